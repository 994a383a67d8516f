package app.util;

import com.bratanix.GYResponse;

/**
 * Passes O00000o0 to callback O000000o and O00000o to callback O00000Oo. A null callback drops
 * both outcomes.
 */
public final class ResultForwarder implements com.bratanix.O0000O0o {
    final AuthManager owner;
    final com.bratanix.O00000Oo callback;

    public ResultForwarder(AuthManager authManager, com.bratanix.O00000Oo callback2) {
        this.owner = authManager;
        this.callback = callback2;
    }

    @Override
    public final void O00000o0(GYResponse gyResponse) {
        if (this.callback != null) {
            this.callback.O000000o(gyResponse);
        }
    }

    @Override
    public final void O00000o(GYResponse gyResponse) {
        if (this.callback != null) {
            this.callback.O00000Oo(gyResponse);
        }
    }
}
