package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.router.Router;
import com.ralvadex.personalcenter.activity.SettingAboutActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The about screen with the app's version, and the version check of the personal centre's
 * service: a newer version from the backend is offered as an optional upgrade, whose dialog then
 * shows over the screen. (Own sandbox: see MineTabTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionCheckTest {

    private static final int OPTIONAL = 2;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void aNewerVersionIsOfferedOverTheAboutScreen() throws Exception {
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("版本1.0_"));

        Recorder<Integer> status = new Recorder<>();
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("checkForUpgradePop")
                .addMethodParams("observerInteger", status)
                .addMethodParams("observerBoolean", new Recorder<Boolean>())
                .execute();
        assertTrue(StandInNetwork.idleUntil(() -> !status.values.isEmpty(), 5000));
        assertEquals(OPTIONAL, (int) status.values.get(0));

        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("showForUpgradePop")
                .addMethodParams("activity", about)
                .execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    private static class Recorder<T> implements Observer<T> {
        final List<T> values = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T value) {
            values.add(value);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
