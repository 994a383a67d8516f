/*
 * Tests the favourites list, opened from the mine tab's favourite count. addFavorites writes
 * entries straight into the backend's favorites array and returns how many the user holds,
 * counting entries already there, so the expected size does not depend on seed data. The list is a
 * RecyclerView somewhere inside fl_content, found by walking its views. The long-press test builds
 * a raw touch down and touch up around a wait longer than the long-press timeout.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.view.activity.UsedCarCollectionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The favourites page the "mine" tab opens from its favourite count: the used-car part's list of
 * the user's favourite cars, as the backend keeps them; a long press on one asks to delete it.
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
        // The recycler may not exist yet or may have no adapter, so both are checked before the
        // items are counted.
        assertTrue(TestApp.await(() -> {
            RecyclerView list = list(screen.findViewById(R.id.fl_content));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }));
    }

    @Test
    public void aLongPressOnAFavouriteAsksToDeleteItAndOpensNothing() {
        addFavorites("10001", "100005");
        TestApp.signIn(10001);
        Activity main = MineTabTest.mineTab();
        TestApp.tap(main, R.id.tv_coll_num);
        Activity screen = TestApp.openNext(main, UsedCarCollectionActivity.class);
        View[] car = new View[1];
        assertTrue(TestApp.await(() -> {
            RecyclerView list = list(screen.findViewById(R.id.fl_content));
            if (list != null) {
                TestApp.layOut(list);
                for (View view : TestApp.views(list)) {
                    // Keeps the first car item view found, across passes too: once car[0] is set
                    // the conditional leaves it as it is.
                    car[0] = car[0] == null && view instanceof TaoCheCarItemView ? view : car[0];
                }
            }
            return car[0] != null;
        }));
        // The cancel count is taken before the press, so the check at the end needs exactly one
        // more.
        int cancels = TestApp.requests("favorite/cancel");

        // a finger held on the car past the long-press time, then lifted
        long down = SystemClock.uptimeMillis();
        // Down and up share the down time and the same point, so the view sees one finger held in
        // place. Idling the main looper for twice the long-press timeout lets the long press fire
        // before the up arrives.
        car[0].dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2));
        car[0].dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        TestApp.idle();

        // No activity was started by the press, so the long press did not also act as a click; 删除
        // in the dialog then sends one cancel request.
        assertNull(TestApp.nextStarted(screen));
        TestApp.tapInDialog("删除");
        assertTrue(TestApp.await(() -> TestApp.requests("favorite/cancel") == cancels + 1));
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
        // Entries are appended to what the array already holds. The count covers all of the user's
        // entries: with none before, three cars give 3; with two before, they give 5.
        JsonArray favorites = TestApp.backend().data().object("taoche").getAsJsonArray("favorites");
        for (String car : cars) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("userId", userId);
            favorite.addProperty("bizId", car);
            favorites.add(favorite);
        }
        int count = 0;
        for (JsonElement favorite : favorites) {
            // The user id is compared as a string because the entries store it as a string
            // property.
            count += userId.equals(favorite.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return count;
    }
}
