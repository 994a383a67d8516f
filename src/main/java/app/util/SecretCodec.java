/*
 * Both methods ignore the context and the key and return the fallback unchanged, so every caller
 * gets back exactly what it passed in.
 */
package app.util;

import android.content.Context;

/**
 * Reads values the app keeps hidden. The hidden store is not part of this build, so nothing is
 * decoded: every read returns the fallback given.
 */
public class SecretCodec {

    public static String decode(Context context, String fallback, String key) {
        return fallback;
    }

    public static String readValue(Context context, String fallback, String key) {
        return fallback;
    }
}
