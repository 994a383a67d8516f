package app.util;

import io.reactivex.functions.BiFunction;

/**
 * The BiFunction that callers hand to reduce.
 */
public interface ThrowableBiFunction<T1, T2, R> extends BiFunction<T1, T2, R> {
}
