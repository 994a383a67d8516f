/*
 * Checks the push settings screen reached from the settings on the mine tab, then its permission
 * rows, then closing push. The push screen is built through a Robolectric ActivityController
 * instead of TestApp.openNext, because the test must later drive its pause and stop by hand. The
 * request count taken at the start and the stored KEY_NEW_MSG flag tie the steps together. Closing
 * is stored at once but sent only on stop, and the settings screen reopens the push screen to
 * check the closed state.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonArray;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.activity.PermissionSettingActivity;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.activity.SettingPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Push settings: the switches say what they switch and the other-permissions row opens rows that
 * say which permission each is; closing push (confirmed in the dialog) is stored, sent to the
 * server when the screen stops, and shown when the screen is opened again, its switches hidden.
 */
@RunWith(AppRunner.class)
public class PushSettingTest {

    @Test
    public void closingPushIsStoredAndSent() {
        TestApp.signIn(10001);
        // Counted before anything else, so the later check expects exactly one more device-config
        // request, whatever earlier tests sent.
        int sent = TestApp.requests("/user/updatedeviceconfigv2");
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_bbs_push_ctl_rl);
        // setup() takes the screen through create, start and resume; the intent is the one the
        // settings row started, so the screen gets the extras it was really sent.
        ActivityController<SettingPushActivity> controller = Robolectric.buildActivity(SettingPushActivity.class,
                TestApp.nextStarted(settings)).setup();
        SettingPushActivity screen = controller.get();
        assertEquals("已开启", TestApp.text(screen, R.id.tv_push_status));
        View page = screen.getWindow().getDecorView();
        // The view found showing the label must be the switch itself, so the text sits on the
        // switch and not on a separate view.
        assertEquals(screen.findViewById(R.id.qunliao_push_switch), AccountSettingsTest.shown(page, screen.getString(R.string.personcenter_group_chat_push_off)));
        assertEquals(screen.findViewById(R.id.push_disturb), AccountSettingsTest.shown(page, screen.getString(R.string.personcenter_night_undisturb_on)));

        // the other permissions: each row says which permission it is, beside its state
        View other = screen.findViewById(R.id.rl_permission_setting);
        AccountSettingsTest.shown(other, screen.getString(R.string.personcenter_other_permissions));
        TestApp.tap(other);
        PermissionSettingActivity permissions = TestApp.openNext(screen, PermissionSettingActivity.class);
        View rows = permissions.getWindow().getDecorView();
        TextView location = AccountSettingsTest.shown(rows, permissions.getString(R.string.permission_name_location));
        assertEquals(permissions.findViewById(R.id.view_location), location);
        TextView state = permissions.findViewById(R.id.tv_location_state);
        // The state text must be visible and lie within the location row's vertical bounds, which
        // places it beside the label instead of below it.
        assertTrue(state.isShown() && state.getTop() >= location.getTop() && state.getBottom() <= location.getBottom());
        assertEquals(permissions.findViewById(R.id.view_audio), AccountSettingsTest.shown(rows, permissions.getString(R.string.permission_name_microphone)));
        assertEquals(permissions.findViewById(R.id.tb_personalize), AccountSettingsTest.shown(rows, permissions.getString(R.string.personcenter_personalize_on)));

        TestApp.tap(screen, R.id.rl_push);
        TestApp.tapInDialog("关闭");
        // The default passed is true, so an unset key would also fail here; only a stored false
        // passes.
        assertFalse(KeyValueStore.getDefaultInstance().getBoolean("KEY_NEW_MSG", true));

        // Sending happens when the screen stops, so the controller pauses and stops it by hand;
        // the screen is not destroyed.
        controller.pause().stop();
        // Polled until the count is exactly one above sent: for example, 3 before means 4 now.
        assertTrue(TestApp.await(() -> TestApp.requests("/user/updatedeviceconfigv2") == sent + 1));
        JsonArray configs = TestApp.backend().data().list("deviceConfigs");
        // The newest entry in deviceConfigs is taken as the one this stop sent.
        assertFalse(configs.get(configs.size() - 1).getAsJsonObject().get("enablepush").getAsBoolean());

        TestApp.tap(settings, R.id.more_bbs_push_ctl_rl);
        // Reopened from the same settings screen, this time through openNext, since no lifecycle
        // control is needed.
        SettingPushActivity again = TestApp.openNext(settings, SettingPushActivity.class);
        assertEquals("已关闭", TestApp.text(again, R.id.tv_push_status));
        // With push closed, the group-chat row is GONE and the two switches are not shown.
        assertEquals(View.GONE, again.findViewById(R.id.rl_chat_group).getVisibility());
        assertFalse(again.findViewById(R.id.qunliao_push_switch).isShown());
        assertFalse(again.findViewById(R.id.push_disturb).isShown());
    }
}
