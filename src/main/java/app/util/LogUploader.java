/*
 * Wraps a RegisterHandler and forwards the three callbacks of com.g.bratanix.f.O0000OOo to it
 * unchanged. Only the string callback does more.
 */
package app.util;

import org.json.JSONArray;

/**
 * Handles a registration reply like RegisterHandler, then uploads the feedback codes kept so far.
 */
final class LogUploader extends com.g.bratanix.f.O0000OOo {
    final AuthManager owner;
    private final RegisterHandler handler = new RegisterHandler();

    LogUploader(AuthManager owner) {
        this.owner = owner;
    }

    @Override
    public final void O000000o(String response) {
        handler.O000000o(response);
        // The handler runs first. Then every value in the cache store goes into one JSON array
        // string, which is passed with the owner to a LogUploadTask.
        String payload = new JSONArray(SdkContext.getInstance().getCacheStore().listValues()).toString();
        com.g.bratanix.f.O00000o.O000000o(new LogUploadTask(owner, payload));
    }

    @Override
    public final void O000000o(int statusCode) {
        handler.O000000o(statusCode);
    }

    @Override
    public final void O000000o(Exception exception) {
        handler.O000000o(exception);
    }
}
