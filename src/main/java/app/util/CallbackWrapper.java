/*
 * Each O000000o overload hands its argument unchanged to the same overload of the wrapped
 * callback, so a string, an int code and an exception all reach it as sent; with a null callback
 * all three calls do nothing.
 */
package app.util;

/**
 * Passes a registration reply on to the wrapped callback, which may be null.
 */
final class CallbackWrapper extends com.g.bratanix.f.O0000OOo {
    final AuthManager owner;
    final com.g.bratanix.f.O0000OOo callback;

    CallbackWrapper(AuthManager owner, com.g.bratanix.f.O0000OOo callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void O000000o(String response) {
        if (callback != null) {
            callback.O000000o(response);
        }
    }

    @Override
    public final void O000000o(int statusCode) {
        if (callback != null) {
            callback.O000000o(statusCode);
        }
    }

    @Override
    public final void O000000o(Exception exception) {
        if (callback != null) {
            callback.O000000o(exception);
        }
    }
}
