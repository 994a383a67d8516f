/*
 * Static helpers that build the JSON of a failed one-key login: create assembles the whole result,
 * and createMessage builds the simplest metadata to pass into it.
 */
package app.util;

import org.json.JSONObject;

/**
 * Builds failed one-key login results.
 */
public final class ErrorFactory {

    /**
     * status 500, the error code, the session's process id, operator and app id, and the failing
     * step's details under "metadata".
     */
    public static ErrorInfo create(String errorCode, SdkSettings config, JSONObject metadata) {
        ErrorInfo error = new ErrorInfo();
        // Any exception ends the puts early. For example, a null config fails at process_id,
        // leaving only status and errorCode in the result.
        try {
            error.put("status", 500);
            error.put("errorCode", errorCode);
            error.put("process_id", config.getProcessId());
            error.put("operator", config.getOperator());
            error.put("app_id", config.getClientId());
            error.put("sdk", OneLoginManager.getInstance().getVersion());
            error.put("metadata", metadata);
        } catch (Exception e) {
        }
        return error;
    }

    /**
     * Details that are only a message.
     */
    public static JSONObject createMessage(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("error_data", message);
        } catch (Exception e) {
        }
        return json;
    }
}
