/*
 * Drives the GY captcha dialog by hand: a VerifyManager shows its loading dialog, then the captcha
 * dialog, and the test plays the page's side by calling the bridge handlers itself. Every callback
 * lands in one shared outcomes list through Outcomes, so entry order shows which events fired and
 * when. This runs over two rounds, the first with an empty nonce and the second with one.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import apptest.AppRunner;
import apptest.TestApp;

import com.bratanix.DialogResponseCallback;
import com.bratanix.GYResponse;
import com.bratanix.SuccessCallback;
import com.bratanix.VerifyManager;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;
import com.g.bratanix.jsbridge.BridgeWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The GY captcha dialog over the login guide a new install opens at launch: it loads the captcha
 * page hidden behind the loading dialog, shows once the page is ready, and reports the page's pass
 * or the user's cancel.
 */
@RunWith(AppRunner.NewInstall.class)
public class CaptchaDialogTest {

    @Test
    public void theCaptchaPageReportsThroughTheDialog() {
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        // The GY SDK started, as the login flows start it before they use it.
        EloginFlow.warmUp();
        List<String> outcomes = new ArrayList<>();
        VerifyManager manager = new VerifyManager();
        manager.showLoading(guide);
        // An empty nonce gives a page URL with nonSense=0, and getVCode later answers with
        // nothing.
        manager.showVerify(guide, "", new DialogResponseCallback(new Outcomes(outcomes), true, manager));
        // Runs the queued page load before the dialog is inspected.
        TestApp.idle();

        Dialog captcha = ShadowDialog.getLatestDialog();
        assertFalse(captcha.isShowing());
        BridgeWebView page = captcha.findViewById(com.bratanix.R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/vcode/mobile/?nonSense=0&t="));

        // The page's ready call gives the first outcome, through onVerified, and makes the captcha
        // dialog visible.
        page.callFromPage("ready", "");
        assertEquals("verified 10016", outcomes.get(0));
        assertTrue(captcha.isShowing());
        assertEquals(Collections.emptyList(), page.callFromPage("getVCode", ""));
        // The completion payload arrives through onCancel, which Outcomes logs as passed with the
        // code and message it carries, and the dialog closes.
        page.callFromPage("vertifyComplete", "{\"result\":20000,\"msg\":\"ok\",\"data\":{\"validate\":\"v-123\"}}");
        assertEquals("passed 27001 ok", outcomes.get(1));
        assertFalse(captcha.isShowing());

        manager.showLoading(guide);
        // Second round, with a fresh callback and a non-empty nonce. The shared list continues at
        // index 2.
        manager.showVerify(guide, "sms-nonce", new DialogResponseCallback(new Outcomes(outcomes), true, manager));
        TestApp.idle();
        page = ShadowDialog.getLatestDialog().findViewById(com.bratanix.R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/vcode/mobile/?nonSense=1&t="));
        // With a nonce, the page loads with nonSense=1 and getVCode hands the nonce back.
        assertEquals(Collections.singletonList("sms-nonce"), page.callFromPage("getVCode", ""));
        // The user's cancel arrives through onError, which Outcomes logs as failed.
        page.callFromPage("cancel", "");
        assertEquals("failed 10015", outcomes.get(2));
    }

    /**
     * Turns the three callbacks into strings with fixed prefixes so assertions compare whole
     * entries. onCancel is the one that logs passed, and onError logs failed.
     */
    private static class Outcomes implements SuccessCallback {
        private final List<String> outcomes;

        Outcomes(List<String> outcomes) {
            this.outcomes = outcomes;
        }

        @Override
        public void onVerified(GYResponse response) {
            outcomes.add("verified " + response.getCode());
        }

        @Override
        public void onCancel(GYResponse response) {
            outcomes.add("passed " + response.getCode() + " " + response.getMsg());
        }

        @Override
        public void onError(GYResponse response) {
            outcomes.add("failed " + response.getCode());
        }
    }
}
