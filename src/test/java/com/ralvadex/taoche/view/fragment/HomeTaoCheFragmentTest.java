/*
 * Launches the main screen signed in with Beijing selected and takes the home fragment from
 * position 0 of the pager's adapter. It waits until the fragment's multi-type adapter holds a
 * guess-like header and three brand items, and the index bar is visible. The two helpers scan the
 * adapter's items for those beans, whose order and contents are then checked with the shown texts.
 * A touch on the index bar must show the letter tip, and no message logged under the fragment's
 * tag may start with "throwable".
 */
package com.ralvadex.taoche.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/**
 * The used-car home, the main screen's first tab, on a new install: its sections come from the
 * backend, the city's newest cars in "guess like" and the brands by initial, and the cars show in
 * the list; with no brand list cached, the brand index is bound from the bundled brand list.
 */
@RunWith(AppRunner.NewInstall.class)
public class HomeTaoCheFragmentTest {

    @Test
    public void theHomeShowsTheCitysCarsTheBrandsAndTheBundledBrandIndex() throws Exception {
        LocationManager2.saveSelectedCity("北京", "201");
        TestApp.signIn(10002);
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        ViewPager pager = main.findViewById(com.drarono.usedcar.R.id.app_main_vp);
        HomeTaoCheFragment home = (HomeTaoCheFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        View bar = home.getView().findViewById(R.id.taoche_index_bar);

        // The three conditions come from separate loads, so all are awaited together before
        // anything is read.
        assertTrue(TestApp.await(() -> guessLike(home) != null && brands(home).size() == 3
                && bar.getVisibility() == View.VISIBLE));

        TaoCheHomeHeaderGuessLikeBean guessLike = guessLike(home);
        assertEquals(2, guessLike.getCarsList().size());
        // The city's newest car comes first: 100002 before 100001.
        assertEquals("100002", guessLike.getCarsList().get(0).uCarId);
        assertEquals("100001", guessLike.getCarsList().get(1).uCarId);
        // Brands keep the backend's order, with 本田 first and 丰田 third of the three.
        assertEquals("本田", brands(home).get(0).getMasterName());
        assertEquals("丰田", brands(home).get(2).getMasterName());

        List<String> texts = TestApp.shownTexts(main);
        assertTrue(texts.toString(), texts.contains("2018款 帕萨特"));
        assertTrue(texts.toString(), texts.contains("14.80万"));
        assertTrue(texts.toString(), texts.contains("大众"));

        // the index holds 热 and the bundled brands' initials B, D, F: a touch on the third shows D
        float letter = bar.getHeight() / 4f;
        // The bar is split into four equal bands; 2.5 bands down is the middle of the third. A
        // 400-pixel bar gives 100-pixel bands, so the touch at 250 falls between 200 and 300.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, letter * 2.5f, 0));
        assertEquals("D", TestApp.text(home.getView().findViewById(R.id.taoche_float_tip)));
        assertTrue(home.getView().findViewById(R.id.taoche_float_tip).isShown());
        // Every message logged under the fragment's tag is checked, and one starting with
        // "throwable" fails the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HomeTaoCheFragment")) {
            assertTrue(item.msg, !item.msg.startsWith("throwable"));
        }
    }

    private static TaoCheHomeHeaderGuessLikeBean guessLike(HomeTaoCheFragment home) {
        // Returns the first guess-like header among the adapter's items, or null while none has
        // been added.
        for (Object item : home.multiTypeAdapter.getItems()) {
            if (item instanceof TaoCheHomeHeaderGuessLikeBean) {
                return (TaoCheHomeHeaderGuessLikeBean) item;
            }
        }
        return null;
    }

    private static List<TaoCheBrandBean> brands(HomeTaoCheFragment home) {
        // Collects the brand items in adapter order, so indexes 0 and 2 are the first and third
        // brands.
        List<TaoCheBrandBean> brands = new ArrayList<>();
        for (Object item : home.multiTypeAdapter.getItems()) {
            if (item instanceof TaoCheBrandBean) {
                brands.add((TaoCheBrandBean) item);
            }
        }
        return brands;
    }
}
