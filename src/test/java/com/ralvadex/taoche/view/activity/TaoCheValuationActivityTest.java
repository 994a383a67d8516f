/*
 * Tests the valuation form and holds helpers that the sell-car test reuses. openFromHome signs in,
 * launches and taps a home tile; assertHints checks laid-out empty fields and their hints. pickCar
 * walks the brand picker and then the dialog of cars it leads to, and tapRow taps the clickable
 * ancestor of a text. The form test picks a car and sets the date popup's pickers. It is refused
 * for the missing mileage, then completes the form and checks the single request and the result
 * screen.
 */
package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.taoche.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The valuation form, opened by the used-car home's 估价 tile: its title and the hints of its
 * fields show; the car picked through the car-model service (brand, serial, then one of its cars),
 * the registration date, mileage, phone and intent are sent, and the result screen shows the car
 * with the estimate answered for it.
 */
@RunWith(AppRunner.NewInstall.class)
public class TaoCheValuationActivityTest {

    @Test
    public void theFormSendsTheCarAndTheResultShowsItsEstimateAndAnEmptyMileageIsRefused() {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheValuationActivity screen = openFromHome("估价", TaoCheValuationActivity.class);
        assertTrue(TestApp.shownTexts(screen).contains("二手车估值"));
        assertHints(screen, new int[]{R.id.taoche_car_name, R.id.taoche_board_time, R.id.taoche_edit_driven,
                R.id.taoche_tv_guzhi_target}, "请选择车型", "请选择上牌时间", "请输入里程", "请选择估值意向");
        assertEquals("北京", TestApp.text(screen, R.id.taoche_city));

        pickCar(screen, R.id.taoche_car_name, "大众", "朗逸", "2019款 1.5L 自动舒适版");
        assertEquals("朗逸 2019款 1.5L 自动舒适版", TestApp.text(screen, R.id.taoche_car_name));
        TestApp.tap(screen, R.id.taoche_board_time);
        // The date picker is a PopupWindow, not an activity, so it is taken as the application's
        // latest popup.
        PopupWindow datePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> views = TestApp.views(datePopup.getContentView());
        List<NumberPicker> pickers = new ArrayList<>();
        // Pickers are kept in view order, which the next lines treat as year, month and day.
        for (View view : views) {
            if (view instanceof NumberPicker) {
                pickers.add((NumberPicker) view);
            }
        }
        // The values 2019, 6 and 1 are sent as cardDate=2019-6-1, without zero padding, and shown
        // the same way on the result.
        pickers.get(0).setValue(2019);
        pickers.get(1).setValue(6);
        pickers.get(2).setValue(1);
        // the popup's confirm text comes first, above the pickers
        TestApp.tap(views.get(1));
        TestApp.tap(screen, R.id.taoche_subscription);
        // Car and date are set but mileage is empty, so the submit is refused with the mileage
        // toast.
        assertEquals("请输入里程", TestApp.lastToast());

        // Mileage is in units of ten thousand kilometres: 4.2 is sent as mileage=4.2 and shown as
        // 4.2万公里.
        TestApp.type(screen, R.id.taoche_edit_driven, "4.2");
        TextView phone = screen.findViewById(R.id.taoche_et_number);
        phone.requestFocus();
        phone.setText("13800000009");
        TestApp.tap(screen, R.id.taoche_tv_guzhi_target);
        // This intent option is the one sent as type=1 in the request checked below.
        TestApp.tapInDialog("有车要卖,评估车价");
        ((CheckBox) screen.findViewById(R.id.taoche_form_check)).setChecked(true);
        TestApp.tap(screen, R.id.taoche_subscription);

        TaoCheValuationResultActivity result = TestApp.awaitNext(screen, TaoCheValuationResultActivity.class);
        // Exactly one request must match all of these. The phone is encrypted with the app's key
        // and URI-encoded, so the expected value is built the same way.
        assertEquals(1, TestApp.requests("evaluation_and_save_clue", "carId=237001&csId=2370&cardDate=2019-6-1&mileage=4.2&cityId=201",
                "mobile=" + Uri.encode(Crypto.encryptAesUrlSafe("13800000009", "YOUR_ENCRYPT_KEY")), "type=1"));
        List<String> texts = TestApp.shownTexts(result);
        assertTrue(texts.toString(), texts.contains("朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(texts.toString(), texts.contains("2019-6-1         4.2万公里         北京"));
        String estimate = TestApp.text(result, R.id.taoche_tv_refre_price);
        // The estimate's figure is not fixed, so only its form is checked: the prefix, a number,
        // then 万.
        assertTrue(estimate, estimate.matches("参考价[0-9.]+万"));
    }

    @Test
    public void theRegistrationDatePickerOpensOnToday() {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheValuationActivity screen = openFromHome("估价", TaoCheValuationActivity.class);
        TestApp.tap(screen, R.id.taoche_board_time);
        PopupWindow datePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Calendar today = Calendar.getInstance();
        // confirmed as it opens
        TestApp.tap(TestApp.find(datePopup.getContentView(), "确定"));
        // Calendar months start at 0, so one is added: January, MONTH 0, is expected as 1, again
        // without zero padding.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                TestApp.text(screen, R.id.taoche_board_time));
    }

    /**
     * The screen a tile of the used-car home opens, as a signed-in user reaches it from the
     * launcher.
     */
    static <T extends Activity> T openFromHome(String tile, Class<T> screen) {
        // Signing in before the launch lets the home open as a signed-in user's.
        TestApp.signIn(10002);
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        tapRow(main, tile);
        return TestApp.openNext(main, screen);
    }

    /**
     * Asserts that each field is shown empty, with its hint.
     */
    static void assertHints(Activity screen, int[] fields, String... hints) {
        // A layout pass gives fields real sizes, so a width above zero shows the field takes space
        // on screen.
        TestApp.layOut(screen.getWindow().getDecorView());
        for (int i = 0; i < fields.length; i++) {
            TextView field = screen.findViewById(fields[i]);
            // isShown is true only when the field and all its ancestors are visible.
            assertTrue(hints[i], field.isShown() && field.length() == 0 && field.getWidth() > 0);
            assertEquals(hints[i], field.getHint().toString());
        }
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
        // Tapping the serial finishes the picker, so its result can be handed back.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the screen, which then shows a dialog listing the
        // serial's cars.
        TestApp.returnResult(screen, picker);
        // The dialog's list fills asynchronously, so the test waits until the car's text is found
        // in it.
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), car) != null));
        TestApp.tapInDialog(car);
    }

    /**
     * Taps the list row showing the text, once the screen's lists have it (a row that listens for
     * clicks; a grid's item, which its grid handles, is passed over).
     */
    static void tapRow(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        // A one-element array lets the lambda record the row, since a captured local must stay
        // effectively final.
        View[] row = new View[1];
        assertTrue(text, TestApp.await(() -> {
            // The layout is redone on each try, because rows filled after loading have no bounds
            // until laid out.
            TestApp.layOut(root);
            for (View view : TestApp.views(root)) {
                // Only a TextView whose text equals the given text exactly starts a walk;
                // contentEquals compares styled CharSequences too.
                View up = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
                // The walk goes up the parents to the first view with a click listener; once a row
                // is set, later matches are skipped.
                while (row[0] == null && up != null) {
                    row[0] = up.hasOnClickListeners() ? up : null;
                    up = up.getParent() instanceof View ? (View) up.getParent() : null;
                }
            }
            return row[0] != null;
        }));
        // The tap happens after the wait, on the row found.
        TestApp.tap(row[0]);
    }
}
