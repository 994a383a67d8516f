package com.drarono.library.ylog;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Iterator;

/**
 * Provide configurations for log.<br><br>
 * <p>
 * <code><b>Usage</b></code><br>
 * <pre>
 * 	YLog.getConfig()
 *  	.setTag("tag")
 *  	.setStackTraceEnabled(true);
 * </pre>
 *
 * @see LogCallback
 */
public class YLogConfig {

    public static final String DEFAULT_TAG = "ylog";
    /**
     * {@link com.drarono.library.ylog.YLogConfig} is a singleton.
     *
     * @see #getInstance()
     */
    private static volatile YLogConfig instance;
    /**
     * Package-private so PrinterProxy can read it on every call. It is set only in the
     * constructor, from the application's debuggable flag, and stays false if that lookup fails.
     */
    boolean debuggable;
    /**
     * Global control. Turn it off, all log operation will be ignored.
     */
    boolean logEnabled;

    /**
     * Default tag is {@link #DEFAULT_TAG}
     *
     * @see #getTag()
     */
    private String tag;

    /**
     * Whether thread info is shown when logging.
     * <p>
     * Default is true.
     *
     * @see #isThreadInfo()
     */
    private boolean threadInfo;


    /**
     * Stays null when the application cannot be found or no running process has this pid.
     */
    private String processName;

    /**
     * Offers formatted stack trace info when log.
     *
     * @see #isStackTraceEnabled()
     */
    private boolean stackTraceEnabled;
    /**
     * The number of method to show when {@link #stackTraceEnabled} is set true.
     */
    private int methodCount;

    /**
     * The method offset to start with when {@link #stackTraceEnabled} is set true.
     */
    private int methodOffset;

    private Application application;

    /**
     * Custom logger class.
     */
    private Class loggerClass;

    @Deprecated
    private LogCallback logCallback;

    /**
     * Lowest priority printed; VERBOSE (everything) unless set.
     */
    private int minLevel = Printer.LEVEL_VERBOSE;

    /**
     * The defaults are set first and the lookup runs after them. If the lookup throws, logEnabled
     * stays true but debuggable stays false, so PrinterProxy still prints nothing.
     */
    private YLogConfig() {
        // Init configs.
        tag = DEFAULT_TAG;
        debuggable = false;
        logEnabled = true;
        threadInfo = true;
        stackTraceEnabled = true;
        methodOffset = 1;
        methodCount = 6;
        try {
            // Reflection on ActivityThread gets the Application without any Context being passed
            // in. If it returns null, the next line throws and the catch keeps the defaults.
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            debuggable = application.getApplicationInfo() != null &&
                    (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Logging starts enabled only in debuggable builds. setLogEnabled can change this
            // later, but PrinterProxy also requires debuggable.
            logEnabled = debuggable;
            int pid = android.os.Process.myPid();
            ActivityManager manager =
                    (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            // Any exception in this lookup is swallowed below, leaving processName null.
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses
                    ()) {
                if (processInfo.pid == pid) {
                    this.processName = processInfo.processName;
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Get a singleton {@link YLogConfig}
     */
    static YLogConfig getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // other threads, and the second check stops two threads from both constructing one.
        if (null == instance) {
            synchronized (YLogConfig.class) {
                if (null == instance) {
                    instance = new YLogConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Get default tag.
     *
     * @return Default tag. If not set, {@link #DEFAULT_TAG} will be returned.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Set default tag. Recommended in Application. If not set, {@link #DEFAULT_TAG} will be
     * used.
     *
     * @param tag Default tag for all logs.
     * @return Method chain enabled.
     */
    public YLogConfig setTag(String tag) {
        // A null tag is stored as given, and getTag then returns null, not DEFAULT_TAG.
        this.tag = tag;
        return this;
    }

    /**
     * Does nothing; debuggable is detected from the application's flags.
     *
     * @param debuggable ignored.
     * @return {@link YLogConfig} Method chain supported.
     */
    @Deprecated
    public YLogConfig setDebuggable(boolean debuggable) {
        return this;
    }

    /**
     * Check if application is on debugging or not.
     *
     * @return True if application is on debugging.
     */
    public boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Enable (set "true") or disable (set "false") print log.
     * <p>
     * If set "false", nothing happened for all log APIs.
     * If set "true", logs will be print according to debuggable.
     *
     * @param logEnabled True or false, determine log enabled or not.
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setLogEnabled(boolean logEnabled) {
        // This is only half of the switch. PrinterProxy prints only when this and debuggable are
        // both true, so enabling it in a non-debuggable build prints nothing through the proxy.
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * Check the global log switch.
     *
     * @return True if log is enabled.
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Check if thread info will be shown when log.
     *
     * @return True if will be shown.
     */
    public boolean isThreadInfo() {
        return threadInfo;
    }

    /**
     * Enable (set true) thread info show or not.
     *
     * @param threadInfo True to open thread info, vice versa.
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setThreadInfo(boolean threadInfo) {
        this.threadInfo = threadInfo;
        return this;
    }

    /**
     * Get the process name which initialized the log.
     *
     * @return The name.
     */
    public String getProcessName() {
        return processName;
    }

    /**
     * Show stack trace info in log line or not.
     * <p>
     * Default is true.
     *
     * @return True if stack trace info will be shown.
     */
    public boolean isStackTraceEnabled() {
        return stackTraceEnabled;
    }

    /**
     * Enable (set true) stack trace info show or not.
     *
     * @param stackTraceEnabled True to open stack trace info, vice versa.
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setStackTraceEnabled(boolean stackTraceEnabled) {
        this.stackTraceEnabled = stackTraceEnabled;
        return this;
    }

    /**
     * Get the number of methods to show in stack trace info.
     *
     * @return Number of methods.
     * @see #setMethodCount(int)
     */
    public int getMethodCount() {
        return methodCount;
    }

    /**
     * Set the number of methods to show in stack trace info.
     *
     * @param methodCount The number of methods.
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setMethodCount(int methodCount) {
        // There is no range check, and the value is stored as given.
        this.methodCount = methodCount;
        return this;
    }

    /**
     * Get the method offset.
     *
     * @return Method offset.
     * @see #setMethodOffset(int)
     */
    public int getMethodOffset() {
        return methodOffset;
    }

    /**
     * Set method offset to start with.
     * <p>
     * Default is 1. Values below 1 are ignored.
     * <p>
     * If some library wrappered YLog, user should exclude those methods.
     *
     * @param methodOffset Method offset.
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setMethodOffset(int methodOffset) {
        // Offsets below 1 are dropped silently and the previous value is kept, so the stored
        // offset is never below 1.
        if (methodOffset < 1) return this;

        this.methodOffset = methodOffset;
        return this;
    }

    /**
     * Get logger class.
     *
     * @return Logger class or null.
     */
    public Class getLoggerClass() {
        return loggerClass;
    }

    /**
     * Set logger class to what user want to use.
     *
     * @param loggerClass log class
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setLoggerClass(Class loggerClass) {
        this.loggerClass = loggerClass;
        return this;
    }


    /**
     * @return Always null, since {@link #setLogCallback(LogCallback)} ignores its argument.
     */
    @Deprecated
    public LogCallback getLogCallback() {
        return logCallback;
    }

    /**
     * Does nothing; the callback is ignored.
     *
     * @return {@link YLogConfig} Method chain supported.
     */
    public YLogConfig setLogCallback(LogCallback logCallback) {
        return this;
    }


    public int getMinLevel() {
        return minLevel;
    }

    public YLogConfig setMinLevel(int minLevel) {
        this.minLevel = minLevel;
        return this;
    }

    /**
     * Whether YLog also writes what it prints to a file under the application's files
     * (FilePrinter); the application is the one set, else the one found at start.
     */
    public YLogConfig setWriteFile(boolean writeFile) {
        YLog.setPrinter(new PrinterProxy(writeFile && application != null ? new FilePrinter(application)
                : new LogcatPrinter()));
        return this;
    }

    /**
     * Does nothing.
     */
    public void init(Application application, boolean debug) {

    }

    /**
     * The application whose files setWriteFile writes under; null keeps the one found at start.
     */
    public YLogConfig setApplication(Application application) {
        if (application != null) {
            this.application = application;
        }
        return this;
    }
}
