/*
 * Drives the vertical pusher screen through one whole live for id 501. The test grants camera and
 * microphone first, launches the pusher from a bare activity, and toggles the play box to start
 * the live and then pause it. It then answers the close dialog twice: the first answer keeps the
 * live going, the second ends it. Each step is checked on screen and by counting the backend's
 * requests, in the order the screen sends them: canpush, start, pause, finish.
 */
package com.ralvadex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.live.activity.LiveOverActivity;
import com.ralvadex.live.activity.LivePusherActivityVertial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The live pusher, which nothing in this program opens, through its launch call: it shows the
 * live's chat, asks whether it may push, then starts, pauses and works its controls; its ✕ asks
 * whether to end the live, and ending it opens the live-over screen with the numbers the backend
 * keeps for the live.
 */
@RunWith(AppRunner.class)
public class LiveActivitiesTest {

    @Test
    public void thePusherStartsPausesAndEndsTheLiveOnItsOverScreen() {
        // Granted before the pusher opens, so its camera and microphone use meets no permission
        // prompt in this run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        Activity from = TestApp.open(Activity.class);
        // 501 is the live id that every request path below ends with; the title passed here is the
        // one the over screen shows at the end.
        LivePusherActivityVertial.launch(from, "501", "rtmp://push.example/live/501?txSecret=abc", "10", "0",
                "0", "帕萨特实车讲解", "0", "1", null);
        LivePusherActivityVertial pusher = TestApp.openNext(from, LivePusherActivityVertial.class);
        // The chat line is awaited because it shows only after the screen loads; the viewer count
        // is read once the chat is there.
        assertTrue(TestApp.await(() -> TestApp.shownTexts(pusher).contains("上海车友  内饰看一下")));
        assertTrue(TestApp.shownTexts(pusher).contains("10人观看"));

        // The first click on the play box starts the push: exactly one canpush request has gone
        // out by then, and the start request follows it.
        check(pusher, R.id.cb_play);
        assertTrue(TestApp.await(() -> "直播中".equals(TestApp.text(pusher, R.id.tv_live_status))));
        assertEquals(1, TestApp.requests("/liveapp/live/canpush/501"));
        assertTrue(TestApp.await(() -> TestApp.requests("/liveapp/live/start/501") == 1));

        check(pusher, R.id.cb_flash_light);
        // this phone has no torch: the box goes back
        assertFalse(((CheckBox) pusher.findViewById(R.id.cb_flash_light)).isChecked());

        // A second click on the same box pauses the live. The status is compared with the string
        // resource, and the pause request is awaited because it may arrive after the text changes.
        check(pusher, R.id.cb_play);
        assertEquals(pusher.getString(R.string.live_pusher_has_been_paused), TestApp.text(pusher, R.id.tv_live_status));
        assertTrue(TestApp.await(() -> TestApp.requests("/liveapp/live/pause/501") == 1));

        // The first close is answered with 继续直播, which must dismiss the dialog and leave the
        // pusher running; only the second close, answered with 结束直播, finishes it.
        TestApp.tap(pusher, R.id.iv_close);
        View dialog = TestApp.dialog().getWindow().getDecorView();
        for (String word : new String[]{"确定要结束直播吗？", "继续直播", "结束直播"}) {
            assertTrue(word, TestApp.showsText(dialog, word));
        }
        TestApp.tapInDialog("继续直播");
        assertNull(TestApp.dialog());
        assertFalse(pusher.isFinishing());
        TestApp.tap(pusher, R.id.iv_close);
        TestApp.tapInDialog("结束直播");
        assertTrue(pusher.isFinishing());

        // The over screen takes its counts from the backend, so the first count is awaited before
        // the others are read; exactly one finish request was sent.
        LiveOverActivity over = TestApp.openNext(pusher, LiveOverActivity.class);
        assertTrue(TestApp.await(() -> "1286".equals(TestApp.text(over, R.id.tv_audience_number))));
        assertEquals("342", TestApp.text(over, R.id.tv_commend));
        assertEquals("3", TestApp.text(over, R.id.tv_comment));
        assertEquals("帕萨特实车讲解", TestApp.text(over, R.id.tv_live_title));
        assertEquals(1, TestApp.requests("/liveapp/live/finish/501"));
    }

    /**
     * Clicks the view and then idles the app, so the work the click queued has run before the
     * caller asserts.
     */
    private static void check(Activity screen, int box) {
        screen.findViewById(box).performClick();
        TestApp.idle();
    }
}
