/*
 * Tests the account-settings screens, each reached by open along the same path: the settings
 * screen from the mine tab, its account row, then the row under test. Users are signed in by id.
 * Two tests first use addUser to put a user with a known mobile into the backend, so the SMS codes
 * they read back belong to that number. shown is shared with other tests in the package; it lays
 * out the whole window before it looks a text up, so its size and visibility checks mean
 * something. Requests counted at the backend show what a screen sends.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.activity.CancellationActivity;
import com.ralvadex.personalcenter.activity.PhoneVerifyActivity;
import com.ralvadex.personalcenter.activity.SetRealNameActivity;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.activity.SettingAreaActivity;
import com.ralvadex.personalcenter.activity.SettingUserInfoActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The account settings the mine tab opens (settings, then 账号设置): the real name (saved with the
 * title bar's shown 保存), the region's switch, a change of mobile with codes sent to the current
 * and the new number, and the cancellation of the account, which signs the user out; the controls
 * on the way show their words.
 */
@RunWith(AppRunner.class)
public class AccountSettingsTest {

    @Test
    public void theRealNameIsSaved() {
        TestApp.signIn(10001);
        SetRealNameActivity screen = open(R.id.rl_real_name, SetRealNameActivity.class);
        EditText name = screen.findViewById(R.id.et_name);
        assertEquals(screen.getString(R.string.personcenter_login_plz_set_real_name_tip), name.getHint().toString());
        name.setText("王小明");
        TestApp.idle();
        // the title bar lies above the field and shows 保存 as its action, not in an overflow menu
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // Laid out first because getBottom and getTop stay zero until a layout pass, and the
        // comparison would then hold for any order.
        TestApp.layOut(screen.getWindow().getDecorView());
        assertTrue(bar.getBottom() <= name.getTop());
        // The save goes through a confirm dialog; the screen finishes with RESULT_OK only after
        // the confirmation, so the finish is awaited.
        TestApp.tap(shown(bar, screen.getString(R.string.personcenter_login_save)));
        TestApp.tapInDialog(screen.getString(R.string.personcenter_login_confirm_save));
        assertTrue(TestApp.await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Walking the whole path a second time shows the saved name in a fresh screen, so the save
        // was kept beyond the first screen's field.
        SetRealNameActivity again = open(R.id.rl_real_name, SetRealNameActivity.class);
        assertEquals("王小明", TestApp.text(again, R.id.et_name));
    }

    @Test
    public void theRegionSwitchShowsTheServersStateAndLeavingKeepsIt() {
        TestApp.signIn(10002);
        // kept is the number of flag=1 alter requests before the screen opens; after finish
        // exactly one more must arrive.
        int kept = TestApp.requests("/setting/location/show/alter", "flag=1");
        SettingAreaActivity area = open(R.id.rl_area, SettingAreaActivity.class);
        ToggleButton toggle = area.findViewById(R.id.toggle_btn);
        // The checked state comes from the server's reply, so it is awaited; the shown on-text
        // must belong to the toggle itself.
        assertTrue(TestApp.await(toggle::isChecked));
        assertEquals(toggle, shown(area.getWindow().getDecorView(), area.getString(R.string.personcenter_show_area_on)));

        area.finish();
        assertTrue(TestApp.await(() -> TestApp.requests("/setting/location/show/alter", "flag=1") == kept + 1));
    }

    @Test
    public void theMobileIsChangedWithACodeSentToTheNewNumber() {
        // The user is added before signIn with the same id, so the code for this mobile can be
        // read back.
        addUser(10011, "13800000011");
        TestApp.signIn(10011);
        PhoneVerifyActivity verify = open(R.id.rl_mobile, PhoneVerifyActivity.class);
        TextView send = verify.findViewById(R.id.tv_code);
        // Sending a code disables the send view, which tells the test the request went out; the
        // first code is read for changemobile and the current number.
        TestApp.tap(send);
        assertTrue(TestApp.await(() -> !send.isEnabled()));
        TestApp.type(verify, R.id.et_code, TestApp.smsCode("changemobile", "13800000011"));
        TestApp.tap(verify, R.id.btn_sure);
        // Once the old number is verified, the same button reads 绑定, and the phone field is reused
        // for the new number.
        TextView bind = verify.findViewById(R.id.btn_sure);
        assertTrue(TestApp.await(() -> "绑定".contentEquals(bind.getText())));

        TestApp.type(verify, R.id.tv_phone, "13900000011");
        TestApp.tap(send);
        assertTrue(TestApp.await(() -> !send.isEnabled()));
        // The second code is read for bindmobile and the new number; once it is accepted the
        // screen finishes and the stored mobile is the new one.
        TestApp.type(verify, R.id.et_code, TestApp.smsCode("bindmobile", "13900000011"));
        TestApp.tap(verify, R.id.btn_sure);
        assertTrue(TestApp.await(verify::isFinishing));
        assertEquals("13900000011", RouterBridge.getMobileNum());
    }

    @Test
    public void cancellingTheAccountSignsTheUserOut() {
        addUser(10012, "13800000012");
        TestApp.signIn(10012);
        CancellationActivity agreement = open(R.id.rl_cancellation, CancellationActivity.class);
        assertTrue(TestApp.await(() -> TestApp.shownTexts(agreement).contains("数据清空")));
        View page = agreement.getWindow().getDecorView();
        // The disagree button must be laid out and visible with its text before agree is tapped
        // through the same check.
        assertEquals(agreement.findViewById(R.id.btn_unAgreement), shown(page, agreement.getString(R.string.personcenter_cancellation_disagree)));
        TestApp.tap(shown(page, agreement.getString(R.string.personcenter_cancellation_agree)));
        PhoneVerifyActivity verify = TestApp.awaitNext(agreement, PhoneVerifyActivity.class);
        View form = verify.getWindow().getDecorView();
        TextView send = shown(form, verify.getString(R.string.personcenter_get_msg_code));
        assertEquals(verify.getString(R.string.personcenter_enter_msg_code), ((TextView) verify.findViewById(R.id.et_code)).getHint().toString());
        assertEquals(verify.findViewById(R.id.btn_sure), shown(form, verify.getString(R.string.personcenter_sure)));
        TestApp.tap(send);
        assertTrue(TestApp.await(() -> !send.isEnabled()));
        // The right code is read as soon as it is sent, then held back while a wrong one is tried.
        String code = TestApp.smsCode("cancel", "13800000012");

        // A wrong code shows 验证码错误 as a toast and leaves the user signed in; only the code read
        // for cancel and this mobile signs the user out.
        TestApp.type(verify, R.id.et_code, "000000");
        TestApp.tap(verify, R.id.btn_sure);
        assertTrue(TestApp.await(() -> "验证码错误".equals(TestApp.lastToast())));
        assertTrue(RouterBridge.isLoggedIn());
        TestApp.type(verify, R.id.et_code, code);
        TestApp.tap(verify, R.id.btn_sure);
        assertTrue(TestApp.await(() -> !RouterBridge.isLoggedIn()));
    }

    /**
     * The view under root that shows this text, once laid out: shown and with room for it.
     */
    static TextView shown(View root, String text) {
        // Lays out from the root view rather than from root, so sizes are set even when root is a
        // child. find gives null when no view shows the text, and the assertion reports that text.
        TestApp.layOut(root.getRootView());
        TextView view = TestApp.find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        // isShown needs the whole parent chain to be visible; a positive width and height rule out
        // a view that is laid out but collapsed.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /**
     * The screen a row of the account settings opens.
     */
    static <T extends Activity> T open(int row, Class<T> screen) {
        // Each call starts again from a new settings screen, so two calls in one test each walk
        // the whole path.
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_set_setting);
        SettingUserInfoActivity account = TestApp.openNext(settings, SettingUserInfoActivity.class);
        TestApp.tap(account, row);
        return TestApp.openNext(account, screen);
    }

    /**
     * Appends a user with every field set to the backend's users list; it must come before signIn
     * with this id, and calling it twice with one id adds two entries.
     */
    private static void addUser(int userId, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("mobile", mobile);
        user.addProperty("userName", "user" + userId);
        user.addProperty("nickName", "车友" + userId);
        user.addProperty("avatar", "");
        user.addProperty("password", "pass" + userId);
        user.addProperty("cityId", 201);
        user.addProperty("coin", 0);
        TestApp.backend().data().list("users").add(user);
    }
}
