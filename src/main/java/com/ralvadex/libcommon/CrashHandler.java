/*
 * Registers itself as the JVM default uncaught-exception handler, so that when any thread dies,
 * buffered API logs are flushed before the exception goes to the handler that was registered
 * earlier.
 */
package com.ralvadex.libcommon;

import android.app.Application;

import com.ralvadex.libcommon.apimonitor.ApiLogBatcher;

public class CrashHandler
        implements Thread.UncaughtExceptionHandler
{
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandler getInstance()
    {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void install(Application context,boolean isDebug)
    {
        // Captured before being replaced, so the earlier handler still receives the exception
        // after the flush.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex)
    {
        // Flushes first, while the process is still running; if no earlier handler was saved, the
        // exception goes nowhere further.
        ApiLogBatcher.getInstance().flush();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }

    }
}
