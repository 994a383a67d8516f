/*
 * Callback interface whose single no-argument method is invoked when an operation completes.
 */
package app.util;

/**
 * 完成回调接口类
 */

public interface CompletionListener {
    public void onComplete();
}
