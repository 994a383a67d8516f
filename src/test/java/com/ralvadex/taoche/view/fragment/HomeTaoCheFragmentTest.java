package com.ralvadex.taoche.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;
import com.ralvadex.taoche.view.activity.TaoCheHomeActivity;
import com.ralvadex.taoche.view.activity.TaoCheSellCarActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The used-car home: its sections come from the backend, the city's newest cars in "guess like"
 * and the brands by initial, and the cars show in the list; its entry tiles open their screens.
 */
@RunWith(AppRunner.class)
public class HomeTaoCheFragmentTest {

    @Test
    public void theHomeListShowsTheCitysCarsAndTheBrandsFromTheBackend() throws Exception {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheHomeActivity screen = TestApp.open(TaoCheHomeActivity.class);
        HomeTaoCheFragment home = (HomeTaoCheFragment) screen.getSupportFragmentManager().getFragments().get(0);

        assertTrue(TestApp.await(() -> guessLike(home) != null && brands(home).size() == 3));

        TaoCheHomeHeaderGuessLikeBean guessLike = guessLike(home);
        assertEquals(2, guessLike.getCarsList().size());
        assertEquals("100002", guessLike.getCarsList().get(0).uCarId);
        assertEquals("100001", guessLike.getCarsList().get(1).uCarId);
        assertEquals("本田", brands(home).get(0).getMasterName());
        assertEquals("丰田", brands(home).get(2).getMasterName());

        List<String> texts = TestApp.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains("2018款 帕萨特"));
        assertTrue(texts.toString(), texts.contains("14.80万"));
        assertTrue(texts.toString(), texts.contains("大众"));
    }

    @Test
    public void aTileOpensItsScreen() {
        LocationManager2.saveSelectedCity("北京", "201");
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/taoche/homepage").go(from);
        TaoCheHomeActivity screen = TestApp.openNext(from, TaoCheHomeActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(TestApp.await(() -> {
            TestApp.layOut(root);
            return TestApp.find(root, "卖车") != null;
        }));

        View tile = TestApp.find(root, "卖车");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        TestApp.tap(tile);

        assertEquals(TaoCheSellCarActivity.class.getName(), TestApp.nextStarted(screen).getComponent().getClassName());
    }

    private static TaoCheHomeHeaderGuessLikeBean guessLike(HomeTaoCheFragment home) {
        for (Object item : home.multiTypeAdapter.getItems()) {
            if (item instanceof TaoCheHomeHeaderGuessLikeBean) {
                return (TaoCheHomeHeaderGuessLikeBean) item;
            }
        }
        return null;
    }

    private static List<TaoCheBrandBean> brands(HomeTaoCheFragment home) {
        List<TaoCheBrandBean> brands = new ArrayList<>();
        for (Object item : home.multiTypeAdapter.getItems()) {
            if (item instanceof TaoCheBrandBean) {
                brands.add((TaoCheBrandBean) item);
            }
        }
        return brands;
    }
}
