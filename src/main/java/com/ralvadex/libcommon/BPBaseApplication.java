/*
 * Application base that registers ActivityTracker for activity lifecycle callbacks and listens on
 * the default EventBus for Task events, showing each one as a popup over the activity the tracker
 * holds as topActivity.
 */
package com.ralvadex.libcommon;

import android.app.Application;
import android.content.Context;

import com.ralvadex.libcommon.task.Task;
import com.ralvadex.libcommon.task.TaskPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BPBaseApplication extends Application {
    public static boolean appInitialized = false;

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, where the popup UI must be created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskEvent(Task event) {
        TaskPopup.showTaskPopup(ActivityTracker.getInstance().topActivity, event);
    }
}
