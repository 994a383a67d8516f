/*
 * The first test steps through the login screen's checks in order. Both buttons start off, a
 * seven-digit mobile keeps the code button off and login refuses it, and a full mobile gets a
 * code, after which that button turns off. A wrong code is refused, unticking the agreement
 * disables login, and the right code logs user 10001 in. The second test builds LoginActivity with
 * its own ActivityController, so it can take the screen through pause, stop and restart and then
 * check the mobile field.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.util.UserPrefs;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.usedcar.activity.MainActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * SMS-code login from the guide: the stand-in sends a code, the user types it and is logged in;
 * the login screen and the guide close (the guide on to the main screen). A malformed mobile and
 * a wrong code show the app's messages; an empty mobile and an unticked agreement keep the
 * buttons off.
 */
@RunWith(AppRunner.NewInstall.class)
public class SmsLoginTest {
    /**
     * The mobile of account 10001.
     */
    private static final String MOBILE = "13800000001";

    @Test
    public void aCodeFromTheStandInLogsTheUserIn() throws Exception {
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        LoginActivity login = TestApp.otherLogin(guide);
        List<String> bundleEvents = TestApp.bundleEvents();

        // With both fields empty, neither button is enabled.
        assertFalse(login.findViewById(R.id.btn_get_msg_code).isEnabled());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        TestApp.type(login, R.id.et_phone_number, "1380000");
        TestApp.type(login, R.id.et_dynamic_pwd, "123456");
        assertFalse(login.findViewById(R.id.btn_get_msg_code).isEnabled());
        // The seven-digit mobile is refused at login with the app's length message.
        TestApp.tap(login, R.id.btn_login);
        assertEquals(login.getString(R.string.login_please_input_right_lenght_phone_number), TestApp.lastToast());

        TestApp.type(login, R.id.et_phone_number, MOBILE);
        TestApp.tap(login, R.id.btn_get_msg_code);
        String code = TestApp.smsCode("login", MOBILE);
        // The code button turns off once the code has been sent.
        assertTrue(TestApp.await(() -> !login.findViewById(R.id.btn_get_msg_code).isEnabled()));

        // Picks a value sure to differ from the real code: 222222 if the code is 111111, otherwise
        // 111111.
        TestApp.type(login, R.id.et_dynamic_pwd, code.equals("111111") ? "222222" : "111111");
        TestApp.tap(login, R.id.btn_login);
        assertTrue(TestApp.await(() -> "验证码错误".equals(TestApp.lastToast())));
        assertTrue(UserPrefs.getUserId() <= 0);

        TestApp.type(login, R.id.et_dynamic_pwd, code);
        // The first click unticks the agreement, which disables login, and the second ticks it
        // again.
        login.findViewById(R.id.iv_check).performClick();
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.iv_check).performClick();
        TestApp.tap(login, R.id.btn_login);

        assertTrue(TestApp.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(10001, UserPrefs.getUserId());
        assertEquals(MOBILE, UserPrefs.getMobile());
        assertEquals("北京车友", UserPrefs.getNickName());
        // Login sends exactly one bundle event, 1001.
        assertEquals(Collections.singletonList("1001 {\"result\":true}"), bundleEvents);
        assertTrue(guide.isFinishing());
        // With the login done, the guide goes on to MainActivity.
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(guide).getComponent().getClassName());
    }

    /**
     * The mobile typed last stays in the field when the user leaves the app and comes back, also
     * after a switch to password login and back.
     */
    @Test
    public void theTypedMobileStaysWhenTheUserComesBack() {
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.tap(guide, R.id.tv_other_login);
        // Waits only for the start request, since the activity is built below by hand.
        TestApp.await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        // Built from the very intent the guide sent, so the test owns the screen's lifecycle.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class,
                TestApp.nextStarted(guide)).setup();
        LoginActivity login = screen.get();
        TestApp.type(login, R.id.et_phone_number, "13800000009");
        // Two taps go to password mode and back, before the final mobile is typed.
        TestApp.tap(login, R.id.tv_change_login);
        TestApp.tap(login, R.id.tv_change_login);
        TestApp.type(login, R.id.et_phone_number, MOBILE);

        // Leaving the app and coming back. The field must then hold the mobile typed last, not the
        // first one.
        screen.pause().stop().restart().start().resume();
        TestApp.idle();
        assertEquals(MOBILE, TestApp.text(login, R.id.et_phone_number));
    }
}
