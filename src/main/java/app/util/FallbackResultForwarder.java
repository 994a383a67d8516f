package app.util;

import com.bratanix.GYResponse;

/**
 * Passes onCancel to callback onSuccess and onError to callback onFailure. A null callback drops
 * both outcomes.
 */
public final class FallbackResultForwarder implements com.bratanix.ResponseCallback {
    final com.bratanix.LegacyCallback callback;
    final AuthManager owner;

    public FallbackResultForwarder(AuthManager authManager, com.bratanix.LegacyCallback callback2) {
        this.callback = callback2;
        this.owner = authManager;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        if (this.callback != null) {
            this.callback.onSuccess(gyResponse);
        }
    }

    @Override
    public final void onError(GYResponse gyResponse) {
        if (this.callback != null) {
            this.callback.onFailure(gyResponse);
        }
    }
}
