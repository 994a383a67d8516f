/*
 * Public entry point for analytics. Init wires HttpEventSender's sender and PrefsStore, registers
 * the lifecycle tracker, and creates an EventReporter only in the app's main process. Each send
 * builds a JSONObject through RequestHelper under a shared lock, then flush hands it to the
 * reporter with the global parameters and resets the builder. Page parameters stored per page key,
 * plus extra parameters, are merged into view and tlsc events; extra parameters are cleared after
 * a tlsc. Without a reporter, events are still built but then discarded.
 */
package com.ralvadex.data;

import app.util.RequestHelper;
import util.EventReporter;
import app.util.ErrorLogger;
import app.util.PrefsStore;
import util.RequestSender;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class Eventor {

    /**
     * Same value as the tracker's constant, so both read and write one stored stay total.
     */
    protected static final String APP_STAY_KEY = "appstay";
    public static final String TAG = "Eventor";
    public static boolean debugEnabled = false;

    /**
     * The typeName string appears in the log line that sendEvent writes.
     */
    public enum Type {
        START("start"), VIEW("view"), CLICK("click"), TLSC("tlsc"),
        POS("position"), SMID("sm_did"), PLAY("play"), CONTENT("content"), SR("search_request"), COSTTIME("etime"), SC("search_click"), SCT("search_content"), APPINFO("appinfo");
        public String typeName;

        private Type(String typeName) {
            this.typeName = typeName;
        }

    }

    public static String currentPageKey;

    private static Eventor sInstance;

    /**
     * The holder's class is initialised on the first getInstance call, and the JVM makes that
     * creation happen once across threads.
     */
    private static class InstanceHolder {
        private static Eventor instance = new Eventor();
    }

    public static String getPreviousPageTitle() {
        return ActivityLifecycleTracker.getInstance().previousPageTitle;
    }

    public static String getCurrentPageTitle() {
        return ActivityLifecycleTracker.getInstance().currentPageTitle;
    }

    public static Eventor getInstance() {
        return InstanceHolder.instance;
    }

    private Eventor() {
    }

    private static boolean initialized = false;

    /**
     * A null sender makes HttpEventSender fall back to its own HTTP GET.
     */
    public static void init(Application application, String appKey, int enc, boolean debug) {
        initWithListener(application, appKey, enc, debug, null);
    }

    public static void initWithListener(Application application, String appKey, int enc,
                                        boolean debug, RequestSender sender) {
        HttpEventSender.setSender(sender);
        // PrefsStore is ready before the tracker is registered, because the tracker's background
        // handling reads and writes it.
        PrefsStore.init(application.getApplicationContext());
        ActivityLifecycleTracker.register(application);
        // initialized becomes true even if initSdk returned early, so stay-time accumulation still
        // runs without a reporter.
        getInstance().initSdk(application, appKey, enc);
        debugEnabled = debug;
        initialized = true;
    }

    /**
     * 初始化之后，后续可以采集数据（可控采集入口）
     *
     * @param application
     * @param appKey
     * @param enc
     * @param enabled     flag for collecting or not after initialized
     * @param debug       flag for debug or release
     * @param sender      post sender
     */
    public static void initWithOptions(Application application, String appKey, int enc, boolean enabled, boolean debug, RequestSender sender) {
        // Unlike the other init paths, this one also sets the instance's enabled flag.
        debugEnabled = debug;
        getInstance().enabled = enabled;
        HttpEventSender.setSender(sender);
        PrefsStore.init(application.getApplicationContext());
        ActivityLifecycleTracker.register(application);
        getInstance().initSdk(application, appKey, enc);
        initialized = true;
    }

    /**
     * Adds the time since the last foreground start to the stored total. Before init it does
     * nothing, since PrefsStore may not be set up.
     */
    public static void accumulateStayTime() {
        if (initialized) {
            long startTime = (Long) PrefsStore.get(APP_STAY_KEY, new Long(0));
            long curTime = System.currentTimeMillis();
            long stayTime = startTime + (curTime - ActivityLifecycleTracker.foregroundStartTime);
            //保存app复合stay的时间
            PrefsStore.put(APP_STAY_KEY, new Long(stayTime));
        }
    }

    public static long getStayTime() {
        try {
            // Any failure reading or casting the stored value yields 0.
            return (Long) PrefsStore.get(APP_STAY_KEY, new Long(0));
        } catch (Exception e) {
        }
        return 0;
    }

    public static void reportAppStart(HashMap<String, Object> params) {
        getInstance().sendStart(params);
        // Clearing the total after the start event makes the next session accumulate from zero.
        PrefsStore.remove(APP_STAY_KEY);
    }

    /**
     * put any useful param to add to "view" or "tlsc" logs  after onActivityResumed
     *
     * @param params,any pair
     */
    public static void putPageParams(HashMap<String, Object> params) {
        // Ignored until an activity has been created or when params is null. A second call for the
        // same page replaces the first map.
        if (!TextUtils.isEmpty(currentPageKey) && params != null) {
            getInstance().pageParamsByKey.put(currentPageKey, params);
        }
    }

    public static void addExtraParams(HashMap<String, Object> params) {
        // Created lazily. Later calls add keys and overwrite existing ones.
        if (getInstance().extraParams == null) {
            getInstance().extraParams = new HashMap<>();
        }
        getInstance().extraParams.putAll(params);
    }

    private static void savePageParams(HashMap<String, Object> params) {
        putPageParams(params);
    }

    /**
     * add any useful global param to params, Attach to all logs
     *
     * @param params,any pair in the matter of global args
     */
    public static void addGlobalParams(HashMap<String, Object> params) {
        // Global parameters go to the reporter on every flush and are never cleared here.
        if (getInstance().globalParams == null) {
            getInstance().globalParams = new HashMap<>();
        }
        getInstance().globalParams.putAll(params);
    }

    /**
     * 自定义log上报(TLSC 将会被拦截存入，在view或者销毁，随其他日志一起发出)
     *
     * @param type   product type, used for data logics
     * @param params any key value pair in the matter of schema
     */
    public static void report(Type type, HashMap<String, Object> params) {
        report(type, params, null);
    }

    /**
     * Unlike report, this sends TLSC events immediately instead of storing them.
     */
    public static void reportEvent(Type type, HashMap<String, Object> params) {
        getInstance().sendEvent(type, params);
    }

    public static void report(Type type, final HashMap<String, Object> params, final String columnId) {
        // TLSC data is not sent now; it replaces the current page's stored parameters and goes out
        // with that page's next view or tlsc event.
        if (type.equals(Type.TLSC)) {
            savePageParams(params);
        } else {
            getInstance().sendEvent(type, params, columnId);
        }
    }

    public static void reportEvent(Type type, final HashMap<String, Object> params, final String columnId) {
        getInstance().sendEvent(type, params, columnId);
    }

    public boolean enabled = false;

    public void initSdk(Application application, String appKey, int enc) {
        // Returning here leaves reporter null, so later flushes send nothing.
        if (appKey == null || enc == -1) {
            ErrorLogger.log("Please init with appkey and enc!");
            return;
        }
        // Secondary processes get no reporter, so events raised there are dropped.
        if (isMainProcess(application)) {//只在主进程中进行
            reporter = new EventReporter(application, appKey, enc);
        }
    }

    private boolean isMainProcess(Application application) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) application.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            String processName = "";
            // If no entry matches this pid, processName stays empty and the check fails. Any
            // exception also counts as not the main process.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                }
            }
            return application.getPackageName().equals(processName);
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * All building and flushing synchronize on this object, so pendingEvent and paramBuilder serve
     * one event at a time.
     */
    private final String lockName = "lock";
    private RequestHelper paramBuilder = new RequestHelper();
    private JSONObject pendingEvent = new JSONObject();

    public void sendStart(HashMap<String, Object> params) {
        synchronized (lockName) {
            pendingEvent = paramBuilder.buildParams(params);
            flush(Type.START);
        }
    }

    protected void sendViewEvent(String columnId, String fromPage, String toPage, final String pageKey) {
        synchronized (lockName) {
            pendingEvent = paramBuilder.buildSignedParams(columnId, fromPage, toPage);
            // Page params are merged when pageKey has a stored entry; extra params are always merged.
            // Extra params are written last and override page params with the same key.
            if (pageParamsByKey != null) {
                HashMap<String, Object> pageParams = pageParamsByKey.get(pageKey);
                if (pageParams != null) {
                    for (String key : pageParams.keySet()) {
                        try {
                            pendingEvent.put(key, pageParams.get(key));
                        } catch (Exception e) {
                        }
                    }
                }
                if (extraParams != null) {
                    for (String key : extraParams.keySet()) {
                        try {
                            pendingEvent.put(key, extraParams.get(key));
                        } catch (Exception e) {
                        }
                    }
                }
            }
            flush(Type.VIEW);
        }
    }

    /**
     * Same merge order as sendViewEvent, but the base parameters also carry the stay time.
     */
    protected void sendTlscEvent(String columnId, String fromPage, String currentPage, long stayTime, final String pageKey) {
        synchronized (lockName) {
            pendingEvent = paramBuilder.buildTimedParams(columnId, fromPage, currentPage, stayTime);
            if (pageParamsByKey != null) {
                HashMap<String, Object> pageParams = pageParamsByKey.get(pageKey);
                if (pageParams != null) {
                    for (String key : pageParams.keySet()) {
                        try {
                            pendingEvent.put(key, pageParams.get(key));
                        } catch (Exception e) {
                            // A key that cannot be written is skipped, and the rest still merge.
                            e.printStackTrace();
                        }
                    }
                }
                if (extraParams != null) {
                    for (String key : extraParams.keySet()) {
                        try {
                            pendingEvent.put(key, extraParams.get(key));
                        } catch (Exception e) {
                        }
                    }
                    // Extra params are cleared after a tlsc merges them, so they last until the
                    // page pauses, whether or not the page had its own entry.
                    extraParams.clear();
                }
            }
            flush(Type.TLSC);
        }
    }

    /**
     * Called when the tracker sees an activity destroyed, using the same instance key the params
     * were stored under.
     */
    protected void removePageParams(String pageKey) {
        synchronized (lockName) {
            if (!TextUtils.isEmpty(pageKey) && pageParamsByKey != null && pageParamsByKey.containsKey(pageKey)) {
                pageParamsByKey.remove(pageKey);
            }
        }
    }

    private HashMap<String, Object> globalParams;
    private HashMap<String, Object> extraParams;//临时保留，对页面生效（不区分page key）,不同页面切换会自动清掉
    /**
     * Keyed by Activity.toString of the page that was current when the parameters were stored.
     */
    private HashMap<String, HashMap<String, Object>> pageParamsByKey = new HashMap<>();

    public void sendEvent(Type type, final HashMap<String, Object> params, String columnId) {
        ErrorLogger.log("_event " + type.typeName + "==" + params.toString());
        synchronized (lockName) {
            // Unlike the two-argument overload, this one builds through buildSignedMap with the
            // columnId.
            pendingEvent = paramBuilder.buildSignedMap(params, columnId);//常规参数
            flush(type);
        }
    }

    public void sendEvent(Type type, HashMap<String, Object> params) {
        ErrorLogger.log("_event " + type.typeName + "==" + params.toString());
        synchronized (lockName) {
            pendingEvent = paramBuilder.buildMap(params);//常规参数
            flush(type);
        }
    }

    private EventReporter reporter;

    /**
     * The reporter receives the event together with the global parameters.
     */
    private void flush(Type type) {
        if (reporter != null) {
            reporter.report(type, pendingEvent, globalParams);
        }
        // 每次上报之后，都重新new一个pendingEvent和paramBuilder
        pendingEvent = null;
        // The state is reset even when there is no reporter, so an undelivered event never leaks
        // into the next one.
        pendingEvent = new JSONObject();
        paramBuilder = null;
        paramBuilder = new RequestHelper();
    }

}
