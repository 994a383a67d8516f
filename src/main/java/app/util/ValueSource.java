package app.util;

/**
 * The source a Mapper maps a value of T from.
 */
public interface ValueSource<T> {
}
