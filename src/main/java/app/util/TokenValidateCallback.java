/*
 * Parses a token validation reply for its result and msg fields and reports them to a
 * BaseCallback.
 */
package app.util;

import android.util.Log;

import org.json.JSONObject;

public final class TokenValidateCallback extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.BaseCallback callback;

    public TokenValidateCallback(com.bratanix.BaseCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public final void O000000o(String response) {
        try {
            // A missing result or msg field throws and ends in the catch as 10008.
            JSONObject responseJson = new JSONObject(response);
            int result = responseJson.getInt("result");
            String msg = responseJson.getString("msg");
            if (this.callback != null) {
                // Only server result 20000 goes out through cancelWith, and it is renumbered to
                // 30000.
                if (result == 20000) {
                    this.callback.cancelWith(30000, msg);
                } else {
                    this.callback.errorWith(result, msg);
                }
            }
        } catch (Throwable ignored) {
            // Catches Throwable, so an exception from the callback itself also leads to a further
            // errorWith(10008).
            if (this.callback != null) {
                this.callback.errorWith(10008, "未知错误");
            }
        }
    }

    @Override
    public final void O000000o(int error) {
        // Unlike the other paths, the int is passed on as the code itself; for example, 5 becomes
        // errorWith(5, ...).
        if (this.callback != null) {
            this.callback.errorWith(error, "网络请求异常");
        }
    }

    @Override
    public final void O000000o(Exception exception) {
        StringBuilder sb1 = new StringBuilder("exception:");
        sb1.append(Log.getStackTraceString(exception));
        if (this.callback != null) {
            this.callback.errorWith(10006, "网络请求异常");
        }
    }
}
