/*
 * Starts the host-side bundle manager with the shared BundleEventListener, so bundle events reach
 * the host through that listener. The JSON table lists each bundle's code, name and versions.
 * splitIntoChunks splits a string into 32-character pieces.
 */
package com.drarono.usedcar;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class BundleConfig {

    private static String bundleDirName = "bundles";
    /**
     * Each entry maps a numeric code to a bundle name, with version and host version both 1.0.
     */
    private static String bundleConfigJson = "" +
            "[" +
            "{\"c\":\"1002\",\"n\":\"news\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1003\",\"n\":\"carmodel\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1007\",\"n\":\"interaction\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1004\",\"n\":\"carservice\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1005\",\"n\":\"personcenter\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1001\",\"n\":\"login\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1006\",\"n\":\"msg\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1008\",\"n\":\"welfare\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"1009\",\"n\":\"search\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            ",{\"c\":\"3001\",\"n\":\"taoche\",\"v\":\"1.0\",\"host_v\":\"1.0\",\"d\":\"d\"}" +
            "]";

    public static void init(Application application, boolean isDebug){
        com.drarono.bundleforhost.BundleManager.getInstance();
        com.drarono.bundleforhost.BundleManager.init(application,BundleEventListener.getInstance(),isDebug);
    }

    /**
     * Returns an empty list unless the length is a multiple of 32: a 64-character string gives two
     * chunks, a 40-character one gives none, and so does an empty string.
     */
    private static List<String> splitIntoChunks(String s) {
        List<String> chunks = new ArrayList<String>();
        if (s.length() % 32 != 0) {
            return chunks;
        }
        int num = s.length() / 32;
        for (int i = 0; i < num; i++) {
            String chunk = s.substring(32 * i, 32 * i + 32);
            chunks.add(chunk);
        }
        return chunks;
    }
}
