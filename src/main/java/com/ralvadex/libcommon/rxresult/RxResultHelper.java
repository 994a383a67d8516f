package com.ralvadex.libcommon.rxresult;

import android.app.Application;

/**
 * Started with the application by ModuleServices; RxResult works from the calling activity, so
 * only the application is kept.
 */
public class RxResultHelper {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
