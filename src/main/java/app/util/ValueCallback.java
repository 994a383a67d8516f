package app.util;

import io.reactivex.functions.Consumer;

/**
 * A Consumer under the name the request helpers subscribe with.
 */
public interface ValueCallback<T> extends Consumer<T> {
}
