/*
 * Changes user 10003's region from the account settings through the car city chooser, then checks
 * that both the screen and RouterBridge report the new city. The test waits for CityRepository to
 * hold cities before opening the chooser, whose list it taps by position. An @After step puts the
 * user's backend cityId back, so later tests in the same process start from the same region.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import app.util.CityRepository;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.ralvadex.libcommon.address.view.CarCityChooseActivity;
import com.ralvadex.personalcenter.activity.SettingAreaActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The region setting, opened from the account settings (mine tab, settings, 账号设置): its city
 * comes from the city chooser the car-model service opens, shows on the screen and, once the
 * backend takes it, is the user's city.
 */
@RunWith(AppRunner.class)
public class RegionCityTest {

    @Test
    public void theChosenCityBecomesTheUsersRegion() {
        TestApp.signIn(10003);
        // The chooser's rows come from this repository; without the wait, position 3 might not
        // exist yet.
        assertTrue(TestApp.await(() -> CityRepository.getInstance().getCityCount() > 0));
        SettingAreaActivity region = AccountSettingsTest.open(R.id.rl_area, SettingAreaActivity.class);
        assertEquals("广州", TestApp.text(region, R.id.tv_area));

        TestApp.tap(region, R.id.tv_area);
        Activity chooser = TestApp.openNext(region, CarCityChooseActivity.class);
        RecyclerView list = chooser.findViewById(com.ralvadex.component.R.id.rv_city_list);
        TestApp.layOut(list);
        // Position 0 is the header; the cities follow by initial: 北京, 广州, 上海, 深圳.
        TestApp.tap(list.findViewHolderForAdapterPosition(3).itemView);
        // The chooser's result is delivered to the region screen, whose label is checked right
        // after.
        TestApp.returnResult(region, chooser);

        assertEquals("上海", TestApp.text(region, R.id.tv_area));
        // Polled, because the user's city changes only after the screen's label does.
        assertTrue(TestApp.await(() -> "上海".equals(RouterBridge.getCityName())));
    }

    /**
     * The stand-in's data serve the other tests of this process: the user lives in 广州 again.
     */
    @After
    public void moveBack() {
        // Finds user 10003 among the backend's users and resets only its cityId; any other fields
        // the test touched stay as they are.
        for (JsonElement user : TestApp.backend().data().list("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == 10003) {
                user.getAsJsonObject().addProperty("cityId", 501);
            }
        }
    }
}
