/*
 * Chainable builder for string request parameters kept in insertion order in a LinkedHashMap;
 * every put returns this. The map is exposed both as a public field and through getParams, so
 * callers see and can change the live map.
 */
package com.ralvadex.taoche.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsBuilder {
    public final Map<String, String> params;

    public ParamsBuilder(int size) {
        params = new LinkedHashMap<>(size);
    }

    public ParamsBuilder() {
        params = new LinkedHashMap<String, String>();
    }

    /**
     * Null keys or values are skipped silently; a repeated key overwrites its value but keeps its
     * first position.
     */
    public ParamsBuilder put(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Numbers and booleans go through String.valueOf, so 1.5f becomes "1.5" and true becomes
     * "true".
     */
    public ParamsBuilder put(String key, int value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public ParamsBuilder put(String key, float value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public ParamsBuilder put(String key, double value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public ParamsBuilder put(String key, long value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public ParamsBuilder put(String key, boolean value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public String get(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
