package com.ralvadex.libcommon.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;

import app.util.LocationManager2;
import app.util.LoginConfig;
import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.router.Router;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The web view screen opened through its route loads the page with the app's headers, and the
 * page's host gets the app's cookies first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BPWebViewActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInNetwork.start();
        LibCommon.setApplication(RuntimeEnvironment.getApplication());
        LoginConfig.init(RuntimeEnvironment.getApplication(), false);
        Router.addModules("component");
        LocationManager2.saveSelectedCity("上海", "2401");
    }

    @Test
    public void theRoutedPageLoadsWithTheAppsHeadersAndCookies() throws Exception {
        String page = backend.url() + "/h5/activity/index.html?from=app";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/comm.webview?url=" + Uri.encode(page)).go(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(BPWebViewActivity.class.getName(), started.getComponent().getClassName());

        BPWebViewActivity screen = Robolectric.buildActivity(BPWebViewActivity.class, started).setup().get();
        StandInNetwork.idleUntil(() -> false, 200);

        BpWebView webView = screen.findViewById(R.id.webview);
        assertNotNull(webView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        String deviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        assertEquals(deviceId, headers.get("devid"));
        assertTrue(headers.containsKey("appver"));

        String cookies = CookieManager.getInstance().getCookie(Uri.parse(page).getHost());
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains("ycappDeviceId=" + deviceId));
        assertTrue(cookies, cookies.contains("RalvadexAppUserCityId=2401"));
    }
}
