/*
 * Drives the main screen to its mine tab for a signed-in user and checks what the tab shows and
 * what it opens. mineTab() detaches the shared tab fragment from any earlier screen before it
 * launches a new main screen. settings() builds on mineTab(), so other test classes reuse both to
 * reach the settings. Both tests sign in before they open the tab.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.activity.MainActivity;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The main screen's "mine" tab for a logged-in user: the header shows the user's name and the
 * number of used cars the backend keeps as the user's favourites; a recommended car opens its
 * detail.
 */
@RunWith(AppRunner.class)
public class MineTabTest {

    /**
     * The main screen, started from the launcher, on its mine tab. The tab is one fragment per
     * process: the screen of an earlier test that still holds it gives it up first.
     */
    static MainActivity mineTab() {
        Fragment tab = (Fragment) ModuleServices.getPersonalCenterService().getCommonService();
        if (tab.isAdded()) {
            // commitNow runs the removal at once instead of queueing it, so the fragment is
            // already free when the new main screen is launched; a queued commit could still be
            // pending at that point.
            tab.getFragmentManager().beginTransaction().remove(tab).commitNow();
        }
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        // cb_user is the main screen's button tapped to show the mine tab.
        TestApp.tap(main, com.drarono.usedcar.R.id.cb_user);
        return main;
    }

    /**
     * The settings screen, opened by the mine tab's settings icon.
     */
    static SettingActivity settings() {
        Activity main = mineTab();
        // Looked up in the shared fragment's view, which mineTab() has just attached to this main
        // screen.
        View tab = ((Fragment) ModuleServices.getPersonalCenterService().getCommonService()).getView();
        TestApp.tap(tab.findViewById(com.ralvadex.ui.R.id.right_img_1));
        return TestApp.openNext(main, SettingActivity.class);
    }

    @Test
    public void theMineTabShowsTheUsersNameAndFavouriteCount() {
        // The count returned by the favourites helper is turned into text so it can be compared
        // with the header's label.
        String count = String.valueOf(FavoritesTest.addFavorites("10002", "100001", "100002"));
        TestApp.signIn(10002);

        Activity main = mineTab();

        TextView name = main.findViewById(R.id.tv_name);
        TextView favorites = main.findViewById(R.id.tv_coll_num);
        // The label is polled with await instead of being read once; contentEquals compares the
        // String with the CharSequence the TextView holds.
        assertTrue(TestApp.await(() -> count.contentEquals(favorites.getText())));
        assertEquals("上海车友", name.getText().toString());
    }

    @Test
    public void aRecommendedCarOpensItsDetail() {
        // the cars recommended are those of the chosen city, which other tests change
        LocationManager2.saveSelectedCity("北京", "201");
        TestApp.signIn(10001);
        Activity main = mineTab();
        RecyclerView cars = main.findViewById(R.id.recycle_view);
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand the found row back.
        View[] car = new View[1];
        assertTrue(TestApp.await(() -> {
            TestApp.layOut(cars);
            for (View view : TestApp.views(cars)) {
                // Keeps the first TaoCheCarItemView seen across all polls; later matches never
                // replace it, and rows of other types are skipped.
                car[0] = car[0] == null && view instanceof TaoCheCarItemView ? view : car[0];
            }
            return car[0] != null;
        }));
        TestApp.tap(car[0]);
        // The detail screen is checked through the intent the tap started, without opening it.
        Intent detail = TestApp.nextStarted(main);
        assertEquals(TaoCheTradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100001", detail.getStringExtra("tradeId"));
    }
}
