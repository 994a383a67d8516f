/*
 * Every public level method formats its arguments through YLogUtils and ends in the private log,
 * which resolves the tag. That log then calls print, which filters by level, assembles thread
 * name, message, throwable and caller frames, and hands the text to output. The public log
 * overloads take an explicit tag and bypass the thread's tag. output is the only step a subclass
 * replaces, so filtering and formatting stay shared.
 */
package com.drarono.library.ylog;

import android.util.Log;

/**
 * Prints to logcat under the thread's tag from tag(String) (used once) or the config's tag, with
 * the thread name and the caller's frames as the config asks; priorities under the config's
 * minimum level are dropped.
 */
class LogcatPrinter implements Printer {
    /**
     * Read on every print, so changes to the shared config apply to later lines without rebuilding
     * the printer.
     */
    private final YLogConfig config = YLogConfig.getInstance();

    @Override
    public Printer tag(String tag) {
        // The tag is held per thread and lasts for one call: tag("Net").info("x") logs under Net,
        // and the next call falls back to the config tag.
        localTag.set(tag);
        return this;
    }

    @Override
    public void debug(Object message) {
        log(LEVEL_DEBUG, null, YLogUtils.formatObject(message));
    }

    @Override
    public void debug(String format, Object... args) {
        log(LEVEL_DEBUG, null, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void error(Object message) {
        log(LEVEL_ERROR, null, YLogUtils.formatObject(message));
    }

    @Override
    public void error(String format, Object... args) {
        log(LEVEL_ERROR, null, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void info(Object message) {
        log(LEVEL_INFO, null, YLogUtils.formatObject(message));
    }

    @Override
    public void info(String format, Object... args) {
        log(LEVEL_INFO, null, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void warn(Object message) {
        log(LEVEL_WARN, null, YLogUtils.formatObject(message));
    }

    @Override
    public void warn(String format, Object... args) {
        log(LEVEL_WARN, null, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void debug(Throwable t) {
        // Throwable-only calls pass a null message, so the text is the stack trace alone after a
        // leading newline.
        log(LEVEL_DEBUG, t, null);
    }

    @Override
    public void debug(Throwable t, Object message) {
        log(LEVEL_DEBUG, t, YLogUtils.formatObject(message));
    }

    @Override
    public void debug(Throwable t, String format, Object... args) {
        log(LEVEL_DEBUG, t, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void verbose(Object o) {
        log(LEVEL_VERBOSE, null, YLogUtils.formatObject(o));
    }

    @Override
    public void error(Throwable t) {
        log(LEVEL_ERROR, t, null);
    }

    @Override
    public void verbose(String format, Object... args) {
        log(LEVEL_VERBOSE, null, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void error(Throwable t, Object message) {
        log(LEVEL_ERROR, t, YLogUtils.formatObject(message));
    }

    @Override
    public void error(Throwable t, String format, Object... args) {
        log(LEVEL_ERROR, t, YLogUtils.formatMessage(format, args));
    }

    @Override
    public void info(String msg) {
        log(LEVEL_INFO, null, msg);
    }

    @Override
    public void warn(String msg) {
        log(LEVEL_WARN, null, msg);
    }

    /**
     * An explicit tag here neither reads nor clears the thread's pending tag, which therefore
     * still applies to the next level call.
     */
    @Override
    public void log(String tag, int priority, Throwable throwable, String msg) {
        print(tag, priority, throwable, msg);
    }

    @Override
    public void log(String tag, int priority, Throwable throwable, String format, Object... args) {
        print(tag, priority, throwable, YLogUtils.formatMessage(format, args));
    }

    private void log(int priority, Throwable throwable, String msg) {
        String tag = localTag.get();
        if (tag != null) {
            // Removed right after it is read, so a tag never carries into later calls on the same
            // thread, pooled threads included.
            localTag.remove();
        } else {
            tag = config.getTag();
        }
        print(tag, priority, throwable, msg);
    }

    private void print(String tag, int priority, Throwable throwable, String msg) {
        // The level check comes before any string building or stack capture, although the caller
        // has already formatted the message.
        if (priority < config.getMinLevel()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (config.isThreadInfo()) {
            // With thread info on, info("hi") on the main thread prints "[main] hi".
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        if (msg != null) {
            sb.append(msg);
        }
        if (throwable != null) {
            sb.append('\n').append(Log.getStackTraceString(throwable));
        }
        if (config.isStackTraceEnabled()) {
            Class<?> logger = config.getLoggerClass() != null ? config.getLoggerClass() : YLog.class;
            // The new Throwable captures this call's stack. trimStackTrace receives the configured
            // method count and the logging classes, including the configured logger class or YLog
            // when none is set, so their frames can be cut away from the caller's.
            StackTraceElement[] frames = YLogUtils.trimStackTrace(new Throwable().getStackTrace(),
                    config.getMethodCount(), LogcatPrinter.class, PrinterProxy.class, YLog.class, logger);
            for (StackTraceElement frame : frames) {
                // Null entries in the trimmed array are skipped.
                if (frame != null) {
                    sb.append("\n\tat ").append(frame);
                }
            }
        }
        output(priority, tag, sb.toString());
    }

    /**
     * The single point where finished text leaves the printer; FilePrinter overrides it to add
     * file output.
     */
    void output(int priority, String tag, String text) {
        Log.println(priority, tag, text);
    }
}
