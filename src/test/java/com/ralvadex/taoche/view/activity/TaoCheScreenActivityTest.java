/*
 * Drives the filtered used-car list through its Router entry points. It checks both the
 * get_ucar_list requests the backend records and what the screen shows. Filter tabs are
 * CompoundButtons checked through checkTab, which idles afterwards. The brand and configuration
 * pickers are separate activities whose results come back through TestApp.returnResult. cars keeps
 * only the TaoCheUsedCarListBean entries of the adapter, skipping other row types, and gives an
 * empty list while no adapter is set.
 */
package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.TaoCheUsedCarAdapter;
import com.ralvadex.taoche.view.fragment.TaoCheScreenCarFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The filtered list: the filters handed in, a brand's serial picked in the brand picker, the
 * options of the filter configuration and the sort picked go to the backend as the list's
 * conditions and show on the screen, and the list shows the cars answered, 20 a page, loading
 * more appending the next page.
 */
@RunWith(AppRunner.class)
public class TaoCheScreenActivityTest {

    @Test
    public void theFiltersHandedInAskForTheCarsTheListShowsPageByPage() {
        LocationManager2.saveSelectedCity("上海", "2401");
        Activity caller = TestApp.open(Activity.class);
        // The filters go in as JSON: brand id 3, price band 10-20 and order range 2-1, each with
        // the name it shows.
        Router.callMethod().setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("openTaoCheTradeFilterParamActivity")
                .addMethodParams("key_activity", caller)
                .addMethodParams("key_paramJson", "[{\"paramKey\":\"mbid\",\"paramValue\":\"3\",\"name\":\"丰田\"},"
                        + "{\"paramKey\":\"price\",\"paramValue\":\"10-20\",\"name\":\"10-20万\"},"
                        + "{\"paramKey\":\"orderRange\",\"paramValue\":\"2-1\",\"name\":\"价格最低\"}]")
                .execute();
        TaoCheScreenActivity screen = TestApp.openNext(caller, TaoCheScreenActivity.class);
        RecyclerView list = screen.findViewById(R.id.car_rlv);

        // The first page holds 20 cars.
        assertTrue(TestApp.await(() -> cars(list).size() == 20));
        // The band in 万 goes out in yuan, so 10-20 becomes lp=100000 and hp=200000; orderRange 2-1
        // becomes orderId=2 and orderType=1. Exactly one first-page request must carry all of
        // them.
        assertEquals(1, TestApp.requests("get_ucar_list", "masterId=3", "lp=100000", "hp=200000", "orderId=2", "orderType=1", "page=1"));
        TaoCheUsedCarListBean first = cars(list).get(0);
        List<String> texts = TestApp.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains(first.carName));
        // The price shows with 万 appended to the car's displayPrice.
        assertTrue(texts.toString(), texts.contains(first.displayPrice + "万"));

        // The screen's first fragment holds the list; onLoadmore is called directly with null in
        // place of the refresh layout.
        TaoCheScreenCarFragment fragment = (TaoCheScreenCarFragment) screen.getSupportFragmentManager().getFragments().get(0);
        fragment.onLoadmore(null);

        assertTrue(TestApp.await(() -> cars(list).size() > 20));
        // Page 2 must keep the brand filter.
        assertEquals(1, TestApp.requests("get_ucar_list", "masterId=3", "page=2"));
        // Appended, not replaced: the first car stays first.
        assertEquals(first, cars(list).get(0));
    }

    @Test
    public void aSerialPickedInTheBrandPickerAsksForItsCarsAndShows() {
        LocationManager2.saveSelectedCity("上海", "2401");
        TaoCheScreenActivity screen = openAllCars();
        RecyclerView list = screen.findViewById(R.id.car_rlv);
        // the list opens with the filters last saved, which earlier lists may have left
        assertTrue(TestApp.await(() -> !cars(list).isEmpty()));

        // The brand tab opens the brand picker as its own activity.
        checkTab(screen, R.id.rb_item_brand);
        TaoCheBrandFilterActivity picker = TestApp.openNext(screen, TaoCheBrandFilterActivity.class);
        // tapRow taps a picker row by its text: the brand first, then its serial.
        TaoCheValuationActivityTest.tapRow(picker, "丰田");
        TaoCheValuationActivityTest.tapRow(picker, "卡罗拉");
        TestApp.returnResult(screen, picker);

        // Exactly one request carries both the brand and the picked serial.
        assertTrue(TestApp.await(() -> TestApp.requests("get_ucar_list", "masterId=3", "serialId=2552") == 1));
        assertTrue(TestApp.shownTexts(screen).contains("卡罗拉"));
    }

    @Test
    public void theBrandPickersLastIndexLetterIsTheOneTouched() {
        TaoCheScreenActivity screen = openAllCars();
        checkTab(screen, R.id.rb_item_brand);
        TaoCheBrandFilterActivity picker = TestApp.openNext(screen, TaoCheBrandFilterActivity.class);
        View bar = picker.findViewById(R.id.taoche_quick_index);
        // the bar shows its default letters until the brands arrive
        assertTrue(TestApp.await(() -> TestApp.showsText(picker.getWindow().getDecorView(), "丰田")));
        // the brands' initials B, D and F follow "#": the bottom quarter of the bar is F
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f,
                bar.getHeight() * 7 / 8f, 0));
        // The floating text shows the letter under the finger. With four letters of equal height,
        // a touch at 7/8 of a 400 px bar lands at y 350, inside the last quarter, 300 to 400.
        assertEquals("F", TestApp.text(picker, R.id.taoche_float_text));
    }

    @Test
    public void aConfigurationsOptionAsksForTheCarsAndShowsAsAFilter() {
        LocationManager2.saveSelectedCity("上海", "2401");
        TaoCheScreenActivity screen = openAllCars();
        RecyclerView list = screen.findViewById(R.id.car_rlv);
        assertTrue(TestApp.await(() -> !cars(list).isEmpty()));

        checkTab(screen, R.id.rb_item_config);
        TaoCheScreenFilterConfigActivity config = TestApp.openNext(screen, TaoCheScreenFilterConfigActivity.class);
        // The options are awaited before the preselected labels are cleared.
        assertTrue(TestApp.await(() -> TestApp.requests("get_car_source_type") > 0));
        RecyclerView labels = config.findViewById(R.id.taoche_hlv_selected_labels);
        // Taps the first preselected label until none remain, so only the option picked below goes
        // out; the list is laid out again each time because every tap changes it.
        while (labels.getAdapter().getItemCount() > 0) {
            TestApp.layOut(labels);
            TestApp.tap(labels.findViewHolderForAdapterPosition(0).itemView);
        }
        TaoCheValuationActivityTest.tapRow(config, "1.0-1.6L");
        TestApp.tap(config, R.id.tv_confirm);
        TestApp.returnResult(screen, config);
        // back on the list, which clears its tabs as it shows again
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);

        // The option 1.0-1.6L goes out as exhaust=1.0-1.6, in exactly one request.
        assertTrue(TestApp.await(() -> TestApp.requests("get_ucar_list", "exhaust=1.0-1.6") == 1));
        assertTrue(TestApp.shownTexts(screen).contains("1.0-1.6L"));
    }

    @Test
    public void theShortestCarAgeSortAsksForTheNewestCarsFirst() {
        TaoCheScreenActivity screen = openAllCars();
        // Counted before the sort, so exactly one new request is expected.
        int asked = TestApp.requests("get_ucar_list", "orderId=3", "orderType=1");

        checkTab(screen, R.id.cb_item_order);
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Laid out so the sort is found and tapped by its text.
        TestApp.layOut(sorts.getContentView());
        TestApp.tap(sorts.getContentView(), "车龄最短");

        assertTrue(TestApp.await(() -> TestApp.requests("get_ucar_list", "orderId=3", "orderType=1") == asked + 1));
    }

    /**
     * A tap on a filter tab or the sort box, which checks it (they answer being checked, not
     * clicks).
     */
    private static void checkTab(Activity screen, int tab) {
        ((CompoundButton) screen.findViewById(tab)).performClick();
        // Idling lets what the check sets off, a picker opening or a popup showing, run before the
        // caller looks for it.
        TestApp.idle();
    }

    private static TaoCheScreenActivity openAllCars() {
        Activity from = TestApp.open(Activity.class);
        // The route to the list without filters handed in.
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/taoche/selectCar").go(from);
        return TestApp.openNext(from, TaoCheScreenActivity.class);
    }

    private static List<TaoCheUsedCarListBean> cars(RecyclerView list) {
        List<TaoCheUsedCarListBean> cars = new ArrayList<>();
        // Gives an empty list while the list has no adapter yet, so awaits keep polling instead of
        // failing.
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
