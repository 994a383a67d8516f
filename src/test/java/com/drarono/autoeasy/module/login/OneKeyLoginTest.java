package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import app.util.AuthHelper;
import app.util.UserPrefs;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * One-key login from the guide's "other login": without a SIM the app falls back to the SMS
 * login screen; with a China Mobile SIM on mobile data the carrier's token logs the user in
 * through the GY service and the app's backend.
 */
@RunWith(FreshAppRunner.class)
public class OneKeyLoginTest {

    @Test
    public void aCarrierTokenLogsTheUserIn() throws Exception {
        LoginGuideActivity guide = Journey.openNext(Journey.launch(), LoginGuideActivity.class);
        Journey.tap(guide, R.id.tv_other_login);
        Journey.awaitNext(guide, LoginActivity.class);

        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // A China Mobile SIM on mobile data; the carrier's SDK finds its number.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimOperator("46000");
        shadowOf(phone).setDataEnabled(true);
        shadowOf(phone).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), phone);
        AuthHelper.insertSim("13800000003");
        Journey.tap(guide, R.id.tv_other_login);

        assertTrue(Journey.await(() -> UserPrefs.getUserId() == 10003));
        assertTrue(Journey.logged("/app-biz-svc/user/gt/v2/onekeyLogIn"));
        assertEquals("13800000003", UserPrefs.getMobile());
        assertTrue(Journey.await(guide::isFinishing));
        assertEquals(guide.getString(R.string.login_success), Journey.lastToast());
    }
}
