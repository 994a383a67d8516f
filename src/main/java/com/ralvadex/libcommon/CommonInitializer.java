/*
 * Starts the common module: LibCommon first, then, once per process, the router, module services,
 * and a background task that initializes the map SDK, location and the monitor and address
 * databases. stopServices stops location and then asks LibCommon to kill app processes.
 */
package com.ralvadex.libcommon;

import app.util.LocationManager2;

import android.app.Application;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.ralvadex.libcommon.address.AddressManager;
import com.ralvadex.libcommon.apimonitor.ApiMonitorDb;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.TaskExecutor;
import com.drarono.router.Router;

public class CommonInitializer {
    private static boolean debugMode;

    private static boolean initialized;

    /**
     * debugMode is updated on every call; LibCommon.init keeps only its first call. Router,
     * services and SDKs start only on the first call. Not synchronized.
     */
    public static void init(Application app, String clientId, boolean debug) {
        CommonInitializer.debugMode = debug;
        LibCommon.init(app, debug, clientId);

        if (initialized) {
            return;
        }
        initialized = true;
        Router.addModules("component");
        initServices(app);
        initSdk(app);
    }

    /**
     * Location is stopped before the processes are killed.
     */
    public static void stopServices() {
        stopTasks();
        LibCommon.killAppProcesses();
    }

    private static void initSdk(final Application app) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Prepares a Looper for the worker thread if it has none, before the SDK and
                // location calls run on it.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                //初始化百度地图
                SDKInitializer.initialize(app);
                //开始定位
                LocationManager2.getInstance().startLocation();
                //初始化监听器
                initMonitors(app);
            }
        });

    }

    private static void stopTasks() {
        //停止定位任务
        LocationManager2.getInstance().stopLocation();
    }

    /**
     * Opens the API monitor database, then opens the address database with argument 0 before
     * syncing, so syncAddress runs against an opened database.
     */
    private static void initMonitors(Application app) {
        //初始化数据库
        ApiMonitorDb.getInstance().init(app);
        //初始化地址信息
        AddressManager.getInstance().openDatabase(0);
        AddressManager.getInstance().syncAddress();
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    private static void initServices(final Application app) {
        ModuleServices.initialize(app);
    }
}
