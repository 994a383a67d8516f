package com.ralvadex.libcommon.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.CityRepository;
import app.util.LocationManager2;
import app.util.StandInNetwork;

import com.google.gson.Gson;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.address.view.CarCityChooseActivity;
import com.ralvadex.libcommon.locate.model.CommonCityBean;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The city chooser: the city tapped in the list becomes the selected city and goes back to the
 * caller as JSON under the key the caller gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarCityChooseActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInNetwork.start();
        LibCommon.setApplication(RuntimeEnvironment.getApplication());
        CityRepository.getInstance().replaceAllCities(Arrays.asList(
                city("201", "北京", "beijing", "110100", "北京市"),
                city("2401", "上海", "shanghai", "310100", "上海市"),
                city("501", "广州", "guangzhou", "440100", "广州市")));
    }

    @Test
    public void theTappedCityIsSelectedAndReturnedUnderTheCallersKey() throws Exception {
        Intent intent = CarCityChooseActivity.createIntent(RuntimeEnvironment.getApplication(), "", "Key_ChooseCity");
        Activity screen = Robolectric.buildActivity(CarCityChooseActivity.class, intent).setup().get();
        StandInNetwork.idleUntil(() -> false, 200);
        RecyclerView list = screen.findViewById(R.id.rv_city_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);

        // Position 0 is the header; the cities follow in the table's order.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CommonCityBean chosen = new Gson().fromJson(
                shadowOf(screen).getResultIntent().getStringExtra("Key_ChooseCity"), CommonCityBean.class);
        assertEquals("2401", chosen.getCityId());
        assertEquals("上海", chosen.getShortName());
        assertEquals("2401", LocationManager2.getCityId());
        assertEquals("上海", LocationManager2.getCityName2());
    }

    private static CommonCityBean city(String id, String name, String pinyin, String regionId, String regionName) {
        CommonCityBean city = new CommonCityBean();
        city.setCityId(id);
        city.setShortName(name);
        city.setCityPinyin(pinyin);
        city.setRegionId(regionId);
        city.setRegionName(regionName);
        city.initial = pinyin.substring(0, 1).toUpperCase();
        return city;
    }
}
