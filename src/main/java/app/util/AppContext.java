/*
 * Holds the process-wide Application and its display metrics in static fields, which init fills
 * once and the static getters read back.
 */
package app.util;

import android.app.Application;
import android.util.DisplayMetrics;

public class AppContext {
    private static Application application;
    private static DisplayMetrics displayMetrics;

    public static Application getApplication() {
        return application;
    }

    private static void initDisplayMetrics(Application application) {
        displayMetrics = new DisplayMetrics();
        displayMetrics = application.getResources().getDisplayMetrics();
    }

    /**
     * 获取屏幕分辨率
     */
    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }


    /**
     * Must run before either getter is used; until then both return null.
     */
    public static void init(Application app) {
        application = app;
        initDisplayMetrics(app);
    }
}
