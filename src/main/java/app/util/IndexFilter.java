package app.util;

/**
 * Returns true when the given index passes the filter.
 */
public interface IndexFilter {

    boolean accept(int index);

}
