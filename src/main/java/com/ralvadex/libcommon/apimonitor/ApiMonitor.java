/*
 * Holds one instance created when the class loads, so getInstance never returns null;
 * refreshConfig hands the check-and-upload step to ApiLogBatcher's own singleton.
 */
package com.ralvadex.libcommon.apimonitor;

/**
 * Entry to the API log: told when the app configuration has been refreshed.
 */
public class ApiMonitor {
    private static final ApiMonitor INSTANCE = new ApiMonitor();

    public static ApiMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Uploads the logged calls when the fresh "NetworkData" configuration names this user or
     * device.
     */
    public void refreshConfig() {
        ApiLogBatcher.getInstance().checkConfigAndUpload();
    }
}
