/*
 * Copies each entry of a string-keyed map into a new JSONObject, through a lazily created shared
 * instance.
 */
package app.util;

import java.util.HashMap;

import org.json.JSONObject;

public class JsonBuilder {

    private static JsonBuilder instance;

    private JsonBuilder() {

    }

    public static JsonBuilder getInstance() {
        if (instance == null) {
            instance = new JsonBuilder();
        }
        return instance;
    }

    /**
     * A null map gives an empty object, and if any put throws, the message is logged and null is
     * returned instead of a partial object.
     */
    public JSONObject toJson(HashMap<String, Object> objectHashMap) {
        try {
            JSONObject json = new JSONObject();
            if (objectHashMap == null) {
                return json;
            }

            for (String key : objectHashMap.keySet()) {
                json.put(key, objectHashMap.get(key));
            }

            return json;
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        }
        return null;
    }

}
