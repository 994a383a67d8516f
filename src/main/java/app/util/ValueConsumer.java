package app.util;

/**
 * A ResultCallback that callers implement through accept, as a lambda or an anonymous class.
 */
public interface ValueConsumer<T> extends ResultCallback<T> {
}
