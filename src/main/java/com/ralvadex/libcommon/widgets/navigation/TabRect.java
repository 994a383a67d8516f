/*
 * Holds a tab's current frame and a target frame; the size and centre helpers use the current
 * edges.
 */
package com.ralvadex.libcommon.widgets.navigation;

public class TabRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int targetTop;
    public int targetBottom;
    public int targetLeft;
    public int targetRight;

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getTargetWidth() {
        return targetRight - targetLeft;
    }

    public int getTargetHeight() {
        return targetBottom - targetTop;
    }

    /**
     * Integer division rounds the half-width down: left 10, right 15 gives 12.
     */
    public int getCenterX() {
        return left + getWidth() / 2;
    }

    public int getCenterY() {
        return top + getHeight() / 2;
    }
}
