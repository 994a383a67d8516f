package com.ralvadex.libcommon.address;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util.StandInNetwork;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.LibCommon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The address picker: the regions synced into the address database from the stand-in backend,
 * picked province, city, district and street in turn, reach the caller as ids and names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdrDialogTest {

    @Before
    public void setUp() throws Exception {
        StandInNetwork.start();
        LibCommon.setApplication(RuntimeEnvironment.getApplication());
        AddressManager.getInstance().openDatabase(0);
        AddressManager.getInstance().syncAddress();
        assertTrue(StandInNetwork.idleUntil(
                () -> !AddressManager.getInstance().getStreets(240101).isEmpty(), 10000));
    }

    @Test
    public void eachPickLoadsTheNextLevelAndTheLastReachesTheCaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        AdrDialog dialog = new AdrDialog(activity, new AddressSelectCallback() {
            @Override
            public void onSelected(String provinceId, String provinceName, String cityId, String cityName,
                                   String districtId, String districtName, String streetId, String streetName) {
                picked.addAll(Arrays.asList(provinceId, provinceName, cityId, cityName,
                        districtId, districtName, streetId, streetName));
            }
        });
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);

        assertEquals(Arrays.asList("北京", "上海"), rows(list));
        click(list, 1);
        assertEquals(Arrays.asList("上海"), rows(list));
        click(list, 0);
        assertEquals(Arrays.asList("浦东新区"), rows(list));
        click(list, 0);
        assertEquals(Arrays.asList("暂不选择", "陆家嘴街道"), rows(list));
        click(list, 1);

        assertArrayEquals(new String[]{"24", "上海", "2401", "上海", "240101", "浦东新区", "24010101", "陆家嘴街道"},
                picked.toArray());
        assertFalse(dialog.isShowing());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
    }

    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        }
        return names;
    }

    private static void click(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
