package com.ralvadex.personalcenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.view.activity.UsedCarCollectionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The favourites page the "mine" tab opens: the used-car part's list of the user's favourite cars,
 * as the backend keeps them. (Own sandbox: see MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void theFavouritesPageListsTheUsersFavouriteCars() throws Exception {
        BackendServer backend = BackendServer.shared();
        for (String car : new String[]{"100001", "100003", "100004"}) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("userId", "10001");
            favorite.addProperty("bizId", car);
            backend.data().object("taoche").getAsJsonArray("favorites").add(favorite);
        }
        SignIn.as(backend, 10001);

        Activity screen = Robolectric.buildActivity(UsedCarCollectionActivity.class).setup().get();
        assertTrue(StandInNetwork.idleUntil(() -> {
            RecyclerView list = find(screen.findViewById(R.id.fl_content));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        }, 5000));
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
