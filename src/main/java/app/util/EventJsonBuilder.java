/*
 * Copies a map of event parameters into a JSONObject. buildEventJson also adds the current and
 * previous page titles from ActivityLifecycleTracker and an optional tag.
 */
package app.util;

import java.util.HashMap;

import org.json.JSONObject;

import com.ralvadex.data.ActivityLifecycleTracker;

public class EventJsonBuilder {
    private static final String TAG = "EventCollector";

    public static JSONObject buildEventJson(HashMap<String, Object> params, String tag) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("ptitle", ActivityLifecycleTracker.getInstance().currentPageTitle);
            json.put("pfrom", ActivityLifecycleTracker.getInstance().previousPageTitle);
            if (params != null) {
                for (String key : params.keySet()) {
                    // Entries with a null key or a null value are skipped, so they never appear in
                    // the JSON.
                    if (key != null && params.get(key) != null) {
                        json.put(key, params.get(key));
                    }
                }
            }
            // Order matters: map entries overwrite ptitle and pfrom, and the tag overwrites any
            // map entry named tag.
            if (tag != null) {
                json.put("tag", tag);
            }
        } catch (Exception e) {
            // json is assigned before anything can throw, so a failure returns the partly filled
            // object, not null.
            ErrorLogger.log(e.getMessage());
        }
        return json;
    }

    /**
     * Uses the same null filtering as buildEventJson, without page titles or tag.
     */
    public static JSONObject buildJson(HashMap<String, Object> params) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    if (key != null && params.get(key) != null) {
                        json.put(key, params.get(key));
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        }
        return json;
    }
}
