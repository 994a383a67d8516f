// Plain stand-in for the China Telecom account SDK entry (carrier AAR, not served); written from
// the project's callers, not the vendor's code. Number prefetch needs a China Telecom SIM on
// mobile data; there is none on this machine, so every prefetch answers with a failure, on a
// worker thread as the SDK would.
package cn.com.chinatelecom.account.api;

import android.content.Context;

public final class O00000Oo {
    private static final O00000Oo INSTANCE = new O00000Oo();

    public static O00000Oo O000000o() {
        return INSTANCE;
    }

    /** init with the app's id and key */
    public void O000000o(Context context, String appId, String appSecret, Object logger) {
    }

    /** prefetch of the number */
    public void O00000Oo(O00000o settings, final O0000O0o callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.O000000o("{\"result\":-1,\"msg\":\"no China Telecom SIM on mobile data\"}");
                }
            }
        }).start();
    }
}
