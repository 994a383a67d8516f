package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.AccountRouter;
import app.util.HttpApi;
import app.util.UserPrefs;

import backend.BackendServer;

import android.app.Activity;
import android.content.Intent;

import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginDialog;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.router.Router;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Logout, an expired login and the login gate on routes.
 */
@RunWith(FreshAppRunner.class)
public class LogoutExpiryGateTest {

    @Test
    public void logoutClearsTheUserAndTellsTheBundles() throws Exception {
        Journey.logIn("13800000002", "pass10002");
        List<String> bundleEvents = Journey.bundleEvents();
        List<String> steps = new ArrayList<>();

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

        assertTrue(Journey.await(() -> steps.contains("done")));
        assertTrue(Journey.logged("/app-biz-svc/user/logout"));
        assertFalse(AccountRouter.isLoggedIn());
        assertEquals("", UserPrefs.getMobile());
        assertTrue(HttpApi.getCookies() == null || HttpApi.getCookies().isEmpty());
        assertTrue(bundleEvents.contains("1002 {\"result\":true}"));
    }

    @Test
    public void anExpiredLoginAsksToLogInAgain() throws Exception {
        LoginGuideActivity guide = Journey.logIn("13800000002", "pass10002");
        BackendServer.shared().data().list("expiredSessions").add(10002);

        Router.buildWithUri("ralvadex.yicheapp://drarono.app/user.bindphone").go(guide);
        BindPhoneActivity bind = Journey.openNext(guide, BindPhoneActivity.class);
        Journey.type(bind, R.id.et_bind_phone, "13800000009");
        Journey.tap(bind, R.id.tv_obtain_msg);
        Journey.type(bind, R.id.et_bind_msg, Journey.smsCode("bind", "13800000009"));
        Journey.tap(bind, R.id.btn_bind_commit);

        String tips = bind.getString(R.string.login_invalid_tips);
        assertTrue(Journey.await(() -> Journey.find(Journey.dialog(), tips) != null));
        Journey.tapInDialog(bind.getString(R.string.login_relogin_txt));
        assertNotNull(Journey.openNext(bind, LoginGuideActivity.class));
    }

    @Test
    public void aRouteThatNeedsALoginWaitsForIt() throws Exception {
        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        Journey.tap(guide, R.id.iv_jump);
        assertEquals(MainActivity.class.getName(), Journey.nextStarted(guide).getComponent().getClassName());
        // The screen the route starts from; the main screen does not start here yet.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        String page = "ralvadex.yicheapp://drarono.app/user.bindphone";

        Router.buildWithUri(page + "?ishalfscreenlogin=1").go(main);
        Journey.idle();
        LoginDialog dialog = Journey.openNext(main, LoginDialog.class);
        Journey.tap(dialog, R.id.iv_close);
        Journey.settle();
        assertTrue(dialog.isFinishing());
        Journey.returnResult(main, dialog);
        assertNull(Journey.nextStarted(main));

        Router.buildWithUri(page + "?isneedlogin=1").go(main);
        LoginGuideActivity gate = Journey.openNext(main, LoginGuideActivity.class);
        Journey.tap(gate, R.id.tv_other_login);
        LoginActivity login = Journey.awaitNext(gate, LoginActivity.class);
        Journey.tap(login, R.id.tv_change_login);
        Journey.type(login, R.id.et_phone_number, "13800000002");
        Journey.type(login, R.id.et_dynamic_pwd, "pass10002");
        Journey.tap(login, R.id.btn_login);
        assertTrue(Journey.await(gate::isFinishing));
        Journey.returnResult(main, gate);

        Intent replayed = Journey.nextStarted(main);
        assertEquals(BindPhoneActivity.class.getName(), replayed.getComponent().getClassName());
        assertEquals(page + "?isneedlogin=1", replayed.getStringExtra("raw_uri"));
    }
}
