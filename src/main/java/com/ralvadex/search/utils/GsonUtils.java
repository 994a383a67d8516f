package com.ralvadex.search.utils;

import com.google.gson.Gson;

public class GsonUtils {
    /**
     * Returns a new default-configured Gson on every call.
     */
    public static Gson create() {
        return new Gson();
    }
}
