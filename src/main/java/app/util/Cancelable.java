package app.util;

/**
 * 该接口为一个常见的接口，作为某个任务执行的控制句柄返回出来，
 * 用来提供取消该任务的方式
 */
public interface Cancelable {
    /**
     * 当前任务将会被取消掉
     */
    void cancel();
}
