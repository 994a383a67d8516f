/*
 * Callbacks for the start, success and failure of a keyed request, plus a canReceive query.
 */
package app.util;

public interface RequestListener<T> {

    boolean canReceive();
    void onRequestStart(String key);

    void onRequestSuccess(String key, Object data);

    void onRequestFail(String key, Throwable throwable);
}
