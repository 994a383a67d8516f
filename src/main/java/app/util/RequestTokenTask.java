/*
 * Wraps one provider from AuthTask.providerFor, built with a null second argument, and forwards
 * login, status, cancel and release calls to it. sendEvent only writes the tag and result to the
 * log and never reaches the provider.
 */
package app.util;

import android.content.Context;

import org.json.JSONObject;

/**
 * Logs in with the operator's SDK after a successful prefetch and hands page events to it.
 */
class RequestTokenTask {
    private final BaseProvider provider;

    RequestTokenTask(Context context, SdkSettings config, AuthListener listener) {
        provider = AuthTask.providerFor(context, null, config, listener);
    }

    void start() {
        provider.requestLogin();
    }

    /** Ends the session. */
    void release() {
        provider.release();
    }

    void sendEvent(JSONObject result, String tag) {
        Logger.log(tag + "：" + result);
    }

    void onStatus(String status) {
        provider.onStatus(status);
    }

    /** The login page was closed. */
    void closeAuthPage() {
        provider.onCancel();
    }
}
