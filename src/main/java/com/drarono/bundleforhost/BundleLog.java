/*
 * Writes its arguments, joined by "|", to the Android log under the tag BundleLog, unless enabled
 * is false.
 */
package com.drarono.bundleforhost;

import android.util.Log;

public class BundleLog {
    public static boolean enabled = true;

    public static void log(String... args) {

        if (!enabled) return;

        StringBuilder sb = new StringBuilder();

        for (String str : args) {
            sb.append(str + "|");
        }
        // Drops the trailing separator: log("a", "b") builds "a|b|" and writes "a|b".
        Log.i("BundleLog", sb.toString().substring(0, sb.toString().length() - 1));
    }
}
