// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the vendor's code: no map engine runs
// here; it keeps the context BMapManager hands out.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
