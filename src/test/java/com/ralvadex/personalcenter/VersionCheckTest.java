package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.personalcenter.activity.SettingAboutActivity;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.upgrade.DownloadService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The about screen with the app's version, and the version check of the personal centre's
 * service: a newer version from the backend is offered as an optional upgrade, whose dialog then
 * shows over the screen; the settings' version check offers it too, and 立即更新 downloads the
 * package and hands it to the installer.
 */
@RunWith(AppRunner.class)
public class VersionCheckTest {

    private static final int OPTIONAL = 2;

    @Test
    public void aNewerVersionIsOfferedOverTheAboutScreen() {
        SettingAboutActivity about = TestApp.open(SettingAboutActivity.class);
        assertTrue(TestApp.text(about, R.id.version).startsWith("版本1.0_"));

        Recorder<Integer> status = new Recorder<>();
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("checkForUpgradePop")
                .addMethodParams("observerInteger", status)
                .addMethodParams("observerBoolean", new Recorder<Boolean>())
                .execute();
        assertTrue(TestApp.await(() -> !status.values.isEmpty()));
        assertEquals(OPTIONAL, (int) status.values.get(0));

        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("showForUpgradePop")
                .addMethodParams("activity", about)
                .execute();
        Dialog dialog = TestApp.dialog();
        assertEquals("发现新版本 1.1", TestApp.text(dialog.findViewById(R.id.tv_dialog_title)));
    }

    @Test
    public void theUpgradeIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_check_versions_rl);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), "立即更新") != null));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.tapInDialog("立即更新");
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(TestApp.backend().data().object("appVersion").get("url").getAsString(), download.getDataString());

        // The system runs the download service, and its download manager fetches the package.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        assertTrue(TestApp.await(() -> shadowOf(downloads).getRequestCount() == 1));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        try (InputStream in = new URL(TestApp.backend().url() + request.getUri().getPath()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        assertTrue(TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(downloads.getUriForDownloadedFile(0), install.getData());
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
