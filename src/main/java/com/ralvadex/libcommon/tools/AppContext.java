/*
 * Gives the library an application holder by passing the Application to app.util.AppContext.init;
 * call it before FileUtils or NetworkUtils read AppContext.getApplication().
 */
package com.ralvadex.libcommon.tools;

import android.app.Application;

/**
 * The application holder of app.util.AppContext, started with the library's debug flag.
 */
public class AppContext extends app.util.AppContext {

    public static void init(Application application, boolean isDebug) {
        app.util.AppContext.init(application);
    }
}
