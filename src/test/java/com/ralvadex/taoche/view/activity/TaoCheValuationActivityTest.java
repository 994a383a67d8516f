package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.LocationManager2;
import app.util.StandInNetwork;

import com.drarono.router.Router;
import com.drarono.router.CarmodeltestModuleServiceTable;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.UsedCarTestApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The valuation form: the car picked in the car-model module, the registration date, mileage,
 * phone and intent go to the backend, and its estimate opens the result screen with the car, the
 * date and the mileage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaoCheValuationActivityTest {

    @After
    public void tearDown() {
        Router.uninstallComponent("carmodeltest");
    }

    @Test
    public void theFormsCarDateAndMileageAreValuedByTheBackendAndShownOnTheResult() throws Exception {
        UsedCarTestApp.start();
        LocationManager2.saveSelectedCity("北京", "201");
        Router.addModules("carmodeltest");
        CarmodeltestModuleServiceTable.CarPicker.chosenCar =
                "{\"serialId\":\"2370\",\"serialName\":\"朗逸\",\"carId\":\"237001\",\"carName\":\"1.5L 自动舒适版\",\"year\":\"2019\"}";
        TaoCheValuationActivity screen = Robolectric.buildActivity(TaoCheValuationActivity.class).setup().get();

        click(screen.findViewById(R.id.taoche_car_name));
        click(screen.findViewById(R.id.taoche_board_time));
        PopupWindow datePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> views = new ArrayList<>();
        collect(datePopup.getContentView(), views);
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
        click(views.get(1));
        TextView mileage = screen.findViewById(R.id.taoche_edit_driven);
        mileage.setText("4.2");
        TextView phone = screen.findViewById(R.id.taoche_et_number);
        phone.requestFocus();
        phone.setText("13800000009");
        click(screen.findViewById(R.id.taoche_tv_guzhi_target));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> dialogViews = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), dialogViews);
        for (View view : dialogViews) {
            if (view instanceof TextView && "有车要卖,评估车价".equals(((TextView) view).getText().toString())) {
                click(view);
            }
        }
        ((CheckBox) screen.findViewById(R.id.taoche_form_check)).setChecked(true);
        click(screen.findViewById(R.id.taoche_subscription));

        assertTrue(StandInNetwork.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 8000));
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaoCheValuationResultActivity.class.getName(), result.getComponent().getClassName());
        TaoCheValuationResultActivity resultScreen = Robolectric.buildActivity(TaoCheValuationResultActivity.class, result).setup().get();
        List<String> texts = UsedCarTestApp.shownTexts(resultScreen);
        assertTrue(texts.toString(), texts.contains("朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(texts.toString(), texts.contains("参考价7.39万"));
        assertTrue(texts.toString(), texts.contains("2019-6-1         4.2万公里         北京"));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
