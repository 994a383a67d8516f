package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.usedcar.activity.MainActivity;
import com.drarono.usedcar.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The login guide from the app's first start: skip goes to the main screen, "other login" to the
 * login screen.
 */
@RunWith(AppRunner.NewInstall.class)
public class LoginGuideTest {

    @Test
    public void theFirstStartsShowTheGuideWhoseWaysLeadOn() {
        SplashActivity splash = TestApp.launch();
        LoginGuideActivity guide = TestApp.openNext(splash, LoginGuideActivity.class);
        assertTrue(splash.isFinishing());

        TestApp.tap(guide, R.id.iv_jump);
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.tap(guide, R.id.tv_other_login);
        TestApp.awaitNext(guide, LoginActivity.class);

        // Shown twice for this version: the third start goes straight to the main screen.
        TestApp.tap(guide, R.id.iv_jump);
        Intent next = TestApp.nextStarted(TestApp.launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
