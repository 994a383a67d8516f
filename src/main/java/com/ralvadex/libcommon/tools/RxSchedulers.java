/*
 * Supplies a transformer that subscribes and disposes on a shared pool of 25 threads and delivers
 * results on the main thread through UiScheduler.
 */
package com.ralvadex.libcommon.tools;

import io.reactivex.schedulers.Schedulers;
import app.util.UiScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.Executors;

public class RxSchedulers {
    /**
     * Every stream that uses applySchedulers shares this pool, so beyond 25 concurrent
     * subscriptions, work waits for a free thread.
     */
    public static final Scheduler threadScheduler = Schedulers.from(Executors.newFixedThreadPool(25));

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.subscribeOn(threadScheduler).unsubscribeOn(threadScheduler).observeOn(UiScheduler.mainThread());
            }
        };
    }

}
