/*
 * Runs HttpResult requests on the shared schedulers and reports each one to a RequestListener by
 * string key: the start comes before subscribing, then success with the unwrapped data or failure
 * with the error. Subscriptions are held in a CompositeDisposable while they run, so release() can
 * cancel every outstanding request and detach the listener.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 请求执行类，用来请求数据，获取数据
 *
 */
public class RequestExecutor {

    /**
     * Checked for null before each callback because release() sets it to null; results that arrive
     * afterwards are dropped.
     */
    private RequestListener listener;
    private CompositeDisposable disposables;

    public RequestExecutor(RequestListener listener) {
        this.listener = listener;
    }

    public <T> void request(final String key, Observable<HttpResult<T>> requester) {

        if (listener != null) {
            listener.onRequestStart(key);
        }
        subscribeRequest(key, requester);
    }

    private <T> void subscribeRequest(final String key, Observable<HttpResult<T>> requester) {
        requester.compose(RxSchedulers.applySchedulers()).subscribe(new Observer() {

            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                addDisposable(d);

            }

            @Override
            public void onNext(Object o) {
                // The raw Observer receives Object, so the item is cast back to HttpResult and
                // only its data field is passed on.
                handleResult((HttpResult<T>) o);
            }

            public void handleResult(HttpResult<T> result) {

                if (listener != null) {
                    listener.onRequestSuccess(key, result.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                removeDisposable(disposable);
                if (listener != null) {
                    listener.onRequestFail(key, e);
                }
            }

            @Override
            public void onComplete() {
                removeDisposable(disposable);
            }
        });
    }

    private void addDisposable(Disposable disposable) {
        // Creates the container lazily and replaces it once release() has disposed it, because a
        // disposed CompositeDisposable immediately disposes anything added to it.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * CompositeDisposable.remove also disposes the removed subscription; this runs on error and on
     * completion so that finished requests do not pile up.
     */
    private void removeDisposable(Disposable disposable) {
        if (disposables != null && disposable != null) {
            disposables.remove(disposable);
        }
    }

    public void release() {
        if (disposables != null) {
            disposables.dispose();
        }
        if (listener != null) {
            listener = null;
        }
    }
}
