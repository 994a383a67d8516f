package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.util.AccountRouter;
import app.util.WebCookieSync;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.google.gson.JsonElement;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;
import com.ralvadex.taoche.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The login and account services as other parts ask them through the router: the logged-in
 * user's values, the cookies web pages get, the personal centre's refresh from the stand-in, and
 * what the personal centre writes back.
 */
@RunWith(FreshAppRunner.class)
public class AccountServicesTest {

    @Test
    public void otherPartsReadAndWriteTheStoredUser() throws Exception {
        Journey.nextStarted(Journey.launch());
        assertFalse(AccountRouter.isLoggedIn());
        assertEquals(-1, RouterUtils.getUserId());

        LoginGuideActivity guide = Journey.logIn("13800000002", "pass10002");
        assertTrue(AccountRouter.isLoggedIn());
        assertEquals(10002, RouterUtils.getUserId());
        assertEquals("13800000002", RouterUtils.getMobileNum());
        assertEquals("上海车友", ModelServiceUtil.getNickName());
        assertEquals(0, RouterBridge.getBigVType());

        String page = "http://m.autoapp.example/activity/index.html";
        WebCookieSync.syncCookies(new WebView(guide), page);
        String cookies = CookieManager.getInstance().getCookie("m.autoapp.example");
        assertTrue(cookies, cookies.contains("RalvadexAppUserToken=auth-10002"));
        assertTrue(cookies, cookies.contains("uid=10002"));

        for (JsonElement user : BackendServer.shared().data().list("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == 10002) {
                user.getAsJsonObject().addProperty("nickName", "上海老车友");
            }
        }
        UserManager.getInstance().refreshUserInfo();
        assertTrue(Journey.await(() -> "上海老车友".equals(RouterBridge.getDisplayNickname())));
        assertEquals("上海", RouterBridge.getCityName());
        assertEquals(2401, RouterBridge.getCityId());

        RouterBridge.setUserSurname("王");
        RouterBridge.setUserGender(0);
        RouterBridge.setGoldVip(1);
        assertEquals("王女士", RouterUtils.getUserSalutation());
        assertTrue(RouterBridge.isGoldVip());
    }
}
