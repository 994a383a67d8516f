package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.TaoCheUsedCarAdapter;
import com.ralvadex.taoche.view.fragment.TaoCheScreenCarFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The filtered list: a brand, a price range and a sort order given to the screen pick and order
 * the city's cars at the backend, 20 a page, and loading more appends the next page.
 */
@RunWith(AppRunner.class)
public class TaoCheScreenActivityTest {

    @Test
    public void brandPriceAndSortFilterTheCitysCarsPageByPage() throws Exception {
        LocationManager2.saveSelectedCity("上海", "2401");
        Activity caller = TestApp.open(Activity.class);
        TaoCheScreenActivity.startWithJson(caller, "[{\"paramKey\":\"mbid\",\"paramValue\":\"3\",\"name\":\"丰田\"},"
                + "{\"paramKey\":\"price\",\"paramValue\":\"10-20\",\"name\":\"10-20万\"},"
                + "{\"paramKey\":\"orderRange\",\"paramValue\":\"2-1\",\"name\":\"价格最低\"}]");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        TaoCheScreenActivity screen = TestApp.open(intent);
        RecyclerView list = screen.findViewById(R.id.car_rlv);

        assertTrue(TestApp.await(() -> cars(list).size() == 20));
        List<TaoCheUsedCarListBean> firstPage = cars(list);
        assertEquals("10.10", firstPage.get(0).displayPrice);
        assertEquals("18.20", firstPage.get(19).displayPrice);
        List<String> texts = TestApp.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains(firstPage.get(0).carName));
        assertTrue(texts.toString(), texts.contains("10.10万"));

        TaoCheScreenCarFragment fragment = (TaoCheScreenCarFragment) screen.getSupportFragmentManager().getFragments().get(0);
        fragment.onLoadmore(null);

        assertTrue(TestApp.await(() -> cars(list).size() == 23));
        List<TaoCheUsedCarListBean> all = cars(list);
        assertEquals("18.65", all.get(20).displayPrice);
        assertEquals("19.55", all.get(22).displayPrice);
    }

    private static List<TaoCheUsedCarListBean> cars(RecyclerView list) {
        List<TaoCheUsedCarListBean> cars = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (Object bean : ((TaoCheUsedCarAdapter) list.getAdapter()).getBeans()) {
                if (bean instanceof TaoCheUsedCarListBean) {
                    cars.add((TaoCheUsedCarListBean) bean);
                }
            }
        }
        return cars;
    }
}
