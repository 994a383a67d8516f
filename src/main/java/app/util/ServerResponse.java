/*
 * Carries one response: the request key, the status code, the raw body bytes and a parsed payload.
 * The payload is attached afterwards with setData. The typed getters return the payload only when
 * it has the matching JSON type and null otherwise. getErrorMessage reads the error text out of a
 * JSON object payload.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 响应实体类
 */

public class ServerResponse {

    public final byte[] body;

    private String requestKey;

    private Object responseData;

    private int statusCode;

    public ServerResponse(String key, int status) {
        this.requestKey = key;
        statusCode = status;
        // An empty array rather than null, so callers of getBody from this constructor always get
        // an array.
        body = new byte[0];
    }

    public ServerResponse(String key, int status, byte[] body) {
        this.requestKey = key;
        statusCode = status;
        this.body = body;
    }

    public String getKey() {
        return this.requestKey;
    }

    public void setData(Object data) {
        responseData = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public JSONArray getJsonArray() {
        if (this.responseData instanceof JSONArray) {
            return (JSONArray) this.responseData;
        }
        return null;
    }

    public JSONObject getJsonObject() {
        if (this.responseData instanceof JSONObject) {
            return (JSONObject) this.responseData;
        }
        return null;
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        String errorMsg = "";
        try {
            JSONObject jsonObject = getJsonObject();
            // Both the "error" object and its "message" key must exist; otherwise the method
            // returns "" without touching the text.
            if (jsonObject != null && jsonObject.has("error") && jsonObject.getJSONObject("error").has("message")) {
                errorMsg = jsonObject.getJSONObject("error").getString("message");
            } else {
                return errorMsg;
            }
            if (errorMsg != null && errorMsg.trim().length() > 0) {
                // A non-blank message gets a trailing period, e.g. "bad key" becomes "bad key.";
                // whitespace-only text is returned unchanged.
                errorMsg = errorMsg + ".";
            }
        } catch (Exception ignore) {
        }
        // Any JSON failure is swallowed, so the result is "" or whatever text was read before the
        // exception.
        return errorMsg;
    }

}
