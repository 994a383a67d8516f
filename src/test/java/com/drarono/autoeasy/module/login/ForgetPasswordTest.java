package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.UserPrefs;

import com.drarono.autoeasy.module.login.activity.ForgetPwdActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.activity.SetPwdActivity;
import com.drarono.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Forgot password from the login screen: the mobile and the code the stand-in sent, then the new
 * password; afterwards password login refuses the old password and takes the new one.
 */
@RunWith(FreshAppRunner.class)
public class ForgetPasswordTest {
    private static final String MOBILE = "13800000003";

    @Test
    public void aNewPasswordReplacesTheOld() throws Exception {
        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        LoginActivity login = Journey.otherLogin(guide);
        Journey.tap(login, R.id.tv_change_login);
        Journey.type(login, R.id.et_phone_number, MOBILE);
        Journey.tap(login, R.id.tv_forget_pwd);

        ForgetPwdActivity forget = Journey.openNext(login, ForgetPwdActivity.class);
        assertEquals(MOBILE, Journey.text(forget, R.id.et_phone_number));
        Journey.tap(forget, R.id.btn_get_msg_code);
        String code = Journey.smsCode("retrieve", MOBILE);
        Journey.type(forget, R.id.et_dynamic_pwd, code);
        Journey.tap(forget, R.id.btn_next);
        SetPwdActivity setPwd = Journey.awaitNext(forget, SetPwdActivity.class);

        Journey.type(setPwd, R.id.et_pwd, "12");
        Journey.tap(setPwd, R.id.btn_complete);
        assertEquals(setPwd.getString(R.string.login_password_length_limit), Journey.text(setPwd, R.id.tv_error));
        Journey.type(setPwd, R.id.et_pwd, "newpass3");
        Journey.tap(setPwd, R.id.btn_complete);
        assertTrue(Journey.await(setPwd::isFinishing));
        assertEquals(10003, UserPrefs.getUserId());

        login = openLoginScreen(forget);
        Journey.tap(login, R.id.tv_change_login);
        Journey.type(login, R.id.et_phone_number, MOBILE);
        Journey.type(login, R.id.et_dynamic_pwd, "pass10003");
        Journey.tap(login, R.id.btn_login);
        assertTrue(Journey.await(() -> "用户名或密码错误".equals(Journey.lastToast())));
        Journey.type(login, R.id.et_dynamic_pwd, "newpass3");
        Journey.tap(login, R.id.btn_login);
        LoginActivity finalLogin = login;
        assertTrue(Journey.await(finalLogin::isFinishing));
    }

    private static LoginActivity openLoginScreen(android.app.Activity from) {
        Router.callMethod().setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("startLoginActivity")
                .addMethodParams("activity", from)
                .addMethodParams("from", 0)
                .execute();
        return Journey.openNext(from, LoginActivity.class);
    }
}
