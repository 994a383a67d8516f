/*
 * Base for API wrappers: the constructor builds the Retrofit service for the given interface
 * through RetrofitHolder, and two helpers cancel a call or dispose a subscription, doing nothing
 * for null.
 */
package app.util;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;

public abstract class BaseApi<T> {

    protected final T api;

    public BaseApi(Class<T> serviceClass) {
        this.api = RetrofitHolder.create(serviceClass);
    }

    public void cancelCall(Call call) {
        if (call != null) {
            call.cancel();
        }
    }

    public void cancelDisposable(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
