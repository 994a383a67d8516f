package app.util;

import com.bratanix.GYResponse;

/**
 * Both methods ignore the response, so passing this instance drops every result.
 */
final class EmptyCallback implements com.bratanix.O0000O0o {
    final AuthManager manager;

    EmptyCallback(AuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void O00000o0(GYResponse response) {
    }

    @Override
    public final void O00000o(GYResponse response) {
    }
}
