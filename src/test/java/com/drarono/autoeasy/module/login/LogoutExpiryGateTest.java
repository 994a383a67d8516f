/*
 * Covers three account states that cut across screens: logout through RouterBridge, a session the
 * backend treats as expired, and routes flagged as needing a login. Expiry comes from adding the
 * user id to the backend's expiredSessions list, after which a bind request brings up the relogin
 * dialog. The gate test shows ishalfscreenlogin opening LoginDialog and isneedlogin opening the
 * full guide. Only a completed login replays the original route.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.AccountRouter;
import app.util.HttpApi;
import app.util.UserPrefs;

import apptest.AppRunner;
import apptest.TestApp;

import android.app.Activity;
import android.content.Intent;

import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginDialog;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.router.Router;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Logout, an expired login and the login gate on routes.
 */
@RunWith(AppRunner.NewInstall.class)
public class LogoutExpiryGateTest {

    @Test
    public void logoutClearsTheUserAndTellsTheBundles() throws Exception {
        TestApp.signIn(10002);
        // Captures events sent to the bundles from here on, and logout must add the 1002 one.
        List<String> bundleEvents = TestApp.bundleEvents();
        List<String> steps = new ArrayList<>();

        // Each lifecycle call is recorded by name. The test waits for the entry onStop adds, and
        // onRelease would add failed.
        RouterBridge.logout(new LifecycleListener() {
            @Override
            public void onStart() {
                steps.add("start");
            }

            @Override
            public void onStop() {
                steps.add("done");
            }

            @Override
            public void onRelease() {
                steps.add("failed");
            }
        });

        assertTrue(TestApp.await(() -> steps.contains("done")));
        // The backend saw exactly one logout call.
        assertEquals(1, TestApp.requests("/app-biz-svc/user/logout"));
        assertFalse(AccountRouter.isLoggedIn());
        assertEquals("", UserPrefs.getMobile());
        // Cookies cleared to null or to an empty collection both pass.
        assertTrue(HttpApi.getCookies() == null || HttpApi.getCookies().isEmpty());
        assertTrue(bundleEvents.contains("1002 {\"result\":true}"));
    }

    @Test
    public void anExpiredLoginAsksToLogInAgain() throws Exception {
        TestApp.signIn(10002);
        // From here the backend treats 10002's session as expired, so its next request is refused.
        TestApp.backend().data().list("expiredSessions").add(10002);
        Activity from = TestApp.open(Activity.class);

        // Routed with no login flags, so BindPhoneActivity opens directly and the expiry shows
        // only at the bind request.
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/user.bindphone").go(from);
        BindPhoneActivity bind = TestApp.openNext(from, BindPhoneActivity.class);
        TestApp.type(bind, R.id.et_bind_phone, "13800000009");
        TestApp.tap(bind, R.id.tv_obtain_msg);
        TestApp.type(bind, R.id.et_bind_msg, TestApp.smsCode("bind", "13800000009"));
        TestApp.tap(bind, R.id.btn_bind_commit);

        String tips = bind.getString(R.string.login_invalid_tips);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), tips) != null));
        // Closed with back, the dialog shows again at the next expired request.
        TestApp.dialog().onBackPressed();
        TestApp.idle();
        assertNull(TestApp.dialog());
        // Submitting again repeats the refused request and brings the dialog back.
        TestApp.tap(bind, R.id.btn_bind_commit);
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), tips) != null));
        // Choosing relogin leads to the login guide.
        TestApp.tapInDialog(bind.getString(R.string.login_relogin_txt));
        assertNotNull(TestApp.openNext(bind, LoginGuideActivity.class));
    }

    @Test
    public void aRouteThatNeedsALoginWaitsForIt() throws Exception {
        // The screen the route starts from.
        Activity main = TestApp.open(Activity.class);
        // The bare route. Each use below adds one login flag as a query.
        String page = "ralvadex.yicheapp://drarono.app/user.bindphone";

        // While logged out, ishalfscreenlogin=1 opens the half-screen LoginDialog instead of the
        // page.
        Router.buildWithUri(page + "?ishalfscreenlogin=1").go(main);
        TestApp.idle();
        LoginDialog dialog = TestApp.openNext(main, LoginDialog.class);
        TestApp.tap(dialog, R.id.iv_close);
        TestApp.settle();
        assertTrue(dialog.isFinishing());
        // Delivering the closed dialog's result to main, with no login made, starts nothing.
        TestApp.returnResult(main, dialog);
        assertNull(TestApp.nextStarted(main));

        // isneedlogin=1 opens the full login guide as the gate.
        Router.buildWithUri(page + "?isneedlogin=1").go(main);
        LoginGuideActivity gate = TestApp.openNext(main, LoginGuideActivity.class);
        TestApp.tap(gate, R.id.tv_other_login);
        LoginActivity login = TestApp.awaitNext(gate, LoginActivity.class);
        TestApp.tap(login, R.id.tv_change_login);
        TestApp.type(login, R.id.et_phone_number, "13800000002");
        TestApp.type(login, R.id.et_dynamic_pwd, "pass10002");
        TestApp.tap(login, R.id.btn_login);
        // The gate closes once the password login of 10002 succeeds.
        assertTrue(TestApp.await(gate::isFinishing));
        // Delivering the gate's result to main is what replays the route.
        TestApp.returnResult(main, gate);

        Intent replayed = TestApp.nextStarted(main);
        assertEquals(BindPhoneActivity.class.getName(), replayed.getComponent().getClassName());
        // The replayed intent keeps the full original URI, flag included, in raw_uri.
        assertEquals(page + "?isneedlogin=1", replayed.getStringExtra("raw_uri"));
    }
}
