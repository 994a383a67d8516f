package app.util;

import com.bratanix.GYResponse;

import org.json.JSONObject;

public final class TokenUploadStep extends AuthManager.ResponseCallback {
    final int code;
    final JSONObject json;
    final AuthManager owner;
    final com.bratanix.O000OO0o resultCallback;

    public TokenUploadStep(AuthManager authManager, com.bratanix.O000OO0o baseCallback, JSONObject jsonObject, com.bratanix.O000OO0o baseCallback2) {
        authManager.super(baseCallback);
        this.owner = authManager;
        // Type is fixed at 4 and passed to AuthManager.uploadToken as the operator type, together
        // with the JSON as received.
        this.code = 4;
        this.json = jsonObject;
        this.resultCallback = baseCallback2;
    }

    @Override
    public final void O00000o0(GYResponse gyResponse) {
        AuthManager.uploadToken(this.owner, this.code, this.json, this.resultCallback);
    }
}
