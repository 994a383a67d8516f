/*
 * Makes a Retrofit Call into an Observable that emits one Response and completes, or fails with
 * the transport error. Each subscription clones the call, since a Retrofit Call can run only once,
 * so the same observable can be subscribed again. CallCallback is both the Disposable the observer
 * holds and the Retrofit callback: dispose cancels the running call, and the disposed and
 * terminated flags keep the observer from hearing a second terminal event.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enqueues a copy of the call on OkHttp's dispatcher and emits its response there; disposing
 * cancels it.
 */
final class AsyncCallObservable<T> extends Observable<Response<T>> {
    private final Call<T> call;

    AsyncCallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(final Observer<? super Response<T>> observer) {
        final Call<T> running = call.clone();
        CallCallback<T> callback = new CallCallback<>(running, observer);
        // onSubscribe comes before enqueue so an observer that disposes inside it stops the
        // request from ever being sent.
        observer.onSubscribe(callback);
        if (!callback.isDisposed()) {
            running.enqueue(callback);
        }
    }

    /**
     * Passes a call's outcome to the observer; SyncCallObservable hands it its outcome too.
     */
    static final class CallCallback<T> implements Disposable, Callback<T> {
        private final Call<?> call;
        private final Observer<? super Response<T>> observer;
        /**
         * Volatile because dispose may run on a different thread from the one delivering the
         * response.
         */
        private volatile boolean disposed;
        private boolean terminated;

        CallCallback(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (disposed) {
                return;
            }
            try {
                observer.onNext(response);
                // onNext may dispose, in which case onComplete is not sent.
                if (!disposed) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // A throw from onComplete goes to the global RxJava error handler; a throw from
                // onNext becomes onError, unless the observer disposed meanwhile.
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!disposed) {
                    deliverError(t);
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A cancelled call fails too; that failure comes from dispose, so it is not reported.
            if (!call.isCanceled()) {
                deliverError(t);
            }
        }

        private void deliverError(Throwable t) {
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                // If the observer's onError throws, both errors go together to the global handler.
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
