/*
 * Builds a new default Gson on every call; nothing is cached or configured.
 */
package com.ralvadex.taoche.utils;

import com.google.gson.Gson;

public class GsonProvider {
    public static Gson getGson(){
        return new Gson();
    }
}
