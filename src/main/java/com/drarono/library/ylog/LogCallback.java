package com.drarono.library.ylog;

/**
 * 日志回调
 *
 * @see YLogConfig#setLogCallback(LogCallback)
 */
public interface LogCallback {

    /**
     * @param priority  log level
     * @param throwable log content, an instance of {@link Exception} or {@link Throwable}
     */
    void log(int priority, Throwable throwable);
}
