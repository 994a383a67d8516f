/*
 * Drives three account-completion flows end to end against the shared BackendServer, each from a
 * fresh install's guide or a signed-in session. Each test types into the real activities through
 * TestApp and waits on the asynchronous backend calls with TestApp.await. It then checks both the
 * app's stored user id and the backend's users and thirdAccounts lists, so a pass shows the server
 * state changed and not only the screens. The user helper finds backend records by any one field,
 * read as a string.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import app.util.UserPrefs;

import apptest.AppRunner;
import apptest.TestApp;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.ImproveAccountActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.router.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.webview.BPWebViewActivity;


import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Binding a phone to a WeChat account that has none, merging it with the account the phone
 * already has; a web page's binding, after which the page loads its redirect; and filling in a
 * new account's profile after its first SMS login.
 */
@RunWith(AppRunner.NewInstall.class)
public class BindPhoneAndImproveTest {

    @Test
    public void aWeChatAccountBindsAPhoneAndMergesWithItsAccount() throws Exception {
        // Registers the WeChat identity, with the name and avatar it will report, so that the
        // guide's WeChat button leads on to BindPhoneActivity.
        TestApp.weChatUser("wx-openid-10004", "微信用户", "http://images.example/avatar/10004.png");

        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.tap(guide, R.id.tv_wechat_login);
        BindPhoneActivity bind = TestApp.awaitNext(guide, BindPhoneActivity.class);
        // The code is asked for only once the number is valid.
        assertEquals("获取验证码", TestApp.text(bind, R.id.tv_obtain_msg));
        assertFalse(bind.findViewById(R.id.tv_obtain_msg).isEnabled());
        TestApp.type(bind, R.id.et_bind_phone, "13800000001");
        assertTrue(bind.findViewById(R.id.tv_obtain_msg).isEnabled());
        TestApp.tap(bind, R.id.tv_obtain_msg);
        // smsCode reads the code the backend issued for this mobile under the bind purpose, so the
        // tap on the code button must come first.
        TestApp.type(bind, R.id.et_bind_msg, TestApp.smsCode("bind", "13800000001"));
        TestApp.tap(bind, R.id.btn_bind_commit);

        // The mobile already belongs to account 10001, whose nickname SmsLoginTest also checks.
        // The dialog therefore lists both accounts by nickname, that account's and the WeChat name
        // registered above, before anything is merged.
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), "北京车友") != null));
        assertTrue(TestApp.find(TestApp.dialog(), "微信用户") != null);
        // Choosing the first entry and confirming keeps account 10001. Afterwards the stored user
        // id is 10001, record 10004 is gone from the backend and the WeChat binding points at
        // 10001.
        TestApp.tap(TestApp.dialog().findViewById(R.id.view_account_1));
        TestApp.tapInDialog("绑定");

        assertTrue(TestApp.await(bind::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(10001, UserPrefs.getUserId());
        assertNull(user("userId", "10004"));
        // Reads the first third-party binding, which this test takes to be the WeChat identity it
        // registered.
        JsonObject weChat = BackendServer.shared().data().list("thirdAccounts").get(0).getAsJsonObject();
        assertEquals(10001, weChat.get("userId").getAsInt());
    }

    @Test
    public void aNewAccountFillsInItsProfile() throws Exception {
        // This mobile's SMS login ends on ImproveAccountActivity instead of closing, which is the
        // new-account path. The backend record for it is looked up only at the end.
        String mobile = "13800000010";
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        LoginActivity login = TestApp.otherLogin(guide);
        TestApp.type(login, R.id.et_phone_number, mobile);
        TestApp.tap(login, R.id.btn_get_msg_code);
        TestApp.type(login, R.id.et_dynamic_pwd, TestApp.smsCode("login", mobile));
        TestApp.tap(login, R.id.btn_login);

        ImproveAccountActivity improve = TestApp.awaitNext(login, ImproveAccountActivity.class);
        // The avatar picked here is uploaded. The backend record later holds a URL under
        // avatar/upload-.
        TestApp.pickAvatar(improve);

        TestApp.typeKeys(improve, R.id.et_surname, "张");
        TestApp.tap(improve, R.id.tv_gender);
        // This title is saved as gender 1 in the backend record. In the WeChat registration test,
        // the other title is saved as 0.
        TestApp.tapInDialog("先生");
        TestApp.tap(improve, R.id.btn_finish);

        assertTrue(TestApp.await(improve::isFinishing));
        // Finishing the profile also closes the login screen under it.
        assertTrue(login.isFinishing());
        JsonObject user = user("mobile", mobile);
        assertEquals(user.get("userId").getAsInt(), UserPrefs.getUserId());
        assertEquals("张", user.get("realName").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        assertTrue(user.get("avatar").getAsString().startsWith("http://images.example/avatar/upload-"));
        // The title is saved through exactly one changeusertitle call.
        assertEquals(1, TestApp.requests("/app-biz-svc/user/changeusertitle"));
    }

    @Test
    public void aWebPageBindsAPhoneAndLoadsItsRedirect() throws Exception {
        // Already signed in as 10002, so the bind page works on that account and only its mobile
        // changes.
        TestApp.signIn(10002);
        String redirect = TestApp.backend().url() + "/h5/activity/bound.html";
        Activity from = TestApp.open(Activity.class);
        // Opens the page through the router's webview route. The page URL is encoded so that its
        // own slashes and query travel as the single url parameter.
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/comm.webview?url="
                + Uri.encode(TestApp.backend().url() + "/h5/activity/index.html")).go(from);
        BPWebViewActivity web = TestApp.openNext(from, BPWebViewActivity.class);
        WebView page = web.findViewById(com.ralvadex.component.R.id.webview);

        // Plays the page navigating to the app's bindphone scheme. The web view client starts
        // BindPhoneActivity and keeps the encoded redirecturl for when binding ends.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "ralvadex.yicheapp://drarono.app/user.bindphone?redirecturl=" + Uri.encode(redirect));
        BindPhoneActivity bind = TestApp.awaitNext(web, BindPhoneActivity.class);
        TestApp.type(bind, R.id.et_bind_phone, "13800000009");
        TestApp.tap(bind, R.id.tv_obtain_msg);
        TestApp.type(bind, R.id.et_bind_msg, TestApp.smsCode("bind", "13800000009"));
        TestApp.tap(bind, R.id.btn_bind_commit);

        assertTrue(TestApp.await(bind::isFinishing));
        // Hands bind's result back to the web activity as the system would after finish. The
        // redirect is checked only after this delivery.
        TestApp.returnResult(web, bind);
        assertEquals(redirect, shadowOf(page).getLastLoadedUrl());
        assertEquals("13800000009", user("userId", "10002").get("mobile").getAsString());
    }

    /**
     * Returns the first users record whose field equals value, or null when none does. userId is
     * numeric but compared through getAsString, so callers pass ids as text. Every record is
     * expected to have the key.
     */
    private static JsonObject user(String key, String value) throws Exception {
        for (JsonElement element : BackendServer.shared().data().list("users")) {
            if (value.equals(element.getAsJsonObject().get(key).getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
