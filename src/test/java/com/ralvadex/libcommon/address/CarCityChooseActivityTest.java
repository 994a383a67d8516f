package com.ralvadex.libcommon.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.util.CityRepository;
import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.Gson;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.address.view.CarCityChooseActivity;
import com.ralvadex.libcommon.locate.model.CommonCityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The city chooser: of the cities the app's start synced from the backend, the one tapped becomes
 * the selected city and goes back to the caller as JSON under the key the caller gave.
 */
@RunWith(AppRunner.class)
public class CarCityChooseActivityTest {

    @Test
    public void theTappedCityIsSelectedAndReturnedUnderTheCallersKey() {
        LocationManager2.saveSelectedCity("北京", "201");
        assertTrue(TestApp.await(() -> CityRepository.getInstance().getCityCount() > 0));
        Intent intent = CarCityChooseActivity.createIntent(RuntimeEnvironment.getApplication(), "", "Key_ChooseCity");
        Activity screen = TestApp.open(intent);
        RecyclerView list = screen.findViewById(R.id.rv_city_list);
        TestApp.layOut(list);

        // Position 0 is the header; the cities follow by initial: 北京, 广州, 上海, 深圳.
        TestApp.tap(list.findViewHolderForAdapterPosition(3).itemView);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CommonCityBean chosen = new Gson().fromJson(
                shadowOf(screen).getResultIntent().getStringExtra("Key_ChooseCity"), CommonCityBean.class);
        assertEquals("2401", chosen.getCityId());
        assertEquals("上海", chosen.getShortName());
        assertEquals("2401", LocationManager2.getCityId());
        assertEquals("上海", LocationManager2.getCityName());
    }

    @Test
    public void aCityListThatFailsToBeWrittenKeepsTheSyncedCities() {
        assertTrue(TestApp.await(() -> CityRepository.getInstance().getCityCount() > 0));
        int synced = CityRepository.getInstance().getCityCount();
        CommonCityBean incomplete = new CommonCityBean();
        incomplete.setCityId("9901");

        CityRepository.getInstance().replaceAllCities(Collections.singletonList(incomplete));

        assertEquals(synced, CityRepository.getInstance().getCityCount());
        assertEquals("上海", CityRepository.getInstance().findCityById("2401").getShortName());
    }
}
