/*
 * Builds one log record, joining its fields into a single pipe-separated string placed under
 * "log".
 */
package app.util;

import org.json.JSONObject;

public final class LogEntry {
    public String eventName;
    public String traceId;
    public String stage;
    public String tag;
    public boolean success;
    private String platform = "android";
    private JSONObject detail;

    /**
     * Each call replaces the detail object and returns this, so it can be chained before
     * toLogJson.
     */
    public final LogEntry withDetail(int operatorType, int networkType, int code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("operatorType", operatorType);
            json.put("netType", networkType);
            json.put("code", code);
            json.put("msg", msg);
        } catch (Throwable ignored) {
        }
        detail = json;
        return this;
    }

    /**
     * Example: eventName "a", traceId "t", stage "s", tag "g", success true and no detail give
     * "a|t|android|s|g|true|null", since StringBuilder writes null fields as "null".
     */
    public final String toLogJson() {
        JSONObject json = new JSONObject();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(eventName).append("|").append(traceId);
            sb.append("|").append(platform);
            sb.append("|").append(stage).append("|").append(tag);
            sb.append("|").append(success);
            sb.append("|").append(detail);
            json.put("log", sb.toString());
        } catch (Throwable ignored) {
        }
        return json.toString();
    }
}
