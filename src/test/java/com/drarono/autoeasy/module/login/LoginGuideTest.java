/*
 * Launches the app as a new install and follows the guide's exits, counting launches: the first
 * two starts open the guide, and the third goes straight to MainActivity. The second test clicks
 * the first link span in each spanned text of the agreement dialog, then the login screen's policy
 * link. It checks that each opened a BPWebViewActivity with the expected url extra.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.util.ClickThrottle;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.usedcar.activity.MainActivity;
import com.drarono.usedcar.activity.SplashActivity;
import com.ralvadex.libcommon.webview.BPWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The login guide from the app's first start: skip goes to the main screen, "other login" to the
 * login screen; the agreement notice's and the login screen's policy links open their pages.
 */
@RunWith(AppRunner.NewInstall.class)
public class LoginGuideTest {

    @Test
    public void theFirstStartsShowTheGuideWhoseWaysLeadOn() {
        SplashActivity splash = TestApp.launch();
        LoginGuideActivity guide = TestApp.openNext(splash, LoginGuideActivity.class);
        // The splash screen finishes once it has handed over to the guide.
        assertTrue(splash.isFinishing());

        TestApp.tap(guide, R.id.iv_jump);
        // Skip starts MainActivity and closes the guide.
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // On the second launch the guide appears again.
        guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.tap(guide, R.id.tv_other_login);
        TestApp.awaitNext(guide, LoginActivity.class);

        // Shown twice for this version: the third start goes straight to the main screen.
        TestApp.tap(guide, R.id.iv_jump);
        Intent next = TestApp.nextStarted(TestApp.launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePolicyLinksOpenTheirPages() {
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        // Reset before the span is clicked, so state left by the launch's taps has no bearing on
        // it.
        ClickThrottle.reset();
        // Walks every view of the agreement dialog and clicks the first ClickableSpan of each
        // TextView holding a Spanned. Such a text must hold at least one span.
        for (View view : TestApp.views(TestApp.dialog().getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned terms = (Spanned) ((TextView) view).getText();
                terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(view);
            }
        }
        // The first span opens the service agreement page with from=app appended.
        assertOpensPage(TestApp.nextStarted(guide), "http://i.m.carportal.example/agreement/esc/netservice.html?from=app");

        LoginActivity login = TestApp.otherLogin(guide);
        // tv_4 is the login screen's privacy-policy link.
        TestApp.tap(login, R.id.tv_4);
        assertOpensPage(TestApp.nextStarted(login), "http://m.autoapp.example/AuthenService/Register/PrivacyPolicy.html?from=app");
    }

    /**
     * Checks that the intent targets BPWebViewActivity and carries the page in its url extra.
     */
    private static void assertOpensPage(Intent started, String page) {
        assertEquals(BPWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(page, started.getStringExtra("url"));
    }
}
