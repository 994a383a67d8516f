/*
 * Both builders start from base, which writes status, process_id, operator, app_id and sdk, and
 * then add their own fields. Each group of puts is wrapped in its own try, so a failure keeps the
 * keys written before it and the JSON is still returned.
 */
package app.util;

import org.json.JSONObject;

/**
 * Builds successful one-key login results.
 */
public final class ResultFactory {

    /**
     * The prefetch result: status 200 with the masked number.
     */
    public static JSONObject createResult(SdkSettings config) {
        JSONObject json = base(config);
        try {
            json.put("number", config.getMaskedNumber());
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * The login result: status 200 with the carrier token.
     */
    public static JSONObject createTokenResult(SdkSettings config) {
        JSONObject json = base(config);
        try {
            json.put("token", config.getCarrierToken());
            // If the token put throws, authcode is not written either, because both share one try.
            json.put("authcode", config.getResultCode());
        } catch (Exception e) {
        }
        return json;
    }

    private static JSONObject base(SdkSettings config) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", 200);
            json.put("process_id", config.getProcessId());
            json.put("operator", config.getOperator());
            json.put("app_id", config.getClientId());
            json.put("sdk", OneLoginManager.getInstance().getVersion());
        } catch (Exception e) {
        }
        return json;
    }
}
