/*
 * Opens the about screen from settings and checks its version text, then calls the personal
 * centre's service through Router twice. checkForUpgradePop reports the upgrade kind to an
 * Observer, and showForUpgradePop, given the about screen, shows the dialog, checked by its title.
 * The calls run in that order: the check first, then the dialog. Recorder is a minimal Observer
 * that keeps every onNext value in a list, so the test can await the first one.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.personalcenter.activity.SettingAboutActivity;
import com.ralvadex.personalcenter.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The about screen (from the settings' about row) with the app's version, and the version check
 * of the personal centre's service: a newer version from the backend is offered as an optional
 * upgrade, whose dialog then shows over the screen.
 */
@RunWith(AppRunner.class)
public class VersionCheckTest {

    /**
     * The upgrade kind the check must report for the newer version from the backend.
     */
    private static final int OPTIONAL = 2;

    @Test
    public void aNewerVersionIsOfferedOverTheAboutScreen() {
        TestApp.signIn(10001);
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_about_rl);
        SettingAboutActivity about = TestApp.openNext(settings, SettingAboutActivity.class);
        // Only the prefix is checked, so whatever follows the underscore may vary.
        assertTrue(TestApp.text(about, R.id.version).startsWith("版本1.0_"));

        // Collects the integer kind; the boolean observer passed below is a Recorder too, but its
        // values are never read.
        Recorder<Integer> status = new Recorder<>();
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("checkForUpgradePop")
                .addMethodParams("observerInteger", status)
                .addMethodParams("observerBoolean", new Recorder<Boolean>())
                .execute();
        // Awaited because the kind arrives asynchronously; only the first value is compared.
        assertTrue(TestApp.await(() -> !status.values.isEmpty()));
        assertEquals(OPTIONAL, (int) status.values.get(0));

        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("showForUpgradePop")
                .addMethodParams("activity", about)
                .execute();
        // TestApp.dialog gives the dialog now showing over the about screen.
        Dialog dialog = TestApp.dialog();
        assertEquals("发现新版本 1.1", TestApp.text(dialog.findViewById(R.id.tv_dialog_title)));
    }

    /**
     * Records onNext values in arrival order and ignores subscription, errors and completion, so
     * an error shows up only as an empty list and a failed await.
     */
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
