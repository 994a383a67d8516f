/*
 * Holds the process-wide application, debug flag, display metrics and client id, and sets up
 * shared services once at startup. init stores these values, hands the HTTP stack its interceptors
 * and a login-expiry callback, registers the router module, mirrors the application into
 * AppContextHolder2 and configures the image loader. The static getters only return meaningful
 * values after init, or setApplication for the application alone. killAppProcesses flushes logs
 * and stay time, then kills two named companion processes and finally the current one.
 */
package com.ralvadex.libcommon;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.util.DisplayMetrics;

import app.util.HeaderInterceptor;
import app.util.HttpClientHolder;
import app.util.HttpsRedirectInterceptor;
import app.util.ParamInterceptor;
import app.util.SecretCodec;
import app.util.SignInterceptor;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.apimonitor.ApiLogBatcher;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.task.TaskInterceptor;
import com.ralvadex.libcommon.tools.LogUtils;
import com.drarono.bundleforbundle.event.EventDispatcher;
import com.drarono.library.ylog.LogCallback;
import com.drarono.library.ylog.YLog;
import com.drarono.root.image.ImageLoader;
import com.drarono.root.image.ImageOptions;
import com.drarono.router.Router;

/**
 * 该类主要用来数据初始化功能
 *
 */

public class LibCommon {

    /**
     * Null until setApplication or init runs; getApplication and getAppContext both return this
     * same field.
     */
    private static Application application;
    /**
     * Set before the rest of setup runs, so if a later step throws, repeated init calls still
     * return early.
     */
    private static boolean initialized = false;
    private static boolean debuggable;
    /**
     * Null until init.
     */
    private static DisplayMetrics displayMetrics;
    /**
     * Stays "-1" unless init replaces it.
     */
    private static String clientId = "-1";

    public static void setApplication(Application application) {
        LibCommon.application = application;
    }

    public static synchronized void init(Application application, boolean debuggable, String appId) {
        // Only the first call has any effect; a later call with a different application, flag or
        // appId is ignored.
        if (initialized) {
            return;
        }

        setApplication(application);
        LibCommon.initialized = true;
        LibCommon.debuggable = debuggable;
        displayMetrics = new DisplayMetrics();
        displayMetrics = application.getResources().getDisplayMetrics();
        // Replaces the "-1" default with the value that SecretCodec.readValue returns for this
        // application.
        clientId=SecretCodec.readValue(application,null,"c18");

        // Passes the five interceptors in the listed order, plus a callback that sees each HTTP
        // result.
        AppContextHolder.init(application,debuggable, new HttpClientHolder.ResultCallback(){

            @Override
            public void onResult(HttpResult result) {
                // Only results reporting an expired login act here; they are posted as event 1007
                // with no payload, and all other results are ignored.
                if(result.loginExpired()){
                    //通知登录失败
                    EventDispatcher.getInstance().post(1007,null);
                }
            }
        },new HeaderInterceptor(), new SignInterceptor(appId), new ParamInterceptor(),
                new HttpsRedirectInterceptor(),new TaskInterceptor());
        Router.addModules("common");
        // Mirrors the application into AppContextHolder2, so code reading that holder sees the
        // same instance.
        AppContextHolder2.setApplication(application, debuggable, appId);

        // Cross-fade is on only for debuggable builds, and every image shares the user avatar
        // placeholder.
        ImageLoader.init(application,
                new ImageOptions.Builder()
                        .setCrossFade(debuggable)
                        .setPlaceholder(R.drawable.ui_user_avator_holder)
                        .build());
    }


    /**
     * 退出应用时手动 kill 掉推送进程、remote 进程与自身进程。
     */
    public static void killAppProcesses() {
        // Logs and stay time are saved before any kill, because killing this process ends all
        // further work.
        ApiLogBatcher.getInstance().flush();
        Eventor.accumulateStayTime();

        // getAppContext is null before init or setApplication, so this call needs one of them to
        // have run first.
        ActivityManager mActivityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // 杀其他相关的进程
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            // Matches on the exact process name; each matching pid is killed. Android only lets
            // killProcess end processes that share this app's uid.
            if (appProcess.processName.equals("io.rong.push")) {
                // 杀进程
                Process.killProcess(appProcess.pid);
            }
        }

        // The process list is fetched again for this second name.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.processName.equals("com.drarono.autoeasy:remote")) {
                // 杀进程
                Process.killProcess(appProcess.pid);
            }
        }
        // 杀自己进程
        Process.killProcess(Process.myPid());
    }

    /**
     * Configures YLog under the AppLog tag, with file output, thread info, two stack frames,
     * LogUtils as the logger class and minimum level 6. It reads debuggable, so it reflects the
     * flag only after init has set it. Its callback does nothing with the entries it receives.
     */
    private static void initYLog(Application application) {
        YLog.withTag("AppLog")
                .setDebuggable(debuggable)
                .setApplication(application)
                .setWriteFile(true)
                .setThreadInfo(true)
                .setLoggerClass(LogUtils.class)
                .setMethodCount(2)
                .setMinLevel(6)
                .setLogCallback(new LogCallback() {
                    @Override
                    public void log(int priority, Throwable throwable) {
                    }
                });
    }

    public static Application getApplication() {
        return application;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public static boolean isDebug() {
        return debuggable;
    }


    /**
     * Returns the same field as getApplication.
     */
    public static Application getAppContext() {
        return application;
    }

    public static String getClientId(){
        return  clientId;
    }

}
