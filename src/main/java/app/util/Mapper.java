/*
 * Maps a ValueSource of T to a single T result.
 */
package app.util;

public interface Mapper<T> {

    T apply(ValueSource<T> value);

}
