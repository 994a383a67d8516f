package com.ralvadex.lib.player.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.PowerManager;
import android.view.KeyEvent;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.lib.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The detail player's keys: back in full screen goes back to the small player and is handled
 * there, so the screen does not handle it too; other keys are left to the screen.
 */
@RunWith(AppRunner.class)
public class BpVideoViewTest {

    @Test
    public void backInFullScreenIsHandledAndOtherKeysAreNot() {
        Activity screen = TestApp.open(Activity.class);
        BpVideoView player = new BpVideoView(screen);
        screen.setContentView(player);
        TestApp.idle();
        TestApp.tap(player.findViewById(R.id.iv_fullscreen));
        assertEquals(BpVideoView.PLAY_MODE_BIG, player.getPlayMode());

        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(BpVideoView.PLAY_MODE_SMALL, player.getPlayMode());
        assertFalse(player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /**
     * The screen lock turned on while playing is still the one that pausing lets go.
     */
    @Test
    public void theScreenLockTurnedOnWhilePlayingIsLetGoOnPause() {
        Activity screen = TestApp.open(Activity.class);
        BpVideoView player = new BpVideoView(screen);
        PowerManager.WakeLock held = ShadowPowerManager.getLatestWakeLock();
        player.resume();
        assertTrue(held.isHeld());

        player.setScreenOnLock(true);
        player.pause();
        assertFalse(held.isHeld());
    }
}
