/*
 * Mutable holder for width, height, padding and visibility, with four constructors that each set a
 * different subset. Any field a constructor leaves out keeps the Java default: padding 0 and
 * visible false.
 */
package app.util;

public class LayoutParams {
    /**
     * With only a size given, padding stays 0 and visible stays false.
     */
    public LayoutParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public LayoutParams(int width, int height, int padding, boolean visible) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.visible = visible;
    }

    public LayoutParams(int width, int height, boolean visible) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.visible = visible;
    }

    /**
     * visible stays false here, so a visible item needs the four-argument form or a later write to
     * the field.
     */
    public LayoutParams(int width, int height, int padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    public int width;
    public int height;
    public int padding;
    public boolean visible;
}
