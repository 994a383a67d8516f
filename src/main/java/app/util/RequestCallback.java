/*
 * A generic callback that passes a key with each call, so one instance can serve several requests
 * and tell them apart.
 */
package app.util;

/**
 * Receives a request's results and its error, each with the key the request was made under.
 */
public interface RequestCallback<T> {

    void onSuccess(String key, T value);

    void onError(String key, Throwable e);
}
