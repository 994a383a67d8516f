/*
 * Wraps a PreLoginCallback2 built from the same helper, scene code and callback, and adds the
 * forced operator to its cancel path.
 */
package core;

import com.bratanix.BaseCallback;
import com.bratanix.GYResponse;
import com.bratanix.ResponseCallback;

import app.util.OneLoginHelper;
import app.util.OneLoginManager;
import app.util.PreLoginCallback2;

/**
 * Pre-login like PreLoginCallback2, with the carrier fixed to the given operator ("CM", "CU" or
 * "CT") instead of the SIM's.
 */
public final class OperatorPreLoginCallback implements ResponseCallback {
    final String operator;
    final PreLoginCallback2 preLogin;
    final BaseCallback callback;

    public OperatorPreLoginCallback(OneLoginHelper helper, int sceneCode, String operator, BaseCallback callback) {
        this.operator = operator;
        this.callback = callback;
        this.preLogin = new PreLoginCallback2(helper, sceneCode, callback);
    }

    @Override
    public void onCancel(GYResponse response) {
        // The operator is set on OneLoginManager before delegating, so whatever PreLoginCallback2
        // runs from here already sees it.
        OneLoginManager.getInstance().setForcedOperator(operator);
        preLogin.onCancel(response);
    }

    @Override
    public void onError(GYResponse response) {
        // Errors skip PreLoginCallback2 and go straight to the caller's callback; no operator is
        // set on this path.
        callback.onError(response);
    }
}
