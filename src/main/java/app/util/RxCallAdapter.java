/*
 * Retrofit CallAdapter that turns a Call into an RxJava type chosen by flags fixed at
 * construction. adapt first picks an asynchronous or synchronous call observable, optionally wraps
 * each item as a Result or as the body, and applies subscribeOn when a scheduler was given.
 * Finally it converts the stream to Flowable, Single, Maybe or Completable.
 */
package app.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    private final Type responseType;
    @Nullable
    private final io.reactivex.Scheduler scheduler;
    private final boolean async;
    private final boolean result;
    private final boolean body;
    private final boolean flowable;
    private final boolean single;
    private final boolean maybe;
    private final boolean completable;

    public RxCallAdapter(Type responseType, @Nullable io.reactivex.Scheduler scheduler, boolean async, boolean result,
                  boolean body, boolean flowable, boolean single, boolean maybe,
                  boolean completable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.async = async;
        this.result = result;
        this.body = body;
        this.flowable = flowable;
        this.single = single;
        this.maybe = maybe;
        this.completable = completable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object adapt(Call<R> call) {
        Observable<?> observable;
        if (async) {
            observable = new AsyncCallObservable<>(call);
        } else {
            observable = new SyncCallObservable<>(call);
        }

        // result is checked before body, so if both are set the items are Result values.
        if (result) {
            observable = new ResultObservable<>((Observable) observable);
        } else if (body) {
            observable = new BodyObservable<>((Observable) observable);
        }

        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }

        // The target type comes from the first true flag in the order flowable, single, maybe,
        // completable, with a plain Observable otherwise. For example, setting result and single
        // gives a Single of Result, which errors if the stream is empty or has more than one item.
        if (flowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (single) {
            return ((Observable) observable).singleOrError();
        }
        if (maybe) {
            return ((Observable) observable).singleElement();
        }
        if (completable) {
            return ((Observable) observable).ignoreElements();
        }
        return observable;
    }
}
