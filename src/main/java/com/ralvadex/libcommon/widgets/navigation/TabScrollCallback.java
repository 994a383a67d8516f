/*
 * Tab selection and scroll callbacks with pixel offsets; the WithOffset forms also pass a
 * fractional offset and a draw flag.
 */
package com.ralvadex.libcommon.widgets.navigation;

public interface TabScrollCallback {
    void onTabSelected(int index, int offsetPixels);

    void onTabSelectedWithOffset(int index, int offsetPixel, float positionOffsetPixels, boolean shouldDraw);

    void onTabScrolled(int index, int positionOffsetPixels);

    void onTabScrolledWithOffset(int index, int offsetPixel, float positionOffsetPixels, boolean shouldDraw);
}
