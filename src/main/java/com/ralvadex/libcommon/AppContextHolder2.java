/*
 * Keeps one process-wide Application reference: setApplication stores it under the class lock and
 * ignores the other two arguments, and getApplication returns null until then.
 */
package com.ralvadex.libcommon;

import android.app.Application;

public class AppContextHolder2 {
    private static Application application = null;

    public static synchronized void setApplication(Application application, boolean debuggable, String appId) {
        AppContextHolder2.application = application;
    }

    public static Application getApplication() {
        return application;
    }

}
