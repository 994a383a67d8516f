/*
 * Covers two ways the home's city changes. One is tapping the city label and picking a row in the
 * chooser. The other is a location fix in another city, which raises a dialog to switch. Both
 * start from start(), which saves 北京, signs in, launches and waits for the city table. cityLabel
 * reads the label from the home fragment, page 0 of the main pager. Each test checks both the
 * label and the city that was loaded or saved.
 */
package com.drarono.usedcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.CityRepository;
import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.baidu.location.LocationClient;
import com.drarono.usedcar.R;
import com.ralvadex.libcommon.address.view.CarCityChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The city of the used-car home: picked in the chooser from its label, or offered when the
 * location fix lies in another city; either way the home shows it and loads its cars.
 */
@RunWith(AppRunner.NewInstall.class)
public class HomeCityTest {

    @Test
    public void aCityPickedFromTheHomesLabelIsShownAndLoaded() {
        MainActivity main = start();
        TestApp.tap(cityLabel(main));
        CarCityChooseActivity chooser = TestApp.openNext(main, CarCityChooseActivity.class);
        RecyclerView list = chooser.findViewById(com.ralvadex.component.R.id.rv_city_list);
        // Laying the list out creates its view holders, which findViewHolderForAdapterPosition
        // needs.
        TestApp.layOut(list);

        // Position 0 is the header; the cities follow by initial: 北京, 广州, 上海, 深圳.
        TestApp.tap(list.findViewHolderForAdapterPosition(3).itemView);

        assertEquals("上海", TestApp.text(cityLabel(main)));
        // 2401 is 上海's id, as the fix test's saved city id shows; the home's guess-like list must
        // be requested with it.
        assertTrue(TestApp.await(() -> TestApp.requests("get_guess_like_list?cityId=2401") > 0));
    }

    @Test
    public void aFixInAnotherCityOffersItAndAcceptingSwitchesTheHome() {
        // Set before start, so the main screen's location request gets a fix in 上海 while the saved
        // city is 北京.
        LocationClient.setFix(31.2304, 121.4737, "上海市", "上海市黄浦区人民大道200号");

        MainActivity main = start();
        // The dialog appears once the fix arrives; tapping 确定 in it accepts the switch.
        assertTrue(TestApp.await(() -> TestApp.dialog() != null));
        TestApp.tapInDialog("确定");

        // Accepting saves the new city id as well as relabelling the home.
        assertEquals("2401", LocationManager2.getCityId());
        assertEquals("上海", TestApp.text(cityLabel(main)));
    }

    /**
     * A signed-in user's start, in 北京, once the city table is in.
     */
    private static MainActivity start() {
        // Saved before launch, so the home opens on 北京 with id 201.
        LocationManager2.saveSelectedCity("北京", "201");
        TestApp.signIn(10002);
        SplashActivity splash = TestApp.launch();
        // The city table loads in the background; picks and fixes are matched to city ids only
        // once it holds cities.
        assertTrue(TestApp.await(() -> CityRepository.getInstance().getCityCount() > 0));
        return TestApp.openNext(splash, MainActivity.class);
    }

    private static View cityLabel(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.app_main_vp);
        // Page 0 of the main pager is the home, and the label lives in its fragment's view.
        View home = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        return home.findViewById(com.ralvadex.taoche.R.id.tv_carmodel_index_page_city);
    }
}
