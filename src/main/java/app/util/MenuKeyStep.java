/*
 * A step whose onCancel schedules a MenuKeyTask; every other outcome keeps the ResponseCallback
 * behaviour of the base callback.
 */
package app.util;

import com.bratanix.GYResponse;

final class MenuKeyStep extends AuthManager.ResponseCallback {
    final com.bratanix.BaseCallback callback;
    final AuthManager owner;

    /**
     * The first callback goes to the base class; MenuKeyTask reports through the second.
     */
    MenuKeyStep(AuthManager authManager, com.bratanix.BaseCallback baseCallback, com.bratanix.BaseCallback baseCallback2) {
        authManager.super(baseCallback);
        this.owner = authManager;
        this.callback = baseCallback2;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new MenuKeyTask(this));
    }
}
