package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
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
 * The account settings the mine tab opens (settings, then 账号设置): the real name, the region's
 * switch, a change of mobile with codes sent to the current and the new number, and the
 * cancellation of the account, which signs the user out.
 */
@RunWith(AppRunner.class)
public class AccountSettingsTest {

    @Test
    public void theRealNameIsSaved() {
        TestApp.signIn(10001);
        SetRealNameActivity screen = open(R.id.rl_real_name, SetRealNameActivity.class);
        ((EditText) screen.findViewById(R.id.et_name)).setText("王小明");
        TestApp.idle();
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        TestApp.tapInDialog(screen.getString(R.string.personcenter_login_confirm_save));
        assertTrue(TestApp.await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        SetRealNameActivity again = open(R.id.rl_real_name, SetRealNameActivity.class);
        assertEquals("王小明", TestApp.text(again, R.id.et_name));
    }

    @Test
    public void theRegionSwitchShowsTheServersStateAndLeavingKeepsIt() {
        TestApp.signIn(10002);
        int kept = TestApp.requests("/setting/location/show/alter", "flag=1");
        SettingAreaActivity area = open(R.id.rl_area, SettingAreaActivity.class);
        ToggleButton shown = area.findViewById(R.id.toggle_btn);
        assertTrue(TestApp.await(shown::isChecked));

        area.finish();
        assertTrue(TestApp.await(() -> TestApp.requests("/setting/location/show/alter", "flag=1") == kept + 1));
    }

    @Test
    public void theMobileIsChangedWithACodeSentToTheNewNumber() {
        addUser(10011, "13800000011");
        TestApp.signIn(10011);
        PhoneVerifyActivity verify = open(R.id.rl_mobile, PhoneVerifyActivity.class);
        TextView send = verify.findViewById(R.id.tv_code);
        TestApp.tap(send);
        assertTrue(TestApp.await(() -> !send.isEnabled()));
        TestApp.type(verify, R.id.et_code, TestApp.smsCode("changemobile", "13800000011"));
        TestApp.tap(verify, R.id.btn_sure);
        TextView bind = verify.findViewById(R.id.btn_sure);
        assertTrue(TestApp.await(() -> "绑定".contentEquals(bind.getText())));

        TestApp.type(verify, R.id.tv_phone, "13900000011");
        TestApp.tap(send);
        assertTrue(TestApp.await(() -> !send.isEnabled()));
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
        TestApp.tap(agreement, R.id.btn_agreement);
        PhoneVerifyActivity verify = TestApp.awaitNext(agreement, PhoneVerifyActivity.class);
        TextView send = verify.findViewById(R.id.tv_code);
        TestApp.tap(send);
        assertTrue(TestApp.await(() -> !send.isEnabled()));
        String code = TestApp.smsCode("cancel", "13800000012");

        TestApp.type(verify, R.id.et_code, "000000");
        TestApp.tap(verify, R.id.btn_sure);
        assertTrue(TestApp.await(() -> "验证码错误".equals(TestApp.lastToast())));
        assertTrue(RouterBridge.isLoggedIn());
        TestApp.type(verify, R.id.et_code, code);
        TestApp.tap(verify, R.id.btn_sure);
        assertTrue(TestApp.await(() -> !RouterBridge.isLoggedIn()));
    }

    /**
     * The screen a row of the account settings opens.
     */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_set_setting);
        SettingUserInfoActivity account = TestApp.openNext(settings, SettingUserInfoActivity.class);
        TestApp.tap(account, row);
        return TestApp.openNext(account, screen);
    }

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
