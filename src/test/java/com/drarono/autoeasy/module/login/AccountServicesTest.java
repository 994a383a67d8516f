package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.util.AccountRouter;
import app.util.WebCookieSync;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;
import com.ralvadex.taoche.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The login and account services as other parts ask them through the router: the logged-in
 * user's values, the cookies web pages get, the personal centre's refresh from the stand-in, and
 * the form of address from what the personal centre writes back.
 */
@RunWith(AppRunner.NewInstall.class)
public class AccountServicesTest {

    @Test
    public void otherPartsReadAndWriteTheStoredUser() throws Exception {
        assertFalse(AccountRouter.isLoggedIn());
        assertEquals(-1, RouterUtils.getUserId());

        TestApp.signIn(10002);
        assertTrue(AccountRouter.isLoggedIn());
        assertEquals(10002, RouterUtils.getUserId());
        assertEquals("13800000002", RouterUtils.getMobileNum());
        assertEquals("上海车友", ModelServiceUtil.getNickName());

        String page = "http://m.autoapp.example/activity/index.html";
        WebCookieSync.syncCookies(new WebView(RuntimeEnvironment.getApplication()), page);
        String cookies = CookieManager.getInstance().getCookie("m.autoapp.example");
        assertTrue(cookies, cookies.contains("RalvadexAppUserToken=auth-10002"));
        assertTrue(cookies, cookies.contains("uid=10002"));

        for (JsonElement user : TestApp.backend().data().list("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == 10002) {
                user.getAsJsonObject().addProperty("nickName", "上海老车友");
            }
        }
        UserManager.getInstance().refreshUserInfo();
        assertTrue(TestApp.await(() -> "上海老车友".equals(RouterBridge.getDisplayNickname())));
        assertEquals("上海", RouterBridge.getCityName());
        assertEquals(2401, RouterBridge.getCityId());

        RouterBridge.setUserSurname("王");
        RouterBridge.setUserGender(0);
        assertEquals("王女士", RouterUtils.getUserSalutation());
    }
}
