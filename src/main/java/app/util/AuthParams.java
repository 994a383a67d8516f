/*
 * build copies six ReportParams values into a JSON object; a failure is logged and the keys put so
 * far are returned, and a null value leaves its key out.
 */
package app.util;

import org.json.JSONObject;

/**
 * The successful result of a number check.
 */
final class AuthParams {

    static JSONObject build(ReportParams params) {
        JSONObject json = new JSONObject();
        try {
            json.put("process_id", params.getProcessId());
            json.put("custom_id", params.getCustomId());
            json.put("op", params.getOp());
            json.put("real_op", params.getRealOp());
            json.put("token", params.getToken());
            json.put("elapsed", params.getElapsed());
        } catch (Exception e) {
            AuthLog.d("AuthParams JSON构造错误:" + e.toString());
        }
        return json;
    }
}
