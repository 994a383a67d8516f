package app.util;

/**
 * Called with the new index after the index changes.
 */
public interface OnIndexChangeListener {

    void onIndexChanged(int newIndex);

}
