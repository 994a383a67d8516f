/*
 * Once registered with the application, receives activity lifecycle callbacks and counts
 * activities created minus destroyed, calling UsedCarApplication.appStart when the first one
 * appears. Only creation and destruction change the count. The ActivityManager taken in the
 * constructor serves a lookup of recent running tasks by id.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.drarono.usedcar.UsedCarApplication;

import java.util.List;

public class AppStartTracker implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private ActivityManager activityManager;

    public AppStartTracker(Application application) {
        this.application = application;
        activityManager = (ActivityManager) this.application.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The count is read before the increment, so appStart fires each time it goes from zero to
        // one. Creating A fires, creating B does not, and after both are destroyed, creating C
        // fires again.
        boolean isFirst = startedCount == 0;
        startedCount++;
        if (isFirst) {
            UsedCarApplication.appStart();
        }
    }

    private int startedCount;

    @Override
    public void onActivityDestroyed(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    private ActivityManager.RunningTaskInfo findTask(int startTaskId) {
        ActivityManager.RunningTaskInfo findTaskInfo = null;
        // Only the three most recent tasks are searched; an id outside them returns null.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(3);
        for (ActivityManager.RunningTaskInfo info : taskInfos) {
            if (startTaskId == info.id) {
                findTaskInfo = info;
                break;
            }
        }

        return findTaskInfo;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

}
