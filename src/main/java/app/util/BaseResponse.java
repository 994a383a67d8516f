/*
 * Reads the common envelope of a server reply, namely the msg, data and result keys, which each
 * response subclass and handler branches on.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

public class BaseResponse {
    public String data;
    public int result;
    public String msg;

    /**
     * Only the JSONObject constructor can throw here. On null, empty or non-JSON input the fields
     * stay unset, so result is 0, while parsed JSON that lacks "result" gives -1.
     */
    protected BaseResponse(String raw) {
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject json = new JSONObject(raw);
                String msg = json.optString("msg", "");
                String data = json.optString("data", "");
                int result = json.optInt("result", -1);
                this.data = data;
                this.result = result;
                this.msg = msg;
            } catch (Exception e) {

            }

        }
    }

    public static BaseResponse parse(String json) {
        return new BaseResponse(json);
    }
}
