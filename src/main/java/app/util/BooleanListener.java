/*
 * Callback that receives a single true or false result.
 */
package app.util;

public interface BooleanListener {

    /**
     * 监听执行结果
     */
    void onResult(boolean result);

}
