// Stand-in for the Umeng analytics SDK (com.umeng.analytics), not the vendor's code.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class AnalyticsConfig {

    /**
     * The channel the app gave UMConfigure.init, or null before init.
     */
    public static String getChannel(Context context) {
        return UMConfigure.getInitChannel();
    }
}
