/*
 * Static facade that looks up module services by path through Router, passing along the
 * Application stored by init.
 */
package com.drarono.router.service;

import android.app.Application;

import com.drarono.router.IModuleService;
import com.drarono.router.Router;

public class ServiceCenter {

    private static Application mApplication;

    /**
     * Must run before getModuleService, or the Application handed to the Router is null.
     */
    public static void init(Application application) {
        mApplication = application;
    }

    public static IModuleService getModuleService(String path) {
        // The path goes through buildWithAlias, so a path containing "://" that neither table
        // holds is treated as a route Uri instead.
        return Router.buildWithAlias(path).getService(mApplication);
    }
}
