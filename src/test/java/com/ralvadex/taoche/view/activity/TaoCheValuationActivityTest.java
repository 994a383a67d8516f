package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.taoche.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The valuation form opened by its route: the car picked through the car-model service (brand,
 * serial, then one of its cars), the registration date, mileage, phone and intent are sent, and
 * the result screen shows the car with the estimate answered for it.
 */
@RunWith(AppRunner.class)
public class TaoCheValuationActivityTest {

    @Test
    public void twoCarsAreValuedApartAndAnEmptyMileageIsRefused() {
        LocationManager2.saveSelectedCity("北京", "201");
        String first = valuation("大众", "朗逸", "2019款 1.5L 自动舒适版", "朗逸 2019款 1.5L 自动舒适版");
        String second = valuation("丰田", "RAV4荣放", "2019款 2.0L CVT 两驱风尚版", "RAV4荣放 2019款 2.0L CVT 两驱风尚版");

        assertTrue(first, first.matches("参考价[0-9.]+万"));
        assertTrue(second, second.matches("参考价[0-9.]+万"));
        assertNotEquals(first, second);
    }

    /**
     * Values the car on a new valuation form, after a first tap without mileage is refused; returns
     * the estimate the result screen shows.
     */
    private static String valuation(String brand, String serial, String car, String shownCar) {
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/taoche/valuation").go(from);
        TaoCheValuationActivity screen = TestApp.openNext(from, TaoCheValuationActivity.class);

        pickCar(screen, R.id.taoche_car_name, brand, serial, car);
        assertEquals(shownCar, TestApp.text(screen, R.id.taoche_car_name));
        TestApp.tap(screen, R.id.taoche_board_time);
        PopupWindow datePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> views = TestApp.views(datePopup.getContentView());
        List<NumberPicker> pickers = new ArrayList<>();
        for (View view : views) {
            if (view instanceof NumberPicker) {
                pickers.add((NumberPicker) view);
            }
        }
        pickers.get(0).setValue(2019);
        pickers.get(1).setValue(6);
        pickers.get(2).setValue(1);
        // the popup's confirm text comes first, above the pickers
        TestApp.tap(views.get(1));
        TestApp.tap(screen, R.id.taoche_subscription);
        assertEquals("请输入里程", TestApp.lastToast());

        TestApp.type(screen, R.id.taoche_edit_driven, "4.2");
        TextView phone = screen.findViewById(R.id.taoche_et_number);
        phone.requestFocus();
        phone.setText("13800000009");
        TestApp.tap(screen, R.id.taoche_tv_guzhi_target);
        TestApp.tapInDialog("有车要卖,评估车价");
        ((CheckBox) screen.findViewById(R.id.taoche_form_check)).setChecked(true);
        TestApp.tap(screen, R.id.taoche_subscription);

        TaoCheValuationResultActivity result = TestApp.awaitNext(screen, TaoCheValuationResultActivity.class);
        List<String> texts = TestApp.shownTexts(result);
        assertTrue(texts.toString(), texts.contains(shownCar));
        assertTrue(texts.toString(), texts.contains("2019-6-1         4.2万公里         北京"));
        return TestApp.text(result, R.id.taoche_tv_refre_price);
    }

    /**
     * Taps the screen's car field and picks, in the pickers it opens, the brand, its serial and
     * the serial's car.
     */
    static void pickCar(Activity screen, int carField, String brand, String serial, String car) {
        TestApp.tap(screen, carField);
        TaoCheBrandFilterActivity picker = TestApp.openNext(screen, TaoCheBrandFilterActivity.class);
        tapRow(picker, brand);
        tapRow(picker, serial);
        assertTrue(picker.isFinishing());
        TestApp.returnResult(screen, picker);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), car) != null));
        TestApp.tapInDialog(car);
    }

    /**
     * Taps the list row showing the text, once the screen's lists have it.
     */
    static void tapRow(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        assertTrue(text, TestApp.await(() -> {
            TestApp.layOut(root);
            return TestApp.find(root, text) != null;
        }));
        View row = TestApp.find(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        TestApp.tap(row);
    }
}
