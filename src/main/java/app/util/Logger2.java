package app.util;

/**
 * Levels rise with severity, from LEVEL_ALL (1) to LEVEL_OFF (8). A message at level L is printed
 * when getLevel() <= L, so LEVEL_ALL lets everything through and LEVEL_OFF blocks every level up
 * to LEVEL_ASSERT (7). print with noBreak true ignores the level. The values 2 to 7 equal
 * android.util.Log's VERBOSE to ASSERT priorities, which is why print can pass the level straight
 * to Log.println.
 */
public interface Logger2 {
    /**
     * 全部输出
     */
    public final static int LEVEL_ALL = 1;
    /**
     * 详细消息
     */
    public final static int LEVEL_VERBOSE = 2;
    /**
     * 调试信息
     */
    public final static int LEVEL_DEBUG = 3;
    /**
     * 提示消息
     */
    public final static int LEVEL_INFO = 4;
    /**
     * 警告消息
     */
    public final static int LEVEL_WARN = 5;
    /**
     * 错误消息
     */
    public final static int LEVEL_ERROR = 6;
    /**
     * 断言
     */
    public final static int LEVEL_ASSERT = 7;
    /**
     * 关闭日志
     */
    public final static int LEVEL_OFF = 8;

    /**
     * Return the current log level. Messages at or above this level will be
     * logged.
     *
     * @return The current log level.
     */
    public int getLevel();

    /**
     * Set the current log level. Messages at or above this level will be
     * logged.
     *
     * @param level The current log level.
     */
    public void setLevel(final int level);

    /**
     * 打印消息
     *
     * @param level 等级
     * @param tag   标签
     * @param msg   消息
     * @param tr    其他参数
     */
    public void print(int level, String tag, String msg, Throwable tr);

    /**
     * 打印消息
     *
     * @param level    等级
     * @param tag      标签
     * @param msg      消息
     * @param tr       其他参数
     * @param noBreak 忽略日志等级
     */
    public void print(int level, String tag, String msg, Throwable tr, boolean noBreak);

    /**
     * 详细消息
     *
     * @param msg 消息
     */
    public void verbose(String msg);

    /**
     * 详细消息
     *
     * @param tag 标记
     * @param msg 消息
     */
    public void verbose(String tag, String msg);

    /**
     * 详细消息
     *
     * @param tag 标记
     * @param msg 消息
     * @param tr  信息
     */
    public void verbose(String tag, String msg, Throwable tr);

    /**
     * 详细消息
     *
     * @param msg 消息
     * @param tr  信息
     */
    public void verbose(String msg, Throwable tr);

    /**
     * 调试信息
     *
     * @param msg 消息
     */
    public void debug(String msg);

    /**
     * 调试信息
     *
     * @param tag 标记
     * @param msg 消息
     */
    public void debug(String tag, String msg);

    /**
     * 调试信息
     *
     * @param tag 标记
     * @param msg 消息
     * @param tr  信息
     */
    public void debug(String tag, String msg, Throwable tr);

    /**
     * 调试信息
     *
     * @param msg 消息
     * @param tr  信息
     */
    public void debug(String msg, Throwable tr);

    /**
     * Return true if messages at the specified level will be logged.
     *
     * @param level the level to be checked.
     * @return true if messages at the specified level will be logged.
     */
    public boolean isLoggable(int level);

    /**
     * 警告信息
     *
     * @param msg 消息
     */
    public void warn(String msg);

    /**
     * 警告信息
     *
     * @param tag 标记
     * @param msg 消息
     */
    public void warn(String tag, String msg);

    /**
     * 警告信息
     *
     * @param tag 标记
     * @param msg 消息
     * @param tr  信息
     */
    public void warn(String tag, String msg, Throwable tr);

    /**
     * 警告信息
     *
     * @param msg 消息
     * @param tr  信息
     */
    public void warn(String msg, Throwable tr);

    /**
     * 提示信息
     *
     * @param msg 消息
     */
    public void info(String msg);

    /**
     * 提示信息
     *
     * @param tag 标记
     * @param msg 消息
     */
    public void info(String tag, String msg);

    /**
     * 提示信息
     *
     * @param tag 标记
     * @param msg 消息
     * @param tr  信息
     */
    public void info(String tag, String msg, Throwable tr);

    /**
     * 提示信息
     *
     * @param msg 消息
     * @param tr  信息
     */
    public void info(String msg, Throwable tr);

    /**
     * 错误信息
     *
     * @param msg 消息
     */
    public void error(String msg);

    /**
     * 错误信息
     *
     * @param tag 标记
     * @param msg 消息
     */
    public void error(String tag, String msg);

    /**
     * 错误信息
     *
     * @param tag 标记
     * @param msg 消息
     * @param tr  信息
     */
    public void error(String tag, String msg, Throwable tr);

    /**
     * 错误信息
     *
     * @param msg 消息
     * @param tr  信息
     */
    public void error(String msg, Throwable tr);

}
