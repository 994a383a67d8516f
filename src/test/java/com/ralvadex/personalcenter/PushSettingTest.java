package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.activity.SettingPushActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Push settings: closing push (confirmed in the dialog) is stored, sent to the server when the
 * screen stops, and shown when the screen is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushSettingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void closingPushIsStoredAndSent() throws Exception {
        BackendServer backend = BackendServer.shared();
        ActivityController<SettingPushActivity> controller = Robolectric.buildActivity(SettingPushActivity.class).setup();
        SettingPushActivity screen = controller.get();
        assertEquals("已开启", ((TextView) screen.findViewById(R.id.tv_push_status)).getText().toString());

        screen.findViewById(R.id.rl_push).performClick();
        SurnameTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        assertFalse(KeyValueStore.getDefaultInstance().getBoolean("KEY_NEW_MSG", true));

        controller.pause().stop();
        assertTrue(StandInNetwork.idleUntil(() -> backend.data().list("deviceConfigs").size() > 0, 5000));
        JsonObject config = backend.data().list("deviceConfigs").get(0).getAsJsonObject();
        assertFalse(config.get("enablepush").getAsBoolean());

        SettingPushActivity again = Robolectric.buildActivity(SettingPushActivity.class).setup().get();
        assertEquals("已关闭", ((TextView) again.findViewById(R.id.tv_push_status)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.rl_chat_group).getVisibility());
    }
}
