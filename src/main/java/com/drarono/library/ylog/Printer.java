package com.drarono.library.ylog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 打印的接口
 */
public interface Printer {
    /**
     * Source-only marker for priority parameters. It has no members and nothing checks it at
     * compile time or run time, so any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface Priority {
    }

    /**
     * Log level with verbose.
     */
    int LEVEL_VERBOSE = android.util.Log.VERBOSE;
    /**
     * Log level with info.
     */
    int LEVEL_INFO = android.util.Log.INFO;
    /**
     * Log level with debug.
     */
    int LEVEL_DEBUG = android.util.Log.DEBUG;
    /**
     * Log level with warning.
     */
    int LEVEL_WARN = android.util.Log.WARN;
    /**
     * Log level with error.
     */
    int LEVEL_ERROR = android.util.Log.ERROR;

    /**
     * Interface fields are implicitly public static final, so this single ThreadLocal is shared by
     * every Printer implementation. Each thread sees only the tag it set itself, and a thread that
     * never set one reads null.
     */
    static final ThreadLocal<String> localTag = new ThreadLocal<String>();

    /**
     * temp log tag
     *
     * @param tag model tag
     * @return printer
     */
    public Printer tag(String tag);


    /**
     * print the object
     *
     * @param message
     */
    public void debug(Object message);

    /**
     * format print the msg with params
     *
     * @param format
     * @param args
     */
    public void debug(String format, Object... args);

    /**
     * print the object
     *
     * @param message
     */
    public void error(Object message);

    /**
     * format print the msg with params
     *
     * @param format
     * @param args
     */
    public void error(String format, Object... args);

    /**
     * print the object
     *
     * @param message
     */
    public void info(Object message);

    /**
     * format print the msg with params
     *
     * @param format
     * @param args
     */
    public void info(String format, Object... args);

    /**
     * print the object
     *
     * @param message
     */
    public void warn(Object message);

    /**
     * format print the msg with params
     *
     * @param format
     * @param args
     */
    public void warn(String format, Object... args);

    /**
     * print the throwable object
     *
     * @param t
     */
    public void debug(Throwable t);

    /**
     * print the throwable  object
     *
     * @param t
     * @param message
     */
    void debug(Throwable t, Object message);

    /**
     * print the throwable  object
     *
     * @param t
     * @param format
     * @param args
     */
    public void debug(Throwable t, String format, Object... args);

    /**
     * print the object
     *
     * @param o
     */
    public void verbose(Object o);

    /**
     * print the throwable  object
     *
     * @param t
     */
    public void error(Throwable t);

    /**
     * print the object
     *
     * @param format
     * @param args
     */
    public void verbose(String format, Object... args);

    /**
     * print the throwable  object
     *
     * @param t
     * @param message
     */
    public void error(Throwable t, Object message);

    /**
     * print the throwable  object
     *
     * @param t
     * @param format
     * @param args
     */
    public void error(Throwable t, String format, Object... args);

    /**
     * print the txt msg
     *
     * @param msg
     */
    void info(String msg);

    /**
     * print the txt msg
     *
     * @param msg
     */
    void warn(String msg);

    /**
     * print the throwable's msg
     *
     * @param tag
     * @param priority
     * @param throwable
     * @param msg
     */
    public void log(String tag, @Priority int priority, Throwable throwable, String msg);

    /**
     * format print the msg with params
     *
     * @param tag
     * @param priority
     * @param throwable
     * @param format    print msg
     * @param args      format params
     */
   public void log(String tag, @Priority int priority, Throwable throwable, String format, Object... args);
}
