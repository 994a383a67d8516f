// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the vendor's code.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    static volatile Context context;

    /**
     * The application context given to SDKInitializer.initialize, or null before it.
     */
    public static Context getContext() {
        return context;
    }
}
