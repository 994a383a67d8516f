package com.drarono.library.ylog;

import com.drarono.library.ylog.Printer.Priority;

/**
 * Simple {@link android.util.Log} wrapper for ease of use.
 *
 * @see String#format(String, Object...)
 */
public class YLog {

    /**
     * The default wraps a LogcatPrinter in PrinterProxy, so nothing prints unless the app is
     * debuggable and logging is enabled. This one static printer serves all threads.
     */
    private static Printer printer = new PrinterProxy(new LogcatPrinter());

    /**
     * Default constructor
     */
    private YLog() {
    }

    /**
     * Get configuration of {@link YLog}.<br><br>
     * <p>
     * User can init successive configuration of {@link YLog} at method chain.
     *
     * @return Singleton instance of {@link YLogConfig}
     * @see YLogConfig
     */
    public static YLogConfig getConfig() {
        return YLogConfig.getInstance();
    }

    /**
     * This changes the global default tag in the shared config, not a tag for one call. Contrast
     * tag(String), which sets a per-thread tag on the printer.
     */
    public static YLogConfig withTag(String tag) {
        return getConfig().setTag(tag);
    }

    /**
     * replace the printer for wrap the ylog api.
     *
     * @param customPrinter the printer to use from now on
     * @return the printer now in use
     */
    public static Printer setPrinter(Printer customPrinter) {
        // This replaces the proxy as well. A custom printer is not gated by debuggable and
        // logEnabled unless it is itself wrapped in PrinterProxy. A null printer is stored as
        // given, and every later call then throws NullPointerException.
        printer = customPrinter;
        return printer;
    }

    /**
     * For method(like {@code tag("tag").debug(...)})'s format.
     *
     * @param tag Log tag
     * @return Current instance for method chain supported.
     */
    public static Printer tag(String tag) {
        // Returns the current printer itself, so the chained call goes through it. With
        // PrinterProxy the tag is kept per thread.
        return printer.tag(tag);
    }

    /**
     * Log object on debug mode.
     *
     * @param object Object to log.
     */
    public static void debug(Object object) {
        // A lone String argument resolves to this debug(Object), not the varargs overload, because
        // Java tries non-varargs overloads first. Such a call is therefore not formatted.
        printer.debug(object);

    }

    /**
     * Log object on debug mode.
     * <p>
     * This method format your message with parameters.<br>
     * So do not use string concatenation in this method's parameters.
     * <p>
     * Example as follows:
     * <blockquote><pre>
     *     YLog.debug("string 1: %s, string 2: %s", "My name is", YLog.class.getSimpleName())
     * </pre></blockquote><br>
     *
     * @param format Format string.
     * @param args   Arguments of format string.
     */
    public static void debug(String format, Object... args) {
        printer.debug(format, args);
    }

    /**
     * Log object on error mode.
     * Check {@link #debug(Object)} for more information.
     *
     * @param object Object to log.
     */
    public static void error(Object object) {
        printer.error(object);
    }

    /**
     * Log object on error mode.
     * Check {@link #debug(String, Object...)}} for more information.
     *
     * @param format Format string.
     * @param args   Arguments of format string.
     */
    public static void error(String format, Object... args) {
        printer.error(format, args);
    }

    /**
     * Log object on info mode.
     * Check {@link #debug(Object)} for more information.
     *
     * @param object Object to log.
     */
    public static void info(Object object) {
        printer.info(object);
    }

    /**
     * Log object on info mode.
     * Check {@link #debug(String, Object...)} for more information.
     *
     * @param format Format string.
     * @param args   Arguments of format string.
     */
    public static void info(String format, Object... args) {
        printer.info(format, args);
    }

    /**
     * Log object on warning mode.
     * Check {@link #debug(Object)} for more information.
     *
     * @param object Object to log.
     */
    public static void warn(Object object) {
        printer.warn(object);
    }

    /**
     * Log object on warning mode.
     * Check {@link #debug(String, Object...)} for more information.
     *
     * @param format Format string.
     * @param args   Arguments of format string.
     */
    public static void warn(String format, Object... args) {
        printer.warn(format, args);
    }

    /**
     * Log throwable on debug mode.
     *
     * @param throwable Throwable log.
     */
    public static void debug(Throwable throwable) {
        // A Throwable argument picks this overload over debug(Object) because Throwable is the
        // more specific type.
        printer.debug(throwable);
    }

    /**
     * Log throwable and object on debug mode.
     *
     * @param throwable Throwable log.
     * @param object    Object to log.
     */
    public static void debug(Throwable throwable, Object object) {
        printer.debug(throwable, object);
    }

    /**
     * Log throwable and message on debug mode.
     * <p>
     * This method format your message with parameters.<br>
     * So do not use string concatenation in this method's parameters.
     * <p>
     * Example as follows:
     * <blockquote><pre>
     *     YLog.debug("string 1: %s, string 2: %s", "My name is", YLog.class.getSimpleName())
     * </pre></blockquote><br>
     *
     * @param throwable throwable log.
     * @param format    Format string.
     * @param args      Arguments of format string.
     * @see String#format(String, Object...)
     */
    public static void debug(Throwable throwable, String format, Object... args) {
        printer.debug(throwable, format, args);
    }

    /**
     * Log throwable on error mode.
     *
     * @param throwable Throwable log.
     */
    public static void error(Throwable throwable) {
        printer.error(throwable);
    }

    /**
     * Log throwable and object on error mode.
     *
     * @param throwable Throwable log.
     * @param object    Object to log.
     */
    public static void error(Throwable throwable, Object object) {
        printer.error(throwable, object);
    }

    /**
     * Log throwable and message on error mode.
     * <p>
     * This method format your message with parameters.<br>
     * So do not use string concatenation in this method's parameters.
     * <p>
     * Example as follows:
     * <blockquote><pre>
     *     YLog.error("string 1: %s, string 2: %s", "My name is", YLog.class.getSimpleName())
     * </pre></blockquote><br>
     *
     * @param throwable throwable log.
     * @param format    Format string.
     * @param args      Arguments of format string.
     * @see String#format(String, Object...)
     */
    public static void error(Throwable throwable, String format, Object... args) {
        printer.error(throwable, format, args);
    }

    /**
     * Log object on verbose mode.
     * Check {@link #debug(Object)} for more information.
     *
     * @param object Object to log.
     */
    public static void verbose(Object object) {
        printer.verbose(object);
    }

    /**
     * Log object on verbose mode.
     * Check {@link #debug(String, Object...)} for more information.
     *
     * @param format Format message.
     * @param args   Arguments of format string.
     * @see String#format(String, Object...)
     */
    public static void verbose(String format, Object... args) {
        printer.verbose(format, args);
    }

    /**
     * Log common string message. Suggest use {@link #debug(Object)} instead.
     *
     * @param msg String message which need to log.
     */
    public static void info(String msg) {
        // info("text") picks this overload over info(Object) because String is the more specific
        // type.
        printer.info(msg);
    }

    /**
     * Log warning string message. Suggest use {@link #warn(Object)} instead.
     *
     * @param msg String message which need to log.
     */
    public static void warn(String msg) {
        printer.warn(msg);
    }

    /**
     * Log message.
     *
     * @param tag       The tag on printing log.
     * @param priority  The priority of log.
     * @param throwable The throwable of this msg.
     * @param msg       The msg to print.
     */
    public static void log(String tag, @Priority int priority, Throwable throwable,
                           String msg) {
        // A call with exactly four arguments resolves here rather than to the varargs overload
        // below.
        printer.log(tag, priority, throwable, msg);

    }

    /**
     * Log message.
     *
     * @param tag       The tag on printing log.
     * @param priority  The priority of log.
     * @param throwable The throwable of this msg.
     * @param format    The msg to print.
     * @param args      The format args for msg.
     * @see String#format(String, Object...)
     */
    public static void log(String tag, @Priority int priority, Throwable throwable,
                           String format, Object... args) {
        printer.log(tag, priority, throwable, format, args);
    }
}
