/*
 * Stamps the request with the current time and sends its JSON as UTF-8 bytes to the /v2/gy/config
 * URL. The callback parses the reply and copies every key of its data object, as a string, into
 * the key-value store in one putAll. Any failure along the way is swallowed, leaving the stored
 * settings unchanged.
 */
package app.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Fetches the SDK's settings; a reply with result 20000 replaces the stored ones under the keys it
 * carries in "data", and records the SDK version they belong to.
 */
final class SdkConfigRequestTask implements Runnable {
    final AppListRequest request;

    SdkConfigRequestTask(AppListRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // Set right before toJson, so each run sends the time of that run.
            request.setTimestamp(System.currentTimeMillis());
            com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v2/gy/config"),
                    request.toJson().getBytes("UTF-8"), new com.g.bratanix.f.O0000OOo() {
                        @Override
                        public void O000000o(String response) {
                            try {
                                JSONObject json = new JSONObject(response);
                                if (json.optInt("result") != 20000) {
                                    return;
                                }
                                JSONObject data = json.getJSONObject("data");
                                Map<String, String> values = new HashMap<>();
                                for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                                    String key = it.next();
                                    // An exception anywhere in this loop skips putAll, so the
                                    // store never receives part of a reply.
                                    values.put(key, data.getString(key));
                                }
                                // Written after the loop, so a "version" key in data is replaced
                                // by this value.
                                values.put("version", "GY-1.5.0.0");
                                SdkContext.getInstance().getKeyValueStore().putAll(values);
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
