/*
 * Builds small JSON event payloads that hold ptitle, pfrom and tag, each added only when non-null.
 * A second form always adds a duration under tlsc_dur. The shared instance is created on the first
 * getInstance call.
 */
package app.util;

import org.json.JSONObject;

public class RequestBuilder {
    private static RequestBuilder instance = null;

    private RequestBuilder() {

    }

    public static RequestBuilder getInstance() {
        if (instance == null) {
            instance = new RequestBuilder();
        }
        return instance;
    }

    public JSONObject buildParams(String ptitle, String pfrom, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (ptitle != null) {
                jsonObject.put("ptitle", ptitle);
            }
            if (pfrom != null) {
                jsonObject.put("pfrom", pfrom);
            }
            if (tag != null) {
                jsonObject.put("tag", tag);
            }

        } catch (Exception e) {
            // A failed put is logged, and the partly filled object is still returned, never null.
            ErrorLogger.log(e.getMessage());
        }

        return jsonObject;
    }

    public JSONObject buildParamsWithDuration(String ptitle, String pfrom, String tag,
                                              long millis) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (ptitle != null) {
                jsonObject.put("ptitle", ptitle);
            }
            if (pfrom != null) {
                jsonObject.put("pfrom", pfrom);
            }
            if (tag != null) {
                jsonObject.put("tag", tag);
            }
            // Added even when 0, so every payload from this method carries a duration.
            jsonObject.put("tlsc_dur", millis);
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        }

        return jsonObject;
    }
}
