/*
 * Adapts a Retrofit Call to an Observable that runs the request synchronously on whatever thread
 * subscribes. Each subscription clones the call, because a Call can run only once. The
 * AsyncCallObservable.CallCallback acts as the Disposable handed to the observer and also delivers
 * the outcome.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a copy of the call on the subscribing thread and emits its response; disposing cancels it.
 */
final class SyncCallObservable<T> extends Observable<Response<T>> {
    private final Call<T> call;

    SyncCallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        Call<T> running = call.clone();
        AsyncCallObservable.CallCallback<T> callback = new AsyncCallObservable.CallCallback<>(running, observer);
        observer.onSubscribe(callback);
        // The observer may dispose inside onSubscribe; the request is then never sent.
        if (callback.isDisposed()) {
            return;
        }
        Response<T> response;
        try {
            response = running.execute();
        } catch (Throwable t) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being passed to
            // onFailure.
            Exceptions.throwIfFatal(t);
            callback.onFailure(running, t);
            return;
        }
        callback.onResponse(running, response);
    }
}
