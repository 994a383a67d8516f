// Plain stand-in for the SMS login client of China Mobile's one-key login SDK (the carrier's AAR,
// not served), under the name the project gives it; written from the project's callers, not the
// vendor's code. The carrier's SMS service does not exist on this machine: every request fails.
package app.util;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class SmsAuthClient {
    private static SmsAuthClient instance;

    private SmsAuthClient() {
    }

    public static synchronized SmsAuthClient getInstance(Context context) {
        if (instance == null) {
            instance = new SmsAuthClient();
        }
        return instance;
    }

    public void sendAuthRequest(String type, Bundle bundle, AuthListener2 listener) {
        // Here and in verifySmsCode the failure reaches the listener before the call returns; the
        // SDK answers after its network request.
        listener.onAuthResult("-1", "no China Mobile SMS service", bundle, unavailable());
    }

    public void verifySmsCode(Bundle bundle, AuthListener2 listener) {
        listener.onAuthResult("-1", "no China Mobile SMS service", bundle, unavailable());
    }

    static JSONObject unavailable() {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "-1");
            result.put("desc", "no China Mobile SMS service");
        } catch (Exception ignored) {
        }
        return result;
    }
}
