// Plain stand-in for China Unicom's one-key login SDK (the carrier's AAR, not served), under the
// name the project gives it; written from the project's callers, not the vendor's code. Number
// prefetch needs a China Unicom SIM on mobile data; there is none on this machine, so every
// prefetch answers with a failure, on a worker thread as the SDK would.
package app.util;

import android.content.Context;

public final class UnicomSdk {
    private static UnicomSdk instance;

    private UnicomSdk() {
    }

    public static synchronized UnicomSdk getInstance(Context context) {
        if (instance == null) {
            instance = new UnicomSdk();
        }
        return instance;
    }

    public void init(int connectTimeout, int readTimeout, int totalTimeout, Object logger) {
    }

    public void prefetch(String appId, String appKey, final UnicomResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onResult("{\"resultCode\":\"-1\",\"resultMsg\":\"no China Unicom SIM on mobile data\"}");
            }
        }).start();
    }
}
