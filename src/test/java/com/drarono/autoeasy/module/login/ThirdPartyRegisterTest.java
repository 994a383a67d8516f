package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.util.UserPrefs;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.ImproveInfoActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoMobileActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.activity.VerifyMsgCodeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A WeChat user new to the app signs in from the guide and registers: a mobile and the code the
 * stand-in sent, then surname, title and an avatar from the picker; the stand-in creates the
 * account, bound to the WeChat user, and the app is logged in to it.
 */
@RunWith(FreshAppRunner.class)
public class ThirdPartyRegisterTest {
    private static final String MOBILE = "13800000009";

    @Test
    public void aNewWeChatUserRegistersWithAMobile() throws Exception {
        Journey.signInToWeChat("wx-openid-new", "微信新朋友", "http://images.example/wx/new.png");

        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        Journey.tap(guide, R.id.tv_wechat_login);
        ImproveInfoMobileActivity mobile = Journey.awaitNext(guide, ImproveInfoMobileActivity.class);
        Journey.typeKeys(mobile, R.id.et_phone, MOBILE);
        assertEquals("138 0000 0009", Journey.text(mobile, R.id.et_phone));
        Journey.tap(mobile, R.id.view_next);

        VerifyMsgCodeActivity verify = Journey.awaitNext(mobile, VerifyMsgCodeActivity.class);
        Journey.type(verify, R.id.et_verify, Journey.smsCode("third", MOBILE));
        ImproveInfoActivity info = Journey.awaitNext(verify, ImproveInfoActivity.class);
        assertTrue(verify.isFinishing());

        Journey.pickAvatar(info);

        Journey.typeKeys(info, R.id.et_gender, "李");
        Journey.tap(info, R.id.tv_gender);
        Journey.tapInDialog("女士");
        Journey.tap(info, R.id.btn_finish);
        assertTrue(Journey.await(info::isFinishing));

        JsonObject user = null;
        for (JsonElement element : BackendServer.shared().data().list("users")) {
            if (MOBILE.equals(element.getAsJsonObject().get("mobile").getAsString())) {
                user = element.getAsJsonObject();
            }
        }
        assertEquals("微信新朋友", user.get("nickName").getAsString());
        assertEquals("李", user.get("realName").getAsString());
        assertEquals(0, user.get("gender").getAsInt());
        assertTrue(user.get("avatar").getAsString().startsWith("http://images.example/avatar/upload-"));

        assertEquals(user.get("userId").getAsInt(), UserPrefs.getUserId());
        assertEquals(MOBILE, UserPrefs.getMobile());
        assertEquals("李", UserPrefs.getSurname());
        assertEquals(0, UserPrefs.getGender());
        assertTrue(mobile.isFinishing());
        assertTrue(guide.isFinishing());
    }
}
