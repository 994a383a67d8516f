package app.util;

import io.reactivex.functions.Function;

/**
 * The Function that callers hand to map, flatMap and onErrorReturn.
 */
public interface ThrowableMapper<T, R> extends Function<T, R> {
}
