package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.UserPrefs;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Password login on the login screen: a wrong password shows the stand-in's refusal, the right
 * one logs the user in and the account name is kept for the next time.
 */
@RunWith(FreshAppRunner.class)
public class PasswordLoginTest {

    @Test
    public void theRightPasswordLogsTheUserIn() throws Exception {
        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        LoginActivity login = Journey.otherLogin(guide);

        Journey.tap(login, R.id.tv_change_login);
        assertEquals(login.getString(R.string.accoun_password_login),
                ((android.widget.TextView) login.findViewById(R.id.tv_title)).getText().toString());
        Journey.type(login, R.id.et_phone_number, "13800000002");
        Journey.type(login, R.id.et_dynamic_pwd, "pass10001");
        Journey.tap(login, R.id.btn_login);
        assertTrue(Journey.await(() -> "用户名或密码错误".equals(Journey.lastToast())));
        assertTrue(UserPrefs.getUserId() <= 0);

        Journey.type(login, R.id.et_dynamic_pwd, "pass10002");
        Journey.tap(login, R.id.btn_login);
        assertTrue(Journey.await(login::isFinishing));
        assertEquals(10002, UserPrefs.getUserId());
        assertEquals("上海车友", UserPrefs.getNickName());
        assertEquals("13800000002", UserPrefs.getLoginInputName());
    }
}
