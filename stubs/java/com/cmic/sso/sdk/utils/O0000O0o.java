// Stand-in for the page launcher of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the obfuscated name the project calls; written from the project's callers, not
// the vendor's code.
package com.cmic.sso.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.activity.OAuthActivity;

public final class O0000O0o {

    /** Opens the carrier's login page. */
    public static void O000000o(Context context, Bundle bundle) {
        start(context, LoginAuthActivity.class, bundle);
    }

    /** Opens the SMS code page. */
    public static void O00000Oo(Context context, Bundle bundle) {
        start(context, OAuthActivity.class, bundle);
    }

    private static void start(Context context, Class<?> page, Bundle bundle) {
        Intent intent = new Intent(context, page);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
