package app.util;

/**
 * The name some callers use for ResponseObserver.
 */
public abstract class CallbackObserver<T> extends ResponseObserver<T> {
}
