/*
 * Gathers request-body builders in one object. Each method only forwards to a shared builder
 * (JsonBuilder, RequestBuilder or EventJsonBuilder) and returns its JSONObject unchanged.
 */
package app.util;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestHelper {
    public JSONObject buildParams(HashMap<String, Object> fields) {
        return JsonBuilder.getInstance().toJson(fields);
    }

    public JSONObject buildSignedParams(String appId, String cid, String sign) {
        return RequestBuilder.getInstance().buildParams(appId, cid, sign);
    }

    /**
     * Takes the same inputs as buildSignedParams plus a timestamp, and forwards them to
     * buildParamsWithDuration.
     */
    public JSONObject buildTimedParams(String appId, String cid, String sign, long timestamp) {
        return RequestBuilder.getInstance().buildParamsWithDuration(appId, cid, sign, timestamp);
    }

    public JSONObject buildSignedMap(HashMap<String, Object> fields, String name) {
        return EventJsonBuilder.buildEventJson(fields, name);
    }

    public JSONObject buildMap(HashMap<String, Object> fields) {
        return EventJsonBuilder.buildJson(fields);
    }
}
