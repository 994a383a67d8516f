/*
 * Follows an upgrade from the settings' version check to the install intent, and checks that a
 * cancelled download does not block a new one. Robolectric records started services and download
 * requests without running them. The test therefore takes the service intent the app started, runs
 * DownloadService with it, and plays the download manager's part: it copies the package from the
 * backend to the requested destination and marks the request successful. The install then appears
 * as the next activity the application started.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.upgrade.DownloadService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The settings' version check offers the newer version, and 立即更新 downloads its package and
 * hands it to the installer. An app process of its own, as the download's broadcasts go through
 * the one LocalBroadcastManager of the process.
 */
@RunWith(AppRunner.NewInstall.class)
public class UpgradeDownloadTest {

    @Test
    public void theUpgradeIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.signIn(10001);
        SettingActivity settings = MineTabTest.settings();
        TestApp.tap(settings, R.id.more_check_versions_rl);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), "立即更新") != null));
        // Granted before the tap, since the download writes to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.tapInDialog("立即更新");
        Intent download = shadowOf(app).getNextStartedService();
        // The service intent carries the package url from the backend's appVersion record as its
        // data.
        assertEquals(TestApp.backend().data().object("appVersion").get("url").getAsString(), download.getDataString());

        // The system runs the download service, and its download manager fetches the package.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        assertTrue(TestApp.await(() -> shadowOf(downloads).getRequestCount() == 1));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        // The request's destination is where the service expects the package; its folder may not
        // exist yet, hence mkdirs.
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        // The request's path is fetched from the backend's base url, because the shadow download
        // manager records requests but downloads nothing.
        try (InputStream in = new URL(TestApp.backend().url() + request.getUri().getPath()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Marking the request successful lets the service go on to the install step.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // Polled until an activity has been started, then that intent is taken.
        assertTrue(TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the downloaded file of download id 0, the first request.
        assertEquals(downloads.getUriForDownloadedFile(0), install.getData());
    }

    @Test
    public void aCancelledDownloadLetsTheNextOneStart() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.signIn(10001);
        SettingActivity settings = MineTabTest.settings();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.tap(settings, R.id.more_check_versions_rl);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), "立即更新") != null));
        TestApp.tapInDialog("立即更新");
        // The controller is kept so that the same service instance receives the second start.
        ServiceController<DownloadService> service =
                Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        assertTrue(TestApp.await(() -> shadowOf(downloads).getRequestCount() == 1));

        // The user cancels the download from its notification, then asks for the upgrade again.
        downloads.remove(0);
        TestApp.tap(settings, R.id.more_check_versions_rl);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), "立即更新") != null));
        TestApp.tapInDialog("立即更新");
        // A second start, with id 2, on the same service with the new intent.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        // The new request gets id 1 and is the only one left: the count is 1 and request 1 exists.
        assertTrue(TestApp.await(() -> shadowOf(downloads).getRequestCount() == 1 && shadowOf(downloads).getRequest(1) != null));
    }

}
