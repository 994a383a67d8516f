/*
 * Observable base that subscribes itself with the shared scheduler transform and hands each item
 * or error to a RequestCallback together with the caller's key, so one callback can tell several
 * requests apart.
 */
package app.util;

import com.ralvadex.libcommon.tools.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseRequest<T> extends io.reactivex.Observable {

    public void subscribeToCallback(final String key,final RequestCallback<T> callback) {

        compose(RxSchedulers.applySchedulers()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(T value) {
                callback.onSuccess(key,value);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(key,e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
