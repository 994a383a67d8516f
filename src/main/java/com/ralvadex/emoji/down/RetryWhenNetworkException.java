/*
 * Builds the retry signal stream for an RxJava retry: each upstream error is paired with a 1-based
 * attempt number. Connection and timeout errors are answered with a delay that grows with each
 * attempt. Other errors, and the last attempt, are passed on as the final error. The count and
 * delay fields set by the constructors are read each time apply runs.
 */
package com.ralvadex.emoji.down;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 遇到网络异常时候进行重试
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, Observable<?>> {
    //重试次数
    private int count = 3;
    //重试间隔
    private long delay = 3 * 1000;

    public RetryWhenNetworkException() {
        //默认重试3次
    }

    public RetryWhenNetworkException(int count) {
        this.count = count;
    }

    public RetryWhenNetworkException(int count, long delay) {
        this.count = count;
        this.delay = delay;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        // Pairing with range(1, count + 1) numbers the errors 1 to count + 1; with the default
        // count of 3, the fourth error gets index 4 and is rethrown.
        return observable
                .zipWith(
                        Observable.range(1, count + 1),
                        new BiFunction<Throwable, Integer, FailedAttempt>() {
                            @Override
                            public FailedAttempt apply(Throwable throwable, Integer index) throws Exception {
                                return new FailedAttempt(throwable, index);
                            }

                        }
                )
                .flatMap(new Function<FailedAttempt, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(FailedAttempt attempt) throws Exception {
                        if ((attempt.throwable instanceof ConnectException
                                || attempt.throwable instanceof SocketTimeoutException
                                || attempt.throwable instanceof TimeoutException)
                                && attempt.index < count + 1) {
                            // Waits index times delay: with the default 3000 ms, the retries come
                            // after 3000, 6000 and 9000 ms.
                            return Observable.timer(delay + (attempt.index - 1) * delay, TimeUnit.MILLISECONDS);
                        }
                        // Any other error type, or an index that reaches count + 1, ends retrying
                        // with this error; a count of 0 rethrows the first error at once.
                        return Observable.error(attempt.throwable);
                    }
                });
    }

    /**
     * Holds one error together with its attempt number, as paired by zipWith above.
     */
    private class FailedAttempt {
        private int index;
        private Throwable throwable;

        public FailedAttempt(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }
    }
}
