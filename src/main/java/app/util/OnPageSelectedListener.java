package app.util;

/**
 * Called with the position of the page that became selected.
 */
public interface OnPageSelectedListener {
    void onPageSelected(int position);
}
