/*
 * Wraps every subscriber in a BodyObserver, which forwards the upstream Disposable, so disposing
 * downstream disposes the response stream. A 2xx response passes on only its body; any other code
 * becomes an HttpException holding the response, and the terminated flag then swallows the
 * upstream's own completion and routes a later upstream error to the global RxJava handler, so the
 * subscriber sees one terminal event.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a stream of responses into their bodies; a response that is not 2xx ends the stream with
 * an HttpException.
 */
final class BodyObservable<T> extends Observable<T> {
    private final Observable<Response<T>> upstream;

    BodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new BodyObserver<T>(observer));
    }

    private static final class BodyObserver<R> implements Observer<Response<R>> {
        private final Observer<? super R> observer;
        private boolean terminated;

        BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // isSuccessful means a code from 200 to 299: e.g. 204 passes on its body, while 404
            // becomes an HttpException.
            if (response.isSuccessful()) {
                observer.onNext(response.body());
                return;
            }
            // Set before onError so the upstream's later onComplete or onError is kept from the
            // subscriber.
            terminated = true;
            Throwable error = new HttpException(response);
            try {
                observer.onError(error);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                // If the subscriber's onError throws, both errors go together to the global
                // handler.
                RxJavaPlugins.onError(new CompositeException(error, inner));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (terminated) {
                RxJavaPlugins.onError(throwable);
            } else {
                observer.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                observer.onComplete();
            }
        }
    }
}
