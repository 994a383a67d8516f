package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertTrue;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A car's detail page: the car the list passes by id comes from the backend with its price,
 * archive, description and seller, and the cars near its price are recommended below.
 */
@RunWith(AppRunner.class)
public class TaoCheTradeDetailActivityTest {

    @Test
    public void theDetailPageShowsTheCarAndCarsNearItsPrice() throws Exception {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheTradeDetailActivity screen = Robolectric.buildActivity(TaoCheTradeDetailActivity.class,
                TaoCheTradeDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "100002")).setup().get();

        assertTrue(TestApp.await(() -> TestApp.shownTexts(screen).contains("16.50万")));

        List<String> texts = TestApp.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains("帕萨特 2018款 330TSI 豪华版"));
        assertTrue(texts.toString(), texts.contains("14.80万"));
        assertTrue(texts.toString(), texts.contains("新车价 24.99"));
        assertTrue(texts.toString(), texts.contains("2018-09"));
        assertTrue(texts.toString(), texts.contains("6.5万公里"));
        assertTrue(texts.toString(), texts.contains("帕萨特 2018款 330TSI 豪华版，黑色，6.5万公里。"));
        assertTrue(texts.toString(), texts.contains("上海车友"));
        assertTrue(texts.toString(), texts.contains("RAV4荣放 2019款 2.0L CVT 两驱风尚版"));
    }
}
