package app.util;

import com.bratanix.GYResponse;

import org.json.JSONObject;

public final class TokenUploadStep extends AuthManager.ResponseCallback {
    final int code;
    final JSONObject json;
    final AuthManager owner;
    final com.bratanix.BaseCallback resultCallback;

    public TokenUploadStep(AuthManager authManager, com.bratanix.BaseCallback baseCallback, JSONObject jsonObject, com.bratanix.BaseCallback baseCallback2) {
        authManager.super(baseCallback);
        this.owner = authManager;
        // Type is fixed at 4 and passed to AuthManager.submitEcountTask as the operator type, together
        // with the JSON as received.
        this.code = 4;
        this.json = jsonObject;
        this.resultCallback = baseCallback2;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        AuthManager.submitEcountTask(this.owner, this.code, this.json, this.resultCallback);
    }
}
