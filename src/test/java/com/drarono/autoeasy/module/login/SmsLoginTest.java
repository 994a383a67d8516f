package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.util.UserHolder;
import app.util.UserPrefs;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.usedcar.activity.MainActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * SMS-code login from the guide: the stand-in sends a code, the user types it and is logged in;
 * the login screen and the guide close (the guide on to the main screen). A malformed mobile and
 * a wrong code show the app's messages; an empty mobile and an unticked agreement keep the
 * buttons off.
 */
@RunWith(FreshAppRunner.class)
public class SmsLoginTest {
    private static final String MOBILE = "13800000001";

    @Test
    public void aCodeFromTheStandInLogsTheUserIn() throws Exception {
        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        LoginActivity login = Journey.otherLogin(guide);
        List<String> bundleEvents = Journey.bundleEvents();
        List<UserHolder> posts = Journey.loginPosts();

        assertFalse(login.findViewById(R.id.btn_get_msg_code).isEnabled());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        Journey.type(login, R.id.et_phone_number, "1380000");
        Journey.type(login, R.id.et_dynamic_pwd, "123456");
        assertFalse(login.findViewById(R.id.btn_get_msg_code).isEnabled());
        Journey.tap(login, R.id.btn_login);
        assertEquals(login.getString(R.string.login_please_input_right_lenght_phone_number), Journey.lastToast());

        Journey.type(login, R.id.et_phone_number, MOBILE);
        Journey.tap(login, R.id.btn_get_msg_code);
        String code = Journey.smsCode("login", MOBILE);
        assertTrue(Journey.await(() -> !login.findViewById(R.id.btn_get_msg_code).isEnabled()));

        Journey.type(login, R.id.et_dynamic_pwd, code.equals("111111") ? "222222" : "111111");
        Journey.tap(login, R.id.btn_login);
        assertTrue(Journey.await(() -> "验证码错误".equals(Journey.lastToast())));
        assertTrue(UserPrefs.getUserId() <= 0);

        Journey.type(login, R.id.et_dynamic_pwd, code);
        login.findViewById(R.id.iv_check).performClick();
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.iv_check).performClick();
        Journey.tap(login, R.id.btn_login);

        assertTrue(Journey.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(10001, UserPrefs.getUserId());
        assertEquals(MOBILE, UserPrefs.getMobile());
        assertEquals("北京车友", UserPrefs.getNickName());
        assertEquals(Collections.singletonList("1001 {\"result\":true}"), bundleEvents);
        assertEquals(10001, posts.get(0).user.UserId);
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), Journey.nextStarted(guide).getComponent().getClassName());
    }
}
