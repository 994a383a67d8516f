/*
 * A ResponseCallback that discards both outcomes; neither method reads the stored manager.
 */
package app.util;

import com.bratanix.GYResponse;

final class EmptyCallback implements com.bratanix.ResponseCallback {
    final AuthManager manager;

    EmptyCallback(AuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel(GYResponse response) {
    }

    @Override
    public final void onError(GYResponse response) {
    }
}
