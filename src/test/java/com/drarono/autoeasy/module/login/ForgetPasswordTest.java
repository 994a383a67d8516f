/*
 * Walks the reset from the login screen's password mode to SetPwdActivity. It then reopens the
 * login screen through the router's login service and logs in twice, to show the old password is
 * refused and the new one accepted. MOBILE ties every step to account 10003 on the backend.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.UserPrefs;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.ForgetPwdActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.activity.SetPwdActivity;
import com.drarono.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Forgot password from the login screen: the mobile and the code the stand-in sent, then the new
 * password, which password login then takes instead of the old one.
 */
@RunWith(AppRunner.NewInstall.class)
public class ForgetPasswordTest {
    /**
     * The mobile of account 10003, whose password before the reset is pass10003.
     */
    private static final String MOBILE = "13800000003";

    @Test
    public void aNewPasswordReplacesTheOld() throws Exception {
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        LoginActivity login = TestApp.otherLogin(guide);
        TestApp.tap(login, R.id.tv_change_login);
        TestApp.type(login, R.id.et_phone_number, MOBILE);
        TestApp.tap(login, R.id.tv_forget_pwd);

        ForgetPwdActivity forget = TestApp.openNext(login, ForgetPwdActivity.class);
        // The mobile typed on the login screen is carried into the forget screen.
        assertEquals(MOBILE, TestApp.text(forget, R.id.et_phone_number));
        TestApp.tap(forget, R.id.btn_get_msg_code);
        String code = TestApp.smsCode("retrieve", MOBILE);
        TestApp.type(forget, R.id.et_dynamic_pwd, code);
        TestApp.tap(forget, R.id.btn_next);
        SetPwdActivity setPwd = TestApp.awaitNext(forget, SetPwdActivity.class);

        // A two-character password is refused on the screen with the length-limit message, and the
        // screen stays open.
        TestApp.type(setPwd, R.id.et_pwd, "12");
        TestApp.tap(setPwd, R.id.btn_complete);
        assertEquals(setPwd.getString(R.string.login_password_length_limit), TestApp.text(setPwd, R.id.tv_error));
        TestApp.type(setPwd, R.id.et_pwd, "newpass3");
        TestApp.tap(setPwd, R.id.btn_complete);
        assertTrue(TestApp.await(setPwd::isFinishing));
        // Completing the reset leaves the app logged in as 10003.
        assertEquals(10003, UserPrefs.getUserId());

        // Reopened from forget, an earlier screen of this flow that is still at hand, through the
        // router's login service.
        login = openLoginScreen(forget);
        TestApp.tap(login, R.id.tv_change_login);
        TestApp.type(login, R.id.et_phone_number, MOBILE);
        TestApp.type(login, R.id.et_dynamic_pwd, "pass10003");
        TestApp.tap(login, R.id.btn_login);
        // The old password is now refused with the wrong-credentials toast.
        assertTrue(TestApp.await(() -> "用户名或密码错误".equals(TestApp.lastToast())));
        TestApp.type(login, R.id.et_dynamic_pwd, "newpass3");
        TestApp.tap(login, R.id.btn_login);
        LoginActivity finalLogin = login;
        assertTrue(TestApp.await(finalLogin::isFinishing));
    }

    /**
     * Calls startLoginActivity on the login.core service through Router.callMethod, passing the
     * starting activity and from set to 0. It returns the LoginActivity that was started.
     */
    private static LoginActivity openLoginScreen(android.app.Activity from) {
        Router.callMethod().setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("startLoginActivity")
                .addMethodParams("activity", from)
                .addMethodParams("from", 0)
                .execute();
        return TestApp.openNext(from, LoginActivity.class);
    }
}
