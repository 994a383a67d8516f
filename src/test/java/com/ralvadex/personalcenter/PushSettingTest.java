package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonArray;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.activity.SettingPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Push settings: closing push (confirmed in the dialog) is stored, sent to the server when the
 * screen stops, and shown when the screen is opened again.
 */
@RunWith(AppRunner.class)
public class PushSettingTest {

    @Test
    public void closingPushIsStoredAndSent() {
        int sent = TestApp.requests("/user/updatedeviceconfigv2");
        ActivityController<SettingPushActivity> controller = Robolectric.buildActivity(SettingPushActivity.class).setup();
        SettingPushActivity screen = controller.get();
        assertEquals("已开启", TestApp.text(screen, R.id.tv_push_status));

        TestApp.tap(screen, R.id.rl_push);
        TestApp.tapInDialog("关闭");
        assertFalse(KeyValueStore.getDefaultInstance().getBoolean("KEY_NEW_MSG", true));

        controller.pause().stop();
        assertTrue(TestApp.await(() -> TestApp.requests("/user/updatedeviceconfigv2") == sent + 1));
        JsonArray configs = TestApp.backend().data().list("deviceConfigs");
        assertFalse(configs.get(configs.size() - 1).getAsJsonObject().get("enablepush").getAsBoolean());

        SettingPushActivity again = TestApp.open(SettingPushActivity.class);
        assertEquals("已关闭", TestApp.text(again, R.id.tv_push_status));
        assertEquals(View.GONE, again.findViewById(R.id.rl_chat_group).getVisibility());
    }
}
