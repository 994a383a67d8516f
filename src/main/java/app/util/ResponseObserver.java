/*
 * Observer that routes RxJava events into the ResultCallback2 hooks through two overridable steps:
 * handleResult calls onSuccess and handleError calls onFailure. An optional presenter collects the
 * subscription so it can be cleared later. onFinish runs only on completion, not after an error,
 * and onSuccess, onFailure and onFinish do nothing by default.
 */
package app.util;

import com.drarono.library.ylog.YLog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ResponseObserver<T> implements ResultCallback2<T>,Observer<T> {
    private static final String TAG = "fy";
    private BasePresenter presenter;

    public ResponseObserver() {
    }

    public ResponseObserver(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (null != presenter) {
            presenter.add(d);
        }
    }

    /**
     * Exceptions thrown by handleResult are caught and routed to handleError, so a failing handler
     * does not escape to the stream.
     */
    @Override
    public void onNext(@NonNull T t) {
        try {
            handleResult(t);
        } catch (Throwable e) {
            handleError(e);
        }
    }

    public void handleResult(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // Logs the throwable's cause rather than the throwable, then passes the throwable itself
        // on.
        YLog.debug(throwable.getCause());
        handleError(throwable);
    }

    public void handleError(Throwable throwable) {

        onFailure(throwable);
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onFinish() {

    }


}
