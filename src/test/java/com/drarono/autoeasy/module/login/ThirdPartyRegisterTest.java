/*
 * Sets up WeChat and Weibo sign-ins through TestApp.weChatUser or UMShareAPI's signed-in user,
 * then drives them from the guide or the login screen. New users go through verifyMobile, which
 * types MOBILE, checks its grouped display and enters the code issued under the third purpose,
 * leading to ImproveInfoActivity. The tests then check both the backend's users list and
 * UserPrefs. A Weibo uid already bound closes the login screen as account 10003 with no
 * registration.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.util.UserPrefs;

import apptest.AppRunner;
import apptest.TestApp;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.ImproveInfoActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoMobileActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.activity.VerifyMsgCodeActivity;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A WeChat user new to the app signs in from the guide and registers: a mobile and the code the
 * stand-in sent, then surname, title and an avatar from the picker; the stand-in creates the
 * account, bound to the WeChat user, and the app is logged in to it. A Weibo user's token is
 * checked with Weibo first, then the user signs in, or registers, as a WeChat user does.
 */
@RunWith(AppRunner.NewInstall.class)
public class ThirdPartyRegisterTest {
    /**
     * The mobile every registration in this class uses.
     */
    private static final String MOBILE = "13800000009";

    @Test
    public void aNewWeChatUserRegistersWithAMobile() throws Exception {
        // A WeChat identity with no account, so the guide's WeChat button leads to
        // ImproveInfoMobileActivity.
        TestApp.weChatUser("wx-openid-new", "微信新朋友", "http://images.example/wx/new.png");

        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.tap(guide, R.id.tv_wechat_login);
        ImproveInfoMobileActivity mobile = TestApp.awaitNext(guide, ImproveInfoMobileActivity.class);
        ImproveInfoActivity info = verifyMobile(mobile);

        TestApp.pickAvatar(info);

        // The surname goes into et_gender. The record's realName and UserPrefs' surname later hold
        // it.
        TestApp.typeKeys(info, R.id.et_gender, "李");
        TestApp.tap(info, R.id.tv_gender);
        // This title is saved as gender 0.
        TestApp.tapInDialog("女士");
        TestApp.tap(info, R.id.btn_finish);
        assertTrue(TestApp.await(info::isFinishing));

        JsonObject user = null;
        // Finds the backend record holding MOBILE, keeping the last match. If none matches, user
        // stays null and the assertions below fail on it.
        for (JsonElement element : BackendServer.shared().data().list("users")) {
            if (MOBILE.equals(element.getAsJsonObject().get("mobile").getAsString())) {
                user = element.getAsJsonObject();
            }
        }
        // The nickname comes from the WeChat profile, not from anything typed.
        assertEquals("微信新朋友", user.get("nickName").getAsString());
        assertEquals("李", user.get("realName").getAsString());
        assertEquals(0, user.get("gender").getAsInt());
        assertTrue(user.get("avatar").getAsString().startsWith("http://images.example/avatar/upload-"));

        assertEquals(user.get("userId").getAsInt(), UserPrefs.getUserId());
        assertEquals(MOBILE, UserPrefs.getMobile());
        assertEquals("李", UserPrefs.getSurname());
        assertEquals(0, UserPrefs.getGender());
        // Registration also closes the mobile screen and the guide under it.
        assertTrue(mobile.isFinishing());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aPastedMobileCanBeSent() {
        TestApp.weChatUser("wx-openid-paste", "微信新朋友", "http://images.example/wx/new.png");

        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.tap(guide, R.id.tv_wechat_login);
        ImproveInfoMobileActivity mobile = TestApp.awaitNext(guide, ImproveInfoMobileActivity.class);
        // type sets the whole number at once, as a paste would. The field still groups it as 3-4-4
        // and lets next proceed to the code screen.
        TestApp.type(mobile, R.id.et_phone, MOBILE);
        assertEquals("138 0000 0009", TestApp.text(mobile, R.id.et_phone));
        TestApp.tap(mobile, R.id.view_next);
        TestApp.awaitNext(mobile, VerifyMsgCodeActivity.class);
    }

    @Test
    public void aWeiboUserSignsInToTheAccountItIsBoundTo() {
        // This uid is already bound to account 10003 on the backend, so the login finishes without
        // registration.
        LoginActivity login = weiboLogin("wb-uid-10003", "微博车友");

        assertTrue(TestApp.await(login::isFinishing));
        assertEquals(10003, UserPrefs.getUserId());
        // The stored login type marks the session as a Weibo one.
        assertEquals(UserModel.LoginType.XINLANG_LOGIN.getValue(), UserPrefs.getLoginType());
    }

    /**
     * A Weibo user new to the app, once Weibo has named the user of the token, registers with a
     * mobile, its code and a surname, keeping the Weibo name.
     */
    @Test
    public void aNewWeiboUserRegistersWithAMobile() {
        LoginActivity login = weiboLogin("wb-uid-new", "微博新朋友");
        // A new uid leads from the login screen to the mobile screen, as a new WeChat user's does
        // from the guide.
        ImproveInfoActivity info = verifyMobile(TestApp.awaitNext(login, ImproveInfoMobileActivity.class));

        TestApp.typeKeys(info, R.id.et_gender, "王");
        // Finishing with no title or avatar chosen is accepted.
        TestApp.tap(info, R.id.btn_finish);
        assertTrue(TestApp.await(info::isFinishing));

        assertEquals(MOBILE, UserPrefs.getMobile());
        // The nickname kept is the Weibo name.
        assertEquals("微博新朋友", UserPrefs.getNickName());
        assertEquals("王", UserPrefs.getSurname());
        assertEquals(UserModel.LoginType.XINLANG_LOGIN.getValue(), UserPrefs.getLoginType());
        assertTrue(login.isFinishing());
    }

    /**
     * Signs in with this Weibo user from the login screen: the app checks the user's token with
     * Weibo first.
     */
    private static LoginActivity weiboLogin(String uid, String name) {
        // The profile UMShareAPI will report for Sina: uid, name and an icon URL built from the
        // uid.
        Map<String, String> weibo = new HashMap<>();
        weibo.put("uid", uid);
        weibo.put("name", name);
        weibo.put("iconurl", "http://images.example/wb/" + uid + ".png");
        UMShareAPI.setSignedInUser(SHARE_MEDIA.SINA, weibo);

        LoginActivity login = TestApp.otherLogin(TestApp.openNext(TestApp.launch(), LoginGuideActivity.class));
        // iv_wblogin is the Weibo button.
        TestApp.tap(login, R.id.iv_wblogin);
        // Waits until the app has called get_token_info exactly once, the Weibo token check made
        // before the app's own login.
        assertTrue(TestApp.await(() -> TestApp.requests("/oauth2/get_token_info") == 1));
        return login;
    }

    /**
     * Enters the mobile and the code the stand-in sent to it; the profile screen that follows.
     */
    private static ImproveInfoActivity verifyMobile(ImproveInfoMobileActivity mobile) {
        // Typed key by key, and the field groups the digits as 138 0000 0009.
        TestApp.typeKeys(mobile, R.id.et_phone, MOBILE);
        assertEquals("138 0000 0009", TestApp.text(mobile, R.id.et_phone));
        TestApp.tap(mobile, R.id.view_next);

        VerifyMsgCodeActivity verify = TestApp.awaitNext(mobile, VerifyMsgCodeActivity.class);
        // Entering the code alone moves on to the profile screen, with no submit tapped.
        TestApp.type(verify, R.id.et_verify, TestApp.smsCode("third", MOBILE));
        ImproveInfoActivity info = TestApp.awaitNext(verify, ImproveInfoActivity.class);
        // The code screen closes behind the profile screen.
        assertTrue(verify.isFinishing());
        return info;
    }
}
