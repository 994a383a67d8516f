package app.util;

/**
 * Called with the new count after the count changes.
 */
public interface OnCountChangeListener {

    void onCountChanged(int newCount);

}
