package com.drarono.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.search.R;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.fragment.SearchAllFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * What the start sets up besides the screens: the device activation of a new install, and the ad
 * SDK, whose ads fill the search results' slots.
 */
@RunWith(AppRunner.NewInstall.class)
public class StartServicesTest {

    @Test
    public void aFirstStartReportsTheDeviceAndTheInstall() {
        TestApp.launch();

        assertTrue(TestApp.await(() -> TestApp.requests("/autoapp/recorddevice?") == 1
                && TestApp.requests("/talking/install?") == 1));
        // The retention follows on a later start, once the install is known.
        assertEquals(0, TestApp.requests("/talking/install_retention"));
    }

    @Test
    public void theSearchResultsShowTheAdOfTheirBrandZoneSlot() {
        TestApp.launch();
        LocationManager2.saveSelectedCity("北京", "201");
        SearchAllFragmentTest.Host host = TestApp.open(SearchAllFragmentTest.Host.class);
        host.getSupportFragmentManager().beginTransaction().add(1, SearchAllFragment.newInstance("朗逸", 1, "")).commitNow();
        RecyclerView results = host.findViewById(R.id.newssearch_type);

        assertTrue(TestApp.await(() -> {
            TestApp.layOut(results);
            View zone = results.findViewById(R.id.rootView);
            return zone != null && zone.getVisibility() == View.VISIBLE;
        }));
        RecyclerView cars = results.findViewById(R.id.rv_prefecture);
        TestApp.layOut(cars);
        assertEquals(2, cars.getAdapter().getItemCount());
        assertEquals("朗逸", TestApp.text(cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_car_name)));
    }
}
