/*
 * Installs itself as the process-wide uncaught exception handler, chaining to whichever handler
 * was the default before, and tracks activities through a lifecycle callback registered on the
 * application. When an exception arrives, an optional filter may drop it. When LibCommon.isDebug()
 * is true, the exception is wrapped in a new Throwable whose message adds time, process, thread,
 * open activities with their fragment trees, leaked activities and heap figures. The result then
 * goes to the optional callback and the previous handler, the tracker is released and
 * LibCommon.killAppProcesses is called; getTopActivity reads the same tracker statically.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ralvadex.libcommon.ActivityTracker;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.CollectionUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Application 未捕获异常捕获辅助（单例）
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Held statically so getTopActivity can reach the tracker without a reference to the handler.
     */
    private static CrashHandler instance;

    /**
     * Only the first call constructs and installs a handler; later calls return that instance and
     * ignore their arguments.
     */
    public static CrashHandler getInstance(Application application, boolean debug) {
        if (instance == null) {
            instance = new CrashHandler(application, debug);
        }
        return instance;
    }

    private final Application application;
    private final boolean debug;
    private final ActivityTracker activityTracker;
    /**
     * The default handler that existed before this one was installed; when it is null, chaining is
     * skipped.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private ExceptionCallback exceptionCallback;
    private ExceptionFilter exceptionFilter;

    private CrashHandler(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
        // Read before the setDefault call below; read afterwards it would be this object, and
        // chaining would call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Its activities and references lists feed the diagnostic message and getTopActivity.
        activityTracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(activityTracker);
    }

    /**
     * 设置异常捕获处理（默认处理，添加提示信息后将异常传入到默认处理）
     */
    public void setExceptionCallback(ExceptionCallback callback) {
        this.exceptionCallback = callback;
    }

    /**
     * 设置异常过滤器
     */
    public void setExceptionFilter(ExceptionFilter filter) {
        this.exceptionFilter = filter;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A filter returning false ends handling here, with no callback, no chaining to the
        // previous handler and no process kill.
        if (exceptionFilter != null && !exceptionFilter.shouldHandle(thread, ex)) {
            return;
        }
        // Each section starts on a new line and the original message comes last; the original
        // exception becomes the cause, so its stack trace is kept.
        if (LibCommon.isDebug()) {
            StringBuilder messages = new StringBuilder();
            appendTimeAndDebug(messages);
            appendProcessAndThread(messages);
            appendActivities(messages);
            appendLeakedActivities(messages);
            appendMemoryInfo(messages);
            messages.append("\n").append(ex.getMessage());
            ex = new Throwable(messages.toString(), ex);
        }
        // The callback and the previous handler both receive the wrapped throwable whenever
        // diagnostics were added.
        if (exceptionCallback != null) {
            exceptionCallback.handle(thread, ex);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
        if (activityTracker != null) {
            activityTracker.release(application);
        }
        // Runs after chaining, so the previous handler sees the exception before this call.
        LibCommon.killAppProcesses();
    }

    private void appendTimeAndDebug(StringBuilder messages) {
        messages.append("\n");
        // E prints the weekday and a the AM/PM marker in the default locale, while HH stays the
        // 24-hour field.
        String time = new SimpleDateFormat("yyyy-MM-dd E a HH:mm:ss").format(new Date());
        messages.append("time: ").append(time).append("\n");
        messages.append("debug: ").append(debug);
    }

    private void appendProcessAndThread(StringBuilder messages) {
        messages.append("\n");
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches this pid against the running processes; if none matches, only the thread name is
        // written.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                messages.append("process: ").append(info.processName).append(", ");
                break;
            }
        }
        // Name of the thread running this method, not of the thread argument.
        messages.append("thread: ").append(Thread.currentThread().getName());
    }

    /**
     * Output looks like "activities: Main(Home<Detail>),Settings": activities are comma-separated
     * in tracker order, each followed by its support fragments in parentheses, with child
     * fragments nested in angle brackets.
     */
    private void appendActivities(StringBuilder messages) {
        messages.append("\n");
        List<Activity> activities = activityTracker.activities;
        boolean first = true;
        messages.append("activities: ");
        for (Activity activity : activities) {
            if (first) {
                first = false;
            } else {
                messages.append(",");
            }
            messages.append(activity.getClass().getSimpleName());
            appendActivityFragments(messages, activity);
        }
    }

    private void appendActivityFragments(StringBuilder messages, Activity activity) {
        if (activity instanceof FragmentActivity) {
            List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            if (!CollectionUtils2.isNullOrEmpty(fragments)) {
                messages.append("(");
                boolean first = true;
                for (Fragment fragment : fragments) {
                    if (first) {
                        first = false;
                    } else {
                        messages.append(",");
                    }
                    messages.append(fragment.getClass().getSimpleName());
                    appendChildFragments(messages, fragment);
                }
                messages.append(")");
            }
        }
    }

    /**
     * Recurses through each child fragment manager, so deeper nesting gives nested brackets such
     * as A<B<C>>; an empty child list adds nothing.
     */
    private void appendChildFragments(StringBuilder messages, Fragment fragment) {
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        if (!CollectionUtils2.isNullOrEmpty(fragments)) {
            messages.append("<");
            boolean first = true;
            for (Fragment child : fragments) {
                if (first) {
                    first = false;
                } else {
                    messages.append(",");
                }
                messages.append(child.getClass().getSimpleName());
                appendChildFragments(messages, child);
            }
            messages.append(">");
        }
    }

    private void appendLeakedActivities(StringBuilder messages) {
        messages.append("\n");
        List<String> activities = new ArrayList<>();
        for (WeakReference<Activity> reference : activityTracker.references) {
            Activity activity = reference.get();
            // An activity still reachable through a weak reference but absent from the tracker's
            // live list is reported; if there are none, nothing follows the label.
            if (activity != null && !activityTracker.activities.contains(activity)) {
                activities.add(activity.getClass().getSimpleName());
            }
        }
        messages.append("leaked activities: ").append(TextUtils.join(",", activities));
    }

    private void appendMemoryInfo(StringBuilder messages) {
        messages.append("\n");
        Runtime runtime = Runtime.getRuntime();
        // The first division is long integer division to whole KiB, the second a float division to
        // MiB: 268435456 bytes gives 262144, then 256.0.
        float maxMemory = runtime.maxMemory() / 1024 / 1024F;
        float totalMemory = runtime.totalMemory() / 1024 / 1024F;
        float freeMemory = runtime.freeMemory() / 1024 / 1024F;
        messages.append("maxMemory: ").append(maxMemory).append("MB").append(",");
        messages.append("totalMemory: ").append(totalMemory).append("MB").append(",");
        messages.append("freeMemory: ").append(freeMemory).append("MB");
    }

    public static Activity getTopActivity() {
        // Returns the last element of the tracker's list, or null when no instance exists or the
        // list is empty.
        if (instance != null && instance.activityTracker != null && !CollectionUtils.isCollectionEmpty(instance.activityTracker.activities)) {
            return instance.activityTracker.activities.get(instance.activityTracker.activities.size() - 1);
        }
        return null;
    }

    /**
     * Receives the possibly wrapped throwable before the previous default handler does.
     */
    public interface ExceptionCallback {
        void handle(Thread thread, Throwable ex);
    }

    /**
     * Returning false suppresses every later step of uncaughtException for that exception.
     */
    public interface ExceptionFilter {
        boolean shouldHandle(Thread thread, Throwable ex);
    }
}
