/*
 * Parses an error envelope with errno, errmsg and data keys through the static parse method, which
 * always returns a non-null object.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ErrorResponse {
    public String data;
    public int errno;
    private String errmsg;

    public static ErrorResponse parse(String raw) {
        ErrorResponse response = new ErrorResponse();
        // Empty or null input returns errno 0, while JSON without an "errno" key yields -1, so the
        // two cases can be told apart.
        if (TextUtils.isEmpty(raw)) {
            return response;
        } else {
            try {
                JSONObject object = new JSONObject(raw);
                String errmsg = object.optString("errmsg", "");
                String data = object.optString("data", "");
                int errno = object.optInt("errno", -1);
                response.data = data;
                response.errno = errno;
                response.errmsg = errmsg;
            } catch (Exception e) {
            }

            return response;
        }
    }
}
