// Stand-in for the TalkingData ad-tracking SDK (com.tendcloud.appcpa), not the vendor's code: it
// logs the call and sends nothing.
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

public class TalkingDataAppCpa {

    public static void init(Context context, String appId, String channel) {
        Log.d("TalkingDataAppCpa", "init channel=" + channel);
    }
}
