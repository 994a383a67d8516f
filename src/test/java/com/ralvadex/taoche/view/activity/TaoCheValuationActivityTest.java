package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.drarono.router.CarmodeltestModuleServiceTable;
import com.ralvadex.taoche.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The valuation form: the car picked in the car-model module, the registration date, mileage,
 * phone and intent go to the backend, and its estimate opens the result screen with the car, the
 * date and the mileage.
 */
@RunWith(AppRunner.class)
public class TaoCheValuationActivityTest {

    @After
    public void tearDown() {
        Router.uninstallComponent("carmodeltest");
    }

    @Test
    public void theFormsCarDateAndMileageAreValuedByTheBackendAndShownOnTheResult() throws Exception {
        LocationManager2.saveSelectedCity("北京", "201");
        Router.addModules("carmodeltest");
        CarmodeltestModuleServiceTable.CarPicker.chosenCar =
                "{\"serialId\":\"2370\",\"serialName\":\"朗逸\",\"carId\":\"237001\",\"carName\":\"1.5L 自动舒适版\",\"year\":\"2019\"}";
        TaoCheValuationActivity screen = TestApp.open(TaoCheValuationActivity.class);

        TestApp.tap(screen, R.id.taoche_car_name);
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
        TextView mileage = screen.findViewById(R.id.taoche_edit_driven);
        mileage.setText("4.2");
        TextView phone = screen.findViewById(R.id.taoche_et_number);
        phone.requestFocus();
        phone.setText("13800000009");
        TestApp.tap(screen, R.id.taoche_tv_guzhi_target);
        TestApp.tapInDialog("有车要卖,评估车价");
        ((CheckBox) screen.findViewById(R.id.taoche_form_check)).setChecked(true);
        TestApp.tap(screen, R.id.taoche_subscription);

        TaoCheValuationResultActivity resultScreen = TestApp.awaitNext(screen, TaoCheValuationResultActivity.class);
        List<String> texts = TestApp.shownTexts(resultScreen);
        assertTrue(texts.toString(), texts.contains("朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(texts.toString(), texts.contains("参考价7.39万"));
        assertTrue(texts.toString(), texts.contains("2019-6-1         4.2万公里         北京"));
    }
}
