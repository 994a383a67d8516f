/*
 * Keeps the Application and debug flag from the first init call and passes them, with the result
 * callback and interceptors, on to AppContext and HttpClientHolder. Later calls change nothing,
 * and the getters return null and false until init has run.
 */
package com.ralvadex.libcommon;

import app.util.HttpClientHolder;

import android.app.Application;

import com.ralvadex.libcommon.tools.AppContext;

import okhttp3.Interceptor;

public class AppContextHolder {
    private static Application application;
    private static boolean initialized;
    private static boolean debugMode;

    public static synchronized void init(Application app,
                                         boolean isDebug,
                                         HttpClientHolder.ResultCallback resultCallback,
                                         Interceptor... interceptors) {
        // The guard sits inside a synchronized method, so only the first call configures anything
        // and the arguments of any later call are dropped.
        if(initialized) {
            return;
        }
        debugMode = isDebug;
        application = app;
        initialized = true;
        AppContext.init(app, isDebug);
        HttpClientHolder.init(app, isDebug, resultCallback, interceptors);
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static Application getApplication() {
        return application;
    }
}
