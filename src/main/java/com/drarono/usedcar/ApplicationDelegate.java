/*
 * Abstract lifecycle delegate whose callbacks receive the Application as a parameter.
 * attachBaseContext stores that Application, and the process-name check and getPackageManager
 * later rely on it, so overrides must call super. The process helpers match running processes by
 * pid and name to tell the main process from others.
 */
package com.drarono.usedcar;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.support.annotation.CallSuper;
import android.support.annotation.Keep;
import android.text.TextUtils;

import java.util.List;

@Keep
public abstract class ApplicationDelegate {
    /**
     * Null until attachBaseContext runs; isLoaddexProcess and getPackageManager read it.
     */
    protected Application mApplication;

    @CallSuper
    protected void attachBaseContext(Application base) {
        mApplication = base;
    }

    public abstract void onCreate(Application application);

    public abstract void onTrimMemory(Application application,int level);

    public abstract void onLowMemory(Application application);

    public abstract void onConfigurationChanged(Configuration newConfig,Application application);

    public boolean isMainProcess(Context context) {
        return isMainProcess(context, android.os.Process.myPid());
    }

    /**
     * True only when the current process name resolves and contains ":loaddex"; an unresolved name
     * gives false.
     */
    public boolean isLoaddexProcess(){
        String mCurProcessName =  getCurProcessName(mApplication);
        if (!TextUtils.isEmpty(mCurProcessName)){
            return mCurProcessName.contains(":loaddex");
        }
        return false;
    }

    /**
     * Matches this process's pid against the running app processes. It returns null if none
     * matches or the lookup throws.
     */
    public String getCurProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks only the first process whose name equals the package name and reports whether its pid
     * is the given one. A null process list, no such process, or any exception gives false.
     */
    public static boolean isMainProcess(Context context, int pid) {
        try {
            String pkgName = context.getPackageName();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (pkgName.equals(appProcess.processName)) {
                    if (appProcess.pid == pid) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    protected PackageManager getPackageManager() {
        return mApplication.getPackageManager();
    }

}
