package app.util;

import io.reactivex.functions.Consumer;

/**
 * The Consumer that callers hand to subscribe(...) for results and errors.
 */
public interface ResultCallback<T> extends Consumer<T> {
}
