/*
 * Routes the carrier login page's JSON result. Status 200 starts AuthManager's device-id step with
 * a TokenUploadStep that carries the result and the callback. Every other status, and every throw,
 * ends in callback.errorWith.
 */
package core;

import com.bratanix.BaseCallback;
import com.bratanix.GYManager;

import org.json.JSONObject;

import app.util.AuthListener;
import app.util.AuthManager;
import app.util.OneLoginHelper;
import app.util.TokenUploadStep;

/**
 * Result of the carrier login page. A carrier token is handed to the GY service, which answers the
 * callback with 30000 and its own token; any other result goes to the callback as a one-key login
 * failure with the result's JSON.
 */
public final class LoginResultListener extends AuthListener {
    final OneLoginHelper helper;
    final BaseCallback callback;

    public LoginResultListener(OneLoginHelper helper, BaseCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        try {
            // getInt throws if status is missing or not a number, and a null json throws too. Both
            // cases land in the catch below as an unknown error.
            if (json.getInt("status") == 200) {
                AuthManager manager = AuthManager.getInstance();
                manager.ensureDeviceId(new TokenUploadStep(manager, callback, json, callback));
            } else {
                callback.errorWith(GYManager.ResultCode.ERROR_30007, json.toString());
            }
        } catch (Throwable e) {
            // The catch also covers throws from ensureDeviceId and from the else branch's
            // errorWith; in that second case errorWith is called twice.
            callback.errorWith(GYManager.ResultCode.ERROR_OPERATION_FAILED, GYManager.ResultCode.MSG_UNKNOWN_ERROR);
        }
    }
}
