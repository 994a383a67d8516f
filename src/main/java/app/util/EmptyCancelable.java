/*
 * Cancelable whose cancel does nothing, returned where a handle is required but no task exists.
 */
package app.util;

/**
 * 这是一个空的Cancelable,用于占位这个需要返回的Cancelable对象
 */
public class EmptyCancelable implements Cancelable {
    @Override
    public void cancel() {

    }
}
