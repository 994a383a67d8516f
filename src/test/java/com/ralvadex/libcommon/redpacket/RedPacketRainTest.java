package com.ralvadex.libcommon.redpacket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.libcommon.redpacket.model.RedPacketNewsResponse;
import com.ralvadex.libcommon.redpacket.view.RedPacketRainView;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The red packet rain, a library call for other modules: its init control is answered, and the
 * news red packet it names shows over the app's screen. An app process of its own, as the main
 * screen's mine tab is one per process.
 */
@RunWith(AppRunner.NewInstall.class)
public class RedPacketRainTest {

    @Test
    public void theInitControlsNewsPacketIsShown() {
        TestApp.signIn(10002);
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        List<RedPacketNewsResponse> news = new ArrayList<>();
        RedPacketRainManager.getInstance().fetchInitControl(new RedPacketRainManager.RedPacketInitCallback() {
            @Override
            public void onSuccess(RedPacketNewsResponse data) {
                news.add(data);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(TestApp.await(() -> !news.isEmpty()));

        RedPacketRainManager.getInstance().showNewsDialog(news.get(0), main);

        assertNotNull(TestApp.find(TestApp.dialog(), "新春红包雨"));
        assertNotNull(TestApp.find(TestApp.dialog(), "最高88元现金"));
    }

    @Test
    public void backOnTheUnpackDialogResumesTheRain() {
        TestApp.signIn(10002);
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        RedPacketRainView rain = new RedPacketRainView(main);
        main.addContentView(rain, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TestApp.idle();
        rain.restartRain();
        rain.pauseRain(); // as a tapped packet does before its dialog opens
        RedPacketRainManager.getInstance().showLiveRedPacketDialog(rain, main, "live-key", 2);

        TestApp.dialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        assertTrue(rain.isOver);
    }
}
