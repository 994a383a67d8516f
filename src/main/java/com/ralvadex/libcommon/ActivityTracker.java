/*
 * Singleton lifecycle listener that tracks the process's activities and the current top one. It
 * has to be registered with the Application to receive callbacks, and release unregisters it and
 * clears every field. When the top activity is destroyed, the most recently created live activity
 * takes its place. Both lists are plain ArrayLists changed only from the callbacks.
 */
package com.ralvadex.libcommon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Follows the activities of the process: activities holds those created and not yet destroyed,
 * in creation order; references keeps a weak reference to every activity ever created, so one
 * that is destroyed but still reachable can be found; topActivity is the last one resumed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public final List<Activity> activities = new ArrayList<>();
    public final List<WeakReference<Activity>> references = new ArrayList<>();
    public Activity topActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void release(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        activities.clear();
        references.clear();
        topActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Entries are appended here and removed only by release.
        activities.add(activity);
        references.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only resume sets the top; started, paused and stopped change nothing.
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            // Falls back to the last created activity still alive, not the last resumed one. For
            // example, with A created and then B, and B on top, destroying B makes A the top
            // activity.
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
