package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginDialog;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.router.Router;
import com.drarono.usedcar.activity.MainActivity;
import com.drarono.usedcar.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The login guide from the app's first start: skip goes to the main screen, "other login" to the
 * login screen; the half-screen login dialog opens from the login service.
 */
@RunWith(FreshAppRunner.class)
public class LoginGuideTest {

    @Test
    public void theFirstStartsShowTheGuideWhoseWaysLeadOn() {
        SplashActivity splash = Journey.launch();
        LoginGuideActivity guide = Journey.openNext(splash, LoginGuideActivity.class);
        assertTrue(splash.isFinishing());

        Journey.tap(guide, R.id.iv_jump);
        assertEquals(MainActivity.class.getName(), Journey.nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        Journey.tap(guide, R.id.tv_other_login);
        Journey.awaitNext(guide, LoginActivity.class);

        Router.callMethod().setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("showGoLoginDialog")
                .addMethodParams("activity", guide)
                .execute();
        Journey.idle();
        assertEquals(LoginDialog.class.getName(), Journey.nextStarted(guide).getComponent().getClassName());

        // Shown twice for this version: the third start goes straight to the main screen.
        Journey.tap(guide, R.id.iv_jump);
        Intent next = Journey.nextStarted(Journey.launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
