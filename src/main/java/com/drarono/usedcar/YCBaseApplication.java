/*
 * Application shell that, in the main process, forwards lifecycle callbacks to a delegate class it
 * loads by name and calls through reflection. attachBaseContext runs first and decides everything
 * else: it stores the static context, computes isMainProcess, and before Lollipop blocks until a
 * separate loader activity has written the "loaddex" marker, then installs MultiDex. A process
 * whose name contains ":loaddex" stops there, so it never runs the hot-patch hook or the delegate.
 * Later callbacks read isMainProcess and reuse the single delegate instance created by
 * checkAppDelegate.
 */
package com.drarono.usedcar;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.drarono.library.ylog.YLog;
import com.ralvadex.libcommon.BPBaseApplication;
import com.drarono.usedcar.activity.YcLoadDexActivity;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Application壳：通过反射把生命周期回调转发给UsedCarApplication。
 */
@Keep
public class YCBaseApplication extends BPBaseApplication implements Application.ActivityLifecycleCallbacks {

    //基类对应的Application
    private static Application appContext;

    /**
     * Created once by checkAppDelegate and passed as the target of every reflective call; stays
     * null if instantiation fails.
     */
    private Object applicationDelegate;
    private Class applicationDelegateClass;
    /**
     * Set only in attachBaseContext; onCreate, onLowMemory, onTrimMemory and
     * onConfigurationChanged return early when it is false.
     */
    private boolean isMainProcess;
    /**
     * Set in attachBaseContext just before launchHotPatch, in every process except the loaddex
     * one.
     */
    public static long sTimeStamp = 0;


    /**
     * 获取当前应用的Context。
     *
     * @return
     */
    public static Application getAppContext() {
        try {
            return appContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载自己的Application代理类到YCBaseApplication类中。
     */
    private void checkAppDelegate() {
        // The early return keeps one delegate for the whole process. If loading fails, the class
        // stays null and the next getDeclaredMethod call throws, which attachBaseContext and
        // onCreate rethrow as RuntimeException.
        if (applicationDelegateClass != null) {
            return;
        }
        try {
            // Loads through the app's class loader with static initialisation enabled; on older
            // devices this runs after MultiDex.install, so classes in secondary dex files can be
            // found.
            applicationDelegateClass = Class.forName("com.drarono.usedcar.UsedCarApplication", true, getClassLoader());
            applicationDelegate = applicationDelegateClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
        // Decided once from the running-process list; see isMainProcess below for how the main
        // process is recognised.
        isMainProcess = isMainProcess(this, android.os.Process.myPid());
        if (isMainProcess) {
            // From Lollipop on the runtime loads every dex file itself, so both the wait for the
            // loader process and the manual install are skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //主进程在5.0以前通过loaddex进程完成dex优化
                if (!dexOptDone(base)) {
                    preLoadDex(base);
                }
                long beginTime = System.currentTimeMillis();
                //android 5.0以下的设备手动安装MultiDex
                MultiDex.install(this);
                YLog.info((Object) ("MainProcess  MultiDex.install CostTime:" + (System.currentTimeMillis() - beginTime)));
            }
        }
        // The loader process ends its setup here; its activity installs MultiDex on its own and
        // then kills the process.
        if (isLoaddexProcess()) {
            return;
        }
        sTimeStamp = System.currentTimeMillis();
        launchHotPatch(base);
        try {
            checkAppDelegate();
            // Delegate methods are found by name and parameter types. Any lookup or invoke failure
            // aborts startup as a RuntimeException.
            Method method = applicationDelegateClass.getDeclaredMethod("attachBaseContext", Application.class);
            method.setAccessible(true);
            method.invoke(applicationDelegate, this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes skip the delegate's onCreate and never register the activity callbacks.
        if (!isMainProcess) {
            return;
        }
        try {
            checkAppDelegate();
            Method method = applicationDelegateClass.getDeclaredMethod("onCreate", Application.class);
            method.setAccessible(true);
            method.invoke(applicationDelegate, this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Registered only after the delegate's onCreate returns without error; every callback
        // override in this class is empty.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (!isMainProcess) {
            return;
        }
        // Unlike onCreate, failures while forwarding low-memory and trim-memory events are
        // swallowed.
        try {
            checkAppDelegate();
            Method method = applicationDelegateClass.getDeclaredMethod("onLowMemory", Application.class);
            method.setAccessible(true);
            method.invoke(applicationDelegate, this);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (!isMainProcess) {
            return;
        }
        try {
            checkAppDelegate();
            // Integer.TYPE matches a primitive int parameter; level is boxed for invoke and
            // unboxed for the target.
            Method method = applicationDelegateClass.getDeclaredMethod("onTrimMemory", Application.class, Integer.TYPE);
            method.setAccessible(true);
            method.invoke(applicationDelegate, this, level);
        } catch (Exception e) {
            //ignore
        }
    }


    /**
     * A null or empty process name, which getCurProcessName returns when the lookup fails, counts
     * as not the loader process.
     */
    public boolean isLoaddexProcess() {
        String processName = getCurProcessName(this);
        if (!TextUtils.isEmpty(processName)) {
            return processName.contains(":loaddex");
        }
        return false;
    }

    /**
     * Scans the running processes for an entry whose pid equals this process's pid. Returns null
     * when none matches or any exception occurs.
     */
    public String getCurProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                    .getRunningAppProcesses()) {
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
     * 判断进程是否是主进程
     *
     * @param currentPid
     * @return true:是
     */
    public static boolean isMainProcess(Context context, int currentPid) {
        // The main process is the one named exactly after the package. With package "com.x" at pid
        // 1200, a call from pid 1300 (for example "com.x:loaddex") finds the "com.x" entry and
        // returns 1200 == 1300, which is false. A null process list, no matching entry, or an
        // exception also gives false.
        try {
            String mainProcessName = context.getPackageName();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.
                    getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                String processName = runningAppProcess.processName;
                int pid = runningAppProcess.pid;
                if (mainProcessName.equals(processName)) {
                    return pid == currentPid;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            // The check is inside the try, but it only returns; the reflective call below is what
            // can throw and be rethrown.
            if (!isMainProcess) {
                return;
            }
            checkAppDelegate();
            // The parameter order here is Configuration first, then Application, unlike the other
            // forwarded methods.
            Method method = applicationDelegateClass.getDeclaredMethod("onConfigurationChanged", Configuration.class,
                    Application.class);
            method.setAccessible(true);
            method.invoke(applicationDelegate, newConfig, this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty hook, called once per process other than the loader process, before the delegate's
     * attachBaseContext.
     */
    public void launchHotPatch(Context context) {
    }

    /**
     * The preferences file is named after versionName, so a new version name starts without a
     * marker and triggers a fresh load. MODE_MULTI_PROCESS makes the file re-read, so a value
     * written by the loader process is seen here.
     */
    private boolean dexOptDone(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String str = packageInfo.versionName;
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_MULTI_PROCESS);
        return !TextUtils.isEmpty(sharedPreferences.getString("loaddex", null));
    }

    /**
     * Blocks the calling thread and returns only once the marker exists, polling every 10 ms.
     */
    public void preLoadDex(Context context) {
        //开启loaddexactivity
        Intent intent = new Intent(this, YcLoadDexActivity.class);
        // NEW_TASK is needed because the activity is started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        while (!dexOptDone(context)) {
            //不断休眠，等待dex优化完成
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageManager localPackageManager = context.getPackageManager();
        String str = context.getPackageName();
        try {
            return localPackageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // When the package cannot be found, an empty PackageInfo is returned instead of null.
        return new PackageInfo();
    }
}
