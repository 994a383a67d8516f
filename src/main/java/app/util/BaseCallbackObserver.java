/*
 * Adapts an RxJava Observer to the ResultCallback2 hooks: each item goes to onSuccess, an error
 * goes to onFailure, and normal completion goes to onFinish, which does nothing by default.
 */
package app.util;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseCallbackObserver<T> implements ResultCallback2<T>,Observer<T> {

    private static final String TAG = ResponseObserver.class.getSimpleName();
    private BasePresenter disposables;

    public BaseCallbackObserver() {
    }

    public BaseCallbackObserver(BasePresenter disposables) {
        this.disposables = disposables;
    }

    /**
     * Registers the subscription with the presenter, if one was given, so that the presenter's
     * clear() disposes it.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (null != disposables) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
       onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public void onComplete() {

        onFinish();
    }

    /**
     * 该方法为最后执行，可以用来做执行完逻辑后的事情
     */
    @Override
    public void onFinish() {

    }
}
