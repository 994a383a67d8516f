package com.ralvadex.personalcenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.view.activity.UsedCarCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The favourites page the "mine" tab opens from its favourite count: the used-car part's list of
 * the user's favourite cars, as the backend keeps them.
 */
@RunWith(AppRunner.class)
public class FavoritesTest {

    @Test
    public void theFavouritesPageListsTheUsersFavouriteCars() {
        int count = addFavorites("10001", "100001", "100003", "100004");
        TestApp.signIn(10001);

        Activity main = MineTabTest.mineTab();
        TestApp.tap(main, R.id.tv_coll_num);
        Activity screen = TestApp.openNext(main, UsedCarCollectionActivity.class);
        assertTrue(TestApp.await(() -> {
            RecyclerView list = list(screen.findViewById(R.id.fl_content));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }));
    }

    private static RecyclerView list(View content) {
        for (View view : TestApp.views(content)) {
            if (view instanceof RecyclerView) {
                return (RecyclerView) view;
            }
        }
        return null;
    }

    /**
     * Adds the cars to the user's favourites at the backend; returns how many the user has.
     */
    static int addFavorites(String userId, String... cars) {
        JsonArray favorites = TestApp.backend().data().object("taoche").getAsJsonArray("favorites");
        for (String car : cars) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("userId", userId);
            favorite.addProperty("bizId", car);
            favorites.add(favorite);
        }
        int count = 0;
        for (JsonElement favorite : favorites) {
            count += userId.equals(favorite.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return count;
    }
}
