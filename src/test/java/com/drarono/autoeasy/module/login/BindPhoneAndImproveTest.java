package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.util.UserPrefs;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.ImproveAccountActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Binding a phone to a WeChat account that has none, merging it with the account the phone
 * already has; and filling in a new account's profile after its first SMS login.
 */
@RunWith(FreshAppRunner.class)
public class BindPhoneAndImproveTest {

    @Test
    public void aWeChatAccountBindsAPhoneAndMergesWithItsAccount() throws Exception {
        Journey.signInToWeChat("wx-openid-10004", "微信用户", "http://images.example/avatar/10004.png");

        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        Journey.tap(guide, R.id.tv_wechat_login);
        BindPhoneActivity bind = Journey.awaitNext(guide, BindPhoneActivity.class);
        Journey.type(bind, R.id.et_bind_phone, "13800000001");
        Journey.tap(bind, R.id.tv_obtain_msg);
        Journey.type(bind, R.id.et_bind_msg, Journey.smsCode("bind", "13800000001"));
        Journey.tap(bind, R.id.btn_bind_commit);

        assertTrue(Journey.await(() -> Journey.find(Journey.dialog(), "北京车友") != null));
        assertTrue(Journey.find(Journey.dialog(), "微信用户") != null);
        Journey.tap(Journey.dialog().findViewById(R.id.view_account_1));
        Journey.tapInDialog("绑定");

        assertTrue(Journey.await(bind::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(10001, UserPrefs.getUserId());
        assertNull(user("userId", "10004"));
        JsonObject weChat = BackendServer.shared().data().list("thirdAccounts").get(0).getAsJsonObject();
        assertEquals(10001, weChat.get("userId").getAsInt());
    }

    @Test
    public void aNewAccountFillsInItsProfile() throws Exception {
        String mobile = "13800000010";
        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        LoginActivity login = Journey.otherLogin(guide);
        Journey.type(login, R.id.et_phone_number, mobile);
        Journey.tap(login, R.id.btn_get_msg_code);
        Journey.type(login, R.id.et_dynamic_pwd, Journey.smsCode("login", mobile));
        Journey.tap(login, R.id.btn_login);

        ImproveAccountActivity improve = Journey.awaitNext(login, ImproveAccountActivity.class);
        Journey.pickAvatar(improve);

        Journey.typeKeys(improve, R.id.et_surname, "张");
        Journey.tap(improve, R.id.tv_gender);
        Journey.tapInDialog("先生");
        Journey.tap(improve, R.id.btn_finish);

        assertTrue(Journey.await(improve::isFinishing));
        assertTrue(login.isFinishing());
        JsonObject user = user("mobile", mobile);
        assertEquals(user.get("userId").getAsInt(), UserPrefs.getUserId());
        assertEquals("张", user.get("realName").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        assertTrue(user.get("avatar").getAsString().startsWith("http://images.example/avatar/upload-"));
        assertTrue(Journey.logged("/app-biz-svc/user/changeusertitle"));
    }

    private static JsonObject user(String key, String value) throws Exception {
        for (JsonElement element : BackendServer.shared().data().list("users")) {
            if (value.equals(element.getAsJsonObject().get(key).getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
