/*
 * Success, failure and final-step hooks that the observers in this package call.
 */
package app.util;

public interface ResultCallback2<T> {

    void onFinish();

    void onSuccess(T t);

    void onFailure(Throwable throwable);
}
