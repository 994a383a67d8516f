/*
 * Callback receiving an integer result code and its JSON result.
 */
package app.util;

import org.json.JSONObject;

public interface ResultCallback3 {
    void onResult(int resultCode, JSONObject result);
}
