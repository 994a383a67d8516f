/*
 * Signs user 10003 in, then reads the same user's id, mobile and nickname through three different
 * static accessors to show they agree. It then edits that user's nickName directly in the
 * backend's users list and asks UserManager to refresh. It polls RouterBridge until the new name
 * appears, which proves the refresh fetched the changed record rather than keeping the name it
 * already had.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.AccountRouter;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;
import com.ralvadex.taoche.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The login and account services as other parts ask them through the router: the logged-in
 * user's values, and the personal centre's refresh of them from the stand-in.
 */
@RunWith(AppRunner.class)
public class AccountServicesTest {

    @Test
    public void otherPartsReadTheUserAsRefreshed() {
        TestApp.signIn(10003);
        assertTrue(AccountRouter.isLoggedIn());
        assertEquals(10003, RouterUtils.getUserId());
        assertEquals("13800000003", RouterUtils.getMobileNum());
        assertEquals("广州车友", ModelServiceUtil.getNickName());

        for (JsonElement user : TestApp.backend().data().list("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == 10003) {
                user.getAsJsonObject().addProperty("nickName", "广州老车友");
            }
        }
        UserManager.getInstance().refreshUserInfo();
        // The refresh finishes asynchronously, so the test polls for the new name. The city values
        // are read only after that.
        assertTrue(TestApp.await(() -> "广州老车友".equals(RouterBridge.getDisplayNickname())));
        assertEquals("广州", RouterBridge.getCityName());
        assertEquals(501, RouterBridge.getCityId());
    }
}
