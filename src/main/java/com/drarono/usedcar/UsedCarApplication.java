/*
 * Concrete delegate that runs the app's start-up in onCreate. It keeps itself in a static field,
 * calls AppInitializer.init with debug off, attaches a start tracker to activity lifecycle
 * callbacks and sets the hidden-API warning flag. The static appStart builds and reports an
 * app-start event; its start_type comes from the shared startType field, which BundleEventListener
 * sets to "login".
 */
package com.drarono.usedcar;

import app.util.AppStartTracker;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.support.annotation.Keep;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.drarono.usedcar.activity.DebugActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

@Keep
public class UsedCarApplication extends ApplicationDelegate {

    /**
     * Set in onCreate; getInstance reads through it, so it needs onCreate to have run.
     */
    private static UsedCarApplication sApplication;

    /**
     * Read by appStart; it stays "normal" unless something sets it, such as a 1001 bundle event.
     */
    public static String startType = "normal";
    public static boolean isStart;

    @Override
    protected void attachBaseContext(Application base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        sApplication = this;
        AppInitializer.init(application, false);
        application.registerActivityLifecycleCallbacks(new AppStartTracker(application));
        closeAndroidPDialog();
    }


    /**
     * The first block only looks up a hidden constructor and makes it accessible. The second gets
     * the current ActivityThread and sets its mHiddenApiWarningShown field to true, so the
     * hidden-API warning counts as already shown. Each block catches its own exceptions, so a
     * missing class or field only prints a trace.
     */
    private void closeAndroidPDialog() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the DebugActivity component on or off at runtime without killing the app.
     */
    private void setDebugEnabled(boolean enable) {
        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(mApplication, DebugActivity.class);
        pm.setComponentEnabledSetting(componentName,
                enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Returns null when the component is not found or the lookup fails; the result includes
     * metadata.
     */
    private ActivityInfo getActivityInfo(ComponentName componentName) {
        ActivityInfo activityInfo = null;
        PackageManager pm = getPackageManager();
        try {
            activityInfo = pm.getActivityInfo(componentName,
                    PackageManager.GET_META_DATA);
        } catch (Exception e) {
        }
        return activityInfo;
    }

    public static void appStart() {
        appStart("");
    }

    /**
     * start_push is always "2", and k_c_a is added only for non-empty push content. For a "day"
     * start last_dur is -1; otherwise it is Eventor's stay time. Any exception skips the report.
     */
    public static void appStart(String pushContent) {
        try {
            HashMap<String, Object> globalParams = new HashMap<>();
            globalParams.put("start_type", startType);
            globalParams.put("start_push", "2");
            if (!StringUtils.isEmpty(pushContent)) {
                globalParams.put("k_c_a", pushContent);
            }
            if ("day".equals(startType)) {
                globalParams.put("last_dur", -1);
            } else {
                globalParams.put("last_dur", Eventor.getStayTime());
            }
            Eventor.reportAppStart(globalParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Application that attachBaseContext stored on the instance saved in onCreate.
     */
    public static Application getInstance() {
        return sApplication.mApplication;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, Application application) {

    }

    @Override
    public void onLowMemory(Application application) {

    }

    @Override
    public void onTrimMemory(Application application, int level) {

    }
}
