package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.util.AvatarPicker;
import app.util.UserPrefs;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.ImproveInfoActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoMobileActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.activity.VerifyMsgCodeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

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
        Map<String, String> weChatUser = new HashMap<>();
        weChatUser.put("uid", "wx-openid-new");
        weChatUser.put("name", "微信新朋友");
        weChatUser.put("iconurl", "http://images.example/wx/new.png");
        weChatUser.put("accessToken", "wx-access-token");
        UMShareAPI.setSignedInUser(SHARE_MEDIA.WEIXIN, weChatUser);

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

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Journey.tap(info, R.id.user_icon_view);
        Journey.tapInDialog(info.getString(R.string.login_get_photo_from_gallery));
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(photo.getPath());
        shadowOf(info).callOnActivityResult(AvatarPicker.REQUEST_CODE, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(picked)));
        assertTrue(Journey.await(() -> info.getString(R.string.login_touxiang_shezhi_chenggong).equals(Journey.lastToast())));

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
