/*
 * Observes activity lifecycles and forwards page analytics to Eventor. Each resume sends a view
 * event and each pause sends a tlsc event with the time since resume. Titles are cached per
 * activity class at creation, and a per-class switch or an IgnorePage annotation can suppress
 * either event. A count of started activities detects moves between foreground and background,
 * which are reported as click events. Total foreground time is kept in PrefsStore under "appstay".
 * The single instance is obtained through getInstance and hooked into the application by register.
 */
package com.ralvadex.data;

import app.util.ErrorLogger;
import app.util.PrefsStore;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralvadex.data.filter.IgnorePage;
import com.ralvadex.data.filter.IgnorePloy;

import java.util.HashMap;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifecycleTracker instance;

    /**
     * Number of activities between onStart and onStop; reaching zero marks the app as
     * backgrounded.
     */
    private int startedCount;
    /**
     * Static so Eventor.accumulateStayTime can read it. It is reset on construction and on each
     * return to the foreground.
     */
    public static long foregroundStartTime;
    /**
     * Set on each tracked resume; the following pause subtracts it to get stay time.
     */
    private long resumeTime;
    /**
     * Starts false, so the first activity start after launch sends no foreground event; only a
     * return from the background does.
     */
    private boolean inBackground;
    /**
     * Title of the last page paused, sent as the source page of the next view and tlsc events.
     */
    public String previousPageTitle = "";
    public String currentPageTitle = "";
    /**
     * An empty title or one equal to this value is replaced by the class name, so pages are never
     * keyed by a shared default title.
     */
    private static final String DEFAULT_TITLE = "示例应用";

    private ActivityLifecycleTracker() {
        foregroundStartTime = System.currentTimeMillis();
    }

    /**
     * Keys for both maps are fully qualified activity class names, so all instances of a class
     * share a title and a switch.
     */
    private HashMap<String, String> titleByClass = new HashMap<>();
    private HashMap<String, Boolean> trackingEnabledByClass = new HashMap<>();

    /**
     * A stored false is sticky: later calls for that class are ignored. Only an absent or true
     * entry is overwritten. Example: false then true leaves tracking off.
     */
    public void setTrackingEnabled(Activity activity, Boolean enabled) {
        Boolean record = trackingEnabledByClass.get(activity.getClass().getName());
        if (record != null) {
            if (record) {
                trackingEnabledByClass.put(activity.getClass().getName(), enabled);
            }
        } else {
            trackingEnabledByClass.put(activity.getClass().getName(), enabled);
        }
    }

    public static ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    /**
     * Unregistering first keeps repeated calls from adding the callback twice. Both steps run only
     * on Ice Cream Sandwich (API 14) or later.
     */
    protected static void register(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.unregisterActivityLifecycleCallbacks(getInstance());
            application.registerActivityLifecycleCallbacks(getInstance());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            // Any exception here is logged and leaves no cached title, so getPageTitle falls back
            // to the class name.
            String title = activity.getTitle().toString();
            if (TextUtils.isEmpty(title) || TextUtils.equals(DEFAULT_TITLE, title)) {
                title = activity.getClass().getName();
            }

            titleByClass.put(activity.getClass().getName(), title);
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        }
        // The page key is the activity instance's toString, set at creation; Eventor.putPageParams
        // files parameters under it.
        Eventor.currentPageKey = activity.toString();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only a start that follows a background transition counts as entering the foreground.
        if (inBackground) {
            onEnterForeground();
        }
    }

    private String getPageTitle(Activity activity) {
        String title = titleByClass.get(activity.getClass().getName());
        if (TextUtils.isEmpty(title)) title = activity.getClass().getName();
        return title;
    }

    private boolean isTrackingEnabled(Activity activity) {
        Boolean enable = trackingEnabledByClass.get(activity.getClass().getName());
        if (enable != null) {
            return enable;
        }
        return true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isTrackingEnabled(activity)) {
            return;
        }
        // The timer is reset before the ignore check, so an ignored page still restarts the stay
        // clock.
        resumeTime = System.currentTimeMillis();
        if (activity != null) {
            if (shouldIgnore(activity, IgnorePloy.IGNORE_PTITLE)) {
                return;
            }
            // The page title is passed both as columnId and as the destination page.
            Eventor.getInstance().sendViewEvent(getPageTitle(activity), previousPageTitle, getPageTitle(activity), activity.toString());
            // Updated only when the view event was sent.
            currentPageTitle = getPageTitle(activity);
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        if (!isTrackingEnabled(activity)) {
            return;
        }
        // Measured from the most recent tracked resume in this tracker, which may belong to
        // another activity if this one's resume was skipped.
        long stayTime = System.currentTimeMillis() - resumeTime;
        if (activity != null) {
            if (shouldIgnore(activity, IgnorePloy.IGNORE_FROM)) {
                return;
            }
            Eventor.getInstance().sendTlscEvent(getPageTitle(activity), previousPageTitle, getPageTitle(activity), stayTime, activity.toString());
            // The paused page becomes the source page for the next page's events.
            previousPageTitle = getPageTitle(activity);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Background is entered only when the last started activity stops.
        if (startedCount == 0) {
            onEnterBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops parameters stored under this instance's key so they do not outlive the page.
        if (activity != null) {
            Eventor.getInstance().removePageParams(activity.toString());//销毁页面对应的自定义参数
        }
    }

    private void onEnterForeground() {
        inBackground = false;
        foregroundStartTime = System.currentTimeMillis();
        reportAppState(inBackground);
    }

    private void onEnterBackground() {
        inBackground = true;
        reportAppState(inBackground);
        // Adds this foreground session to the stored total. Example: stored 5000ms, foreground
        // since 10,000, now 13,000, giving 8000ms saved.
        long startTime = (Long) PrefsStore.get(APP_STAY_KEY, new Long(0));
        long curTime = System.currentTimeMillis();
        long stayTime = startTime + (curTime - foregroundStartTime);
        //保存app复合stay的时间
        PrefsStore.put(APP_STAY_KEY, new Long(stayTime));
    }

    private static final String APP_STAY_KEY = "appstay";

    private void reportAppState(boolean inBackground) {
        HashMap<String, Object> param = new HashMap<>();
        // Only the "ctitle" value distinguishes going to background from coming to the foreground.
        param.put("ctitle", inBackground ? "app_to_bg" : "app_to_fg");
        Eventor.report(Eventor.Type.CLICK, param);
    }

    //is Ignore report
    private boolean shouldIgnore(Activity activity, IgnorePloy type) {
        // Unannotated activities are never ignored; an annotated one is ignored for ALL or for the
        // policy matching the event being sent.
        IgnorePage page = activity.getClass().getAnnotation(IgnorePage.class);
        if (page != null) {
            if (page.ignorePolicy() == IgnorePloy.ALL || page.ignorePolicy() == type) {
                return true;
            }
            return false;
        }
        return false;
    }
}
