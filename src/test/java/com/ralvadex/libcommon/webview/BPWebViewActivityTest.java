package com.ralvadex.libcommon.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.CookieManager;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The web view screen opened through its route loads the page with the app's headers, and the
 * page's host gets the app's cookies first, the logged-in user's with them.
 */
@RunWith(AppRunner.class)
public class BPWebViewActivityTest {

    @Test
    public void theRoutedPageLoadsWithTheAppsHeadersAndCookies() {
        TestApp.signIn(10002);
        LocationManager2.saveSelectedCity("上海", "2401");
        String page = TestApp.backend().url() + "/h5/activity/index.html?from=app";
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/comm.webview?url=" + Uri.encode(page)).go(from);
        BPWebViewActivity screen = TestApp.openNext(from, BPWebViewActivity.class);

        BpWebView webView = screen.findViewById(R.id.webview);
        assertTrue(TestApp.await(() -> page.equals(shadowOf(webView).getLastLoadedUrl())));
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        String deviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        assertEquals(deviceId, headers.get("devid"));
        assertTrue(headers.containsKey("appver"));

        String cookies = CookieManager.getInstance().getCookie(Uri.parse(page).getHost());
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains("ycappDeviceId=" + deviceId));
        assertTrue(cookies, cookies.contains("RalvadexAppUserCityId=2401"));
        assertTrue(cookies, cookies.contains("RalvadexAppUserToken=auth-10002"));
        assertTrue(cookies, cookies.contains("uid=10002"));
    }
}
