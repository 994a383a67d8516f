/*
 * Collects request parameters as strings in insertion order, returning itself from each add so
 * calls can be chained. The primitive overloads convert with String.valueOf, so 1.5f becomes "1.5"
 * and true becomes "true". A null key is skipped, and the String overload also skips a null value.
 * Re-adding a key overwrites its value but keeps its first position.
 */
package com.ralvadex.search.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsBuilder {
    /**
     * Public and returned as-is by getParams, so callers share the very map the builder writes
     * into.
     */
    public final Map<String, String> params;

    public ParamsBuilder(int size) {
        // size is only the initial capacity, not a limit.
        this.params = new LinkedHashMap<>(size);
    }

    public ParamsBuilder() {
        this.params = new LinkedHashMap<>();
    }

    public ParamsBuilder add(String key, String val) {
        if (key != null && val != null)
            this.params.put(key, val);

        return this;
    }

    public ParamsBuilder add(String key, int val) {
        if (key != null)
            this.params.put(key, String.valueOf(val));

        return this;
    }

    public ParamsBuilder add(String key, float val) {
        if (key != null)
            this.params.put(key, String.valueOf(val));

        return this;
    }

    public ParamsBuilder add(String key, double val) {
        if (key != null)
            this.params.put(key, String.valueOf(val));

        return this;
    }

    public ParamsBuilder add(String key, long val) {
        if (key != null)
            this.params.put(key, String.valueOf(val));

        return this;
    }

    public ParamsBuilder add(String key, boolean val) {
        if (key != null)
            this.params.put(key, String.valueOf(val));

        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
