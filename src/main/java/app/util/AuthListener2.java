/*
 * Callback that delivers an authentication result code, message, bundle and JSON payload.
 */
package app.util;

import android.os.Bundle;

import org.json.JSONObject;

public interface AuthListener2 {
    void onAuthResult(String code, String msg, Bundle bundle, JSONObject message);
}
