/*
 * Wraps another Printer and forwards each logging call only when the shared YLogConfig singleton
 * reports both debuggable and logEnabled; otherwise the call is dropped without reaching the
 * wrapped printer. The flags are read on every call, so later changes to the singleton's switches
 * take effect at once. tag() is the exception: it never forwards, but stores the tag in the
 * Printer interface's thread-local and returns this proxy, so a chained call like
 * tag("x").debug(...) still passes through the same gate.
 */
package com.drarono.library.ylog;

/**
 * Proxy of the persistent instance of Printer for production to use.
 * Do nothing for non-debugging scenes.
 */
public class PrinterProxy implements Printer {
    /**
     * Receives only the calls that pass the gate; it is assigned only in the constructor.
     */
    private Printer printer;
    YLogConfig config;

    public PrinterProxy(Printer printer) {
        this.printer = printer;
        // Holds the singleton itself rather than copies of its flags, creating it on first use if
        // needed.
        config = YLogConfig.getInstance();
    }

    @Override
    public Printer tag(String tag) {
        // Stored even while logging is off and left in the thread-local for later reads on this
        // thread.
        localTag.set(tag);
        return this;
    }

    @Override
    public void debug(Object object) {
        // Both flags must be true, so setLogEnabled(true) alone prints nothing when the app is not
        // debuggable, because YLogConfig's setDebuggable leaves debuggable unchanged.
        if (config.debuggable && config.logEnabled) printer.debug(object);
    }

    @Override
    public void debug(String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.debug(format, args);
    }

    @Override
    public void error(Object object) {
        if (config.debuggable && config.logEnabled) printer.error(object);
    }

    @Override
    public void error(String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.error(format, args);
    }

    @Override
    public void info(Object object) {
        if (config.debuggable && config.logEnabled) printer.info(object);
    }

    @Override
    public void info(String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.info(format, args);
    }

    @Override
    public void warn(Object object) {
        if (config.debuggable && config.logEnabled) printer.warn(object);
    }

    @Override
    public void warn(String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.warn(format, args);
    }

    @Override
    public void debug(Throwable throwable) {
        if (config.debuggable && config.logEnabled) printer.debug(throwable);
    }

    @Override
    public void debug(Throwable throwable, Object object) {
        if (config.debuggable && config.logEnabled) printer.debug(throwable, object);
    }

    @Override
    public void debug(Throwable throwable, String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.debug(throwable, format, args);
    }

    @Override
    public void verbose(Object object) {
        if (config.debuggable && config.logEnabled) printer.verbose(object);
    }

    @Override
    public void error(Throwable throwable) {
        if (config.debuggable && config.logEnabled) printer.error(throwable);
    }

    @Override
    public void verbose(String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.verbose(format, args);
    }

    @Override
    public void error(Throwable throwable, Object object) {
        if (config.debuggable && config.logEnabled) printer.error(throwable, object);
    }

    @Override
    public void error(Throwable throwable, String format, Object... args) {
        if (config.debuggable && config.logEnabled) printer.error(throwable, format, args);
    }

    @Override
    public void info(String msg) {
        if (config.debuggable && config.logEnabled) printer.info(msg);
    }

    @Override
    public void warn(String msg) {
        if (config.debuggable && config.logEnabled) printer.warn(msg);
    }

    @Override
    public void log(String tag, @Priority int priority, Throwable throwable, String msg) {
        if (config.debuggable && config.logEnabled) printer.log(tag, priority, throwable, msg);
    }

    @Override
    public void log(String tag, @Priority int priority, Throwable throwable, String msg,
                    Object... args) {
        // The varargs array is passed on as it is, so any formatting happens only in the wrapped
        // printer and only after the gate passes.
        if (config.debuggable && config.logEnabled) printer.log(tag, priority, throwable, msg,
                args);
    }
}
