/*
 * Turns a stream of Retrofit Response values into a stream of Result values that carries failures
 * as data. Each response is wrapped with Result.success, and an upstream error becomes one
 * Result.error item followed by completion, so subscribers get no onError from the call itself.
 */
package app.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

final class ResultObservable<T> extends io.reactivex.Observable<app.util.Result<T>> {
    private final io.reactivex.Observable<retrofit2.Response<T>> upstream;

    ResultObservable(io.reactivex.Observable<retrofit2.Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super app.util.Result<T>> observer) {
        upstream.subscribe(new ResultObserver<>(observer));
    }

    private static class ResultObserver<R> implements io.reactivex.Observer<retrofit2.Response<R>> {
        private final io.reactivex.Observer<? super app.util.Result<R>> observer;

        ResultObserver(io.reactivex.Observer<? super app.util.Result<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(retrofit2.Response<R> response) {
            observer.onNext(app.util.Result.success(response));
        }

        /**
         * If the downstream onNext throws while taking the error item, that exception goes to
         * onError instead; if onError also throws, fatal errors are rethrown and the others are
         * reported together to the RxJavaPlugins error handler.
         */
        @Override
        public void onError(Throwable throwable) {
            try {
                observer.onNext(app.util.Result.<R>error(throwable));
            } catch (Throwable t1) {
                try {
                    observer.onError(t1);
                } catch (Throwable t2) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(t2);
                    io.reactivex.plugins.RxJavaPlugins.onError(new CompositeException(t1, t2));
                }
                // Returning here skips onComplete, since the downstream has already been sent
                // onError or has failed on it.
                return;
            }
            observer.onComplete();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
