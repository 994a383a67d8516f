/*
 * Opens BPWebViewActivity through the comm.webview route with a test backend page as its url, and
 * waits until the web view has loaded exactly that url. The first test checks the load's extra
 * headers and the cookies set for the page's host. The others use openPage, then act as the page
 * by hand through onPageFinished, calls into the JsBridge under JsBridge.jsObjectName, and
 * shouldOverrideUrlLoading with an app link. What the app sends back to the page is read as the
 * web view's last loaded url, a javascript: call.
 */
package com.ralvadex.libcommon.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import app.util.JsBridge;
import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.paylibrary.PayManager;
import com.drarono.router.Router;
import com.ralvadex.component.R;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The web view screen opened through its route loads the page with the app's headers, and the
 * page's host gets the app's cookies first, the logged-in user's with them. On its first page the
 * page talks to the app: its meta asks for the share button, a payment's result and a share's
 * channel are handed back to it.
 */
@RunWith(AppRunner.class)
public class BPWebViewActivityTest {

    @Test
    public void theRoutedPageLoadsWithTheAppsHeadersAndCookies() {
        // The user and city are set before the route so that their values appear in the cookies
        // checked below.
        TestApp.signIn(10002);
        LocationManager2.saveSelectedCity("上海", "2401");
        String page = TestApp.backend().url() + "/h5/activity/index.html?from=app";
        Activity from = TestApp.open(Activity.class);
        // The page url is encoded because it carries its own query, which would otherwise split
        // the route's url parameter.
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/comm.webview?url=" + Uri.encode(page)).go(from);
        BPWebViewActivity screen = TestApp.openNext(from, BPWebViewActivity.class);

        BpWebView webView = screen.findViewById(R.id.webview);
        assertTrue(TestApp.await(() -> page.equals(shadowOf(webView).getLastLoadedUrl())));
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        // The device id DeviceInfoHelper cached must appear both in the devid header and in the
        // ycappDeviceId cookie.
        String deviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        assertEquals(deviceId, headers.get("devid"));
        // Only the presence of appver is checked, so the test does not depend on the app's
        // version.
        assertTrue(headers.containsKey("appver"));

        String cookies = CookieManager.getInstance().getCookie(Uri.parse(page).getHost());
        assertNotNull(cookies);
        // Each check passes the whole cookie string as its message, so a failure shows what was
        // set.
        assertTrue(cookies, cookies.contains("ycappDeviceId=" + deviceId));
        assertTrue(cookies, cookies.contains("RalvadexAppUserCityId=2401"));
        assertTrue(cookies, cookies.contains("RalvadexAppUserToken=auth-10002"));
        assertTrue(cookies, cookies.contains("uid=10002"));
    }

    @Test
    public void thePagesMetaShowsTheShareButton() {
        BpWebView webView = openPage("/h5/activity/share.html");
        // Robolectric's web view runs no page, so onPageFinished is called by hand. The app must
        // answer with a load containing RalvadexCustom.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("RalvadexCustom"));

        // The page's answer is played by calling onPostValue directly with ShowShare=1. idle lets
        // queued work run before the button is checked.
        page(webView).onPostValue("ShowShare=1", "0");
        TestApp.idle();

        TextView share = ((Activity) webView.getContext()).findViewById(R.id.tv_custom_btn);
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals("分享", TestApp.text(share));
    }

    @Test
    public void aPaymentThePageAsksForHasItsResultHandedToThePage() {
        BpWebView webView = openPage("/h5/pay/order.html");
        // setPaidForTest makes the pay step report 9000. The finally resets it to null so later
        // tests do not inherit it.
        PayManager.setPaidForTest("9000");
        try {
            // The second argument, 11, is what routes this call to payment; the JSON carries
            // payType 1 and the payInfo.
            page(webView).onPostValue("{\"payType\":1,\"payInfo\":\"order=1\"}", "11");
        } finally {
            PayManager.setPaidForTest(null);
        }

        // The result returns as setPayResultForRalvadexApp with the sdk result and the same
        // payType the page sent.
        assertEquals("javascript:setPayResultForRalvadexApp({\"sdkResult\":\"9000\",\"payType\":1})",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aShareToWeChatIsReportedToThePageAsWeChat() {
        BpWebView webView = openPage("/h5/activity/share.html");
        // Installing a package named com.tencent.mm makes that share target present. The finally
        // removes it so that other tests do not see it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(webView.getContext().getPackageManager()).installPackage(weChat);
        try {
            // type=0 with jscallback=shareDone asks for a share whose outcome comes back through
            // shareDone. The page url inside it is encoded once more.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                    "ralvadex.yicheapp://drarono.app/com.share?type=0&title=%E5%A5%BD%E8%BD%A6&url="
                            + Uri.encode("http://h5.example/car/1") + "&jscallback=shareDone");
            // The callback arrives asynchronously, so the test waits for a load that starts with
            // the shareDone call.
            assertTrue(TestApp.await(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:shareDone(")));
        } finally {
            shadowOf(webView.getContext().getPackageManager()).deletePackage(weChat.packageName);
        }
        // This is checked after the package is removed. The last loaded url already holds the
        // callback with snsName wxsession.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().contains("\"snsName\":\"wxsession\""));
    }

    /**
     * A signed-in user's web view, opened through its route on a page of the stand-in's host.
     */
    private static BpWebView openPage(String path) {
        // Every caller is signed in as 10002 before the route. openPage returns only once the page
        // url is loaded, so later loads that callers read are the app's replies.
        TestApp.signIn(10002);
        String page = TestApp.backend().url() + path;
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/comm.webview?url=" + Uri.encode(page)).go(from);
        BpWebView webView = TestApp.openNext(from, BPWebViewActivity.class).findViewById(R.id.webview);
        assertTrue(TestApp.await(() -> page.equals(shadowOf(webView).getLastLoadedUrl())));
        return webView;
    }

    /**
     * What the page's script calls the app through.
     */
    private static JsBridge page(BpWebView webView) {
        // The bridge is the object registered on the web view under JsBridge.jsObjectName; tests
        // call its methods as the page's script would.
        return (JsBridge) shadowOf(webView).getJavascriptInterface(JsBridge.jsObjectName);
    }
}
