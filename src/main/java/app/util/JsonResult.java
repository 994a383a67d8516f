/*
 * Serializes a status code and message into a JSON string with "result" and "msg" keys; with
 * org.json, a null msg leaves the msg key out.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:接口返回值封装类
 */
public class JsonResult {

    public static String buildResultJson(int result, String msg) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("result", result);
            obj.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
