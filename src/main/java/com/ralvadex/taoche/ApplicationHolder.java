/*
 * Process-wide holder for the Application and debug flag, created lazily by the nested holder
 * class on the first getInstance call; init must run before getApplication returns non-null.
 */
package com.ralvadex.taoche;

import android.app.Application;

public class ApplicationHolder {

    private Application application;
    private boolean debugMode;

    private ApplicationHolder() {    //构造函数区

    }

    private static class SingletonHolder {
        private static final ApplicationHolder INSTANCE = new ApplicationHolder();
    }


    public static ApplicationHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Calling init again overwrites both earlier values.
     */
    public void init(Application application, boolean isDebug) {
        this.application = application;
        this.debugMode = isDebug;
    }

    public Application getApplication() {
        return application;
    }

}
