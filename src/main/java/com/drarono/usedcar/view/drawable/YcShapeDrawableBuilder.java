/*
 * Gathers shape, color, stroke, tint, gradient and alpha settings through chained setters and
 * turns them into a configured YcShapeDrawable in build. Each setter only stores a field. build
 * copies every field onto a new drawable, using defaultFillColor when no fill was set and black
 * when no stroke color was set, and applies alpha last so it overrides the alpha in both color
 * lists. The int constants are grouped by IntDef annotations that lint checks at compile time.
 */
package com.drarono.usedcar.view.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class YcShapeDrawableBuilder {

    /**
     * The defaults give a rectangle with every corner at radius 0, a transparent fill, and a
     * one-pixel black stroke that is painted only when strokeInside is set.
     */
    private int shape = SHAPE_RECTANGLE;
    private float cornerRadius;
    private ColorStateList fillColor;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;
    private int cornerType = CORNER_ALL;
    /**
     * A fraction from 0 to 1 that build scales to 0–255 by truncation, so 0.5 becomes 127.
     */
    private float alpha = 1.0f;
    private int defaultFillColor = 0;
    private boolean strokeInside = false;
    private int strokeWidth = 1;

    private ColorStateList strokeColor = null;

    private boolean gradientEnabled = false;
    private int gradientType = GRADIENT_LINEAR;
    private Shader.TileMode gradientTileMode = Shader.TileMode.CLAMP;
    private int gradientStartColor = Color.WHITE;
    private int gradientEndColor = Color.BLACK;
    private int gradientRadius = 1;
    private int gradientOrientation = ORIENTATION_TL_BR;

    public static YcShapeDrawableBuilder create() {
        return new YcShapeDrawableBuilder();
    }

    public YcShapeDrawableBuilder setShape(@Shape int shape) {
        this.shape = shape;
        return this;
    }

    public YcShapeDrawableBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public YcShapeDrawableBuilder setCornerType(@ConnerType int connerType) {
        this.cornerType = connerType;
        return this;
    }

    public YcShapeDrawableBuilder setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Used only when no fill color list has been set.
     */
    public YcShapeDrawableBuilder setDefaultFillColor(int defaultColor) {
        this.defaultFillColor = defaultColor;
        return this;
    }

    public YcShapeDrawableBuilder setFillColor(ColorStateList fillColorList) {
        this.fillColor = fillColorList;
        return this;
    }

    /**
     * ColorStateList takes the first entry that matches, so the order decides the result. Enabled
     * and not pressed gives normal; disabled gives disable even while pressed; only enabled and
     * pressed reaches the third entry and gives pressed.
     */
    public YcShapeDrawableBuilder setFillColor(int normal, int pressed, int disable) {
        int[][] state = new int[][]{
                new int[]{-android.R.attr.state_pressed, android.R.attr.state_enabled}, // normal
                new int[]{-android.R.attr.state_enabled}, // disable
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        int[] color = new int[]{normal, disable, pressed};
        fillColor = new ColorStateList(state, color);
        return this;
    }

    /**
     * A disabled, unpressed view matches neither entry, so the drawable falls back to the list's
     * default color.
     */
    public YcShapeDrawableBuilder setFillColorPressed(int normal, int pressed) {
        int[][] state = new int[][]{
                new int[]{-android.R.attr.state_pressed, android.R.attr.state_enabled}, // normal
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        int[] color = new int[]{normal, pressed};
        fillColor = new ColorStateList(state, color);
        return this;
    }

    /**
     * Sets the fill list, not the drawable's tint list.
     */
    public YcShapeDrawableBuilder setFillColorFromTintList(ColorStateList tintList) {
        fillColor = tintList;
        return this;
    }

    public YcShapeDrawableBuilder setFillColor(int fillColor) {
        this.fillColor = ColorStateList.valueOf(fillColor);
        return this;
    }

    /**
     * The drawable builds a tint filter only when both a tint list and this mode are non-null.
     */
    public YcShapeDrawableBuilder setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        return this;
    }

    /**
     * Unless this is set, the stroke width and color are stored but the shape is never stroked.
     */
    public YcShapeDrawableBuilder setStrokeInside(boolean strokeInside) {
        this.strokeInside = strokeInside;
        return this;
    }

    public YcShapeDrawableBuilder setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public YcShapeDrawableBuilder setStrokeColor(int strokeColor) {
        this.strokeColor = ColorStateList.valueOf(strokeColor);
        return this;
    }

    public YcShapeDrawableBuilder setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public YcShapeDrawableBuilder setGradientEnabled(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
        return this;
    }

    /**
     * Types other than the three GRADIENT_ constants leave the fill paint without a gradient
     * shader.
     */
    public YcShapeDrawableBuilder setGradientType(@GradientType int gradientType) {
        this.gradientType = gradientType;
        return this;
    }

    /**
     * Given in pixels; the drawable turns values of zero or below into 0.0001.
     */
    public YcShapeDrawableBuilder setGradientRadius(int gradientRadius) {
        this.gradientRadius = gradientRadius;
        return this;
    }

    public YcShapeDrawableBuilder setGradientTileMode(Shader.TileMode gradientTileMode) {
        this.gradientTileMode = gradientTileMode;
        return this;
    }

    public YcShapeDrawableBuilder setGradientColors(int gradientStartColor, int gradientEndColor) {
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        return this;
    }

    public YcShapeDrawableBuilder setGradientOrientation(@Orientation int orientation) {
        this.gradientOrientation = orientation;
        return this;
    }

    /**
     * Copies settings in a fixed order that ends with setAlpha, which rewrites the alpha of the
     * fill and stroke lists already set. The gradient shader itself is built later, when the
     * drawable receives bounds.
     */
    public Drawable build(){
        YcShapeDrawable drawable = new YcShapeDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(cornerRadius);
        drawable.setCornerType(cornerType);
        if(fillColor == null){
            drawable.setFillColor(ColorStateList.valueOf(defaultFillColor));
        }else{
            drawable.setFillColor(fillColor);
        }
        // With no tint list or no tint mode, these calls leave the drawable without a tint filter.
        drawable.setTintList(tintList);
        drawable.setTintMode(tintMode);
        drawable.setStrokeInside(strokeInside);
        drawable.setStrokeWidth(strokeWidth);
        if(strokeColor == null){
            drawable.setStrokeColor(Color.BLACK);
        }else{
            drawable.setStrokeColor(strokeColor);
        }
        drawable.setGradientEnabled(gradientEnabled);
        drawable.setGradientType(gradientType);
        drawable.setGradientRadius(gradientRadius);
        drawable.setGradientColors(gradientStartColor,gradientEndColor);
        drawable.setGradientOrientation(gradientOrientation);
        drawable.setGradientTileMode(gradientTileMode);
        drawable.setAlpha((int) (alpha * 255));
        drawable.invalidateSelf();

        return drawable;
    }

    /**
     * Source-only annotations that let lint check that setter arguments come from the listed
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SHAPE_CIRCLE, SHAPE_RECTANGLE, SHAPE_OVAL})
    private @interface Shape {}
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CORNER_ALL, CORNER_BOTTOM, CORNER_TOP, CORNER_LEFT, CORNER_RIGHT})
    private @interface ConnerType {}
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({GRADIENT_LINEAR, GRADIENT_RADIAL, GRADIENT_SWEEP})
    private @interface GradientType {}
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ORIENTATION_TOP_BOTTOM, ORIENTATION_TL_BR, ORIENTATION_TR_BL, ORIENTATION_BL_TR,
            ORIENTATION_BR_TL, ORIENTATION_BOTTOM_TOP, ORIENTATION_LEFT_RIGHT, ORIENTATION_RIGHT_LEFT})
    private @interface Orientation {}


    /**
     * Values repeat across groups (SHAPE_OVAL, GRADIENT_RADIAL, CORNER_TOP and ORIENTATION_TR_BL
     * are all 1), so only the annotations tell the groups apart.
     */
    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_OVAL = 1;
    public static final int GRADIENT_LINEAR = 0;
    public static final int SHAPE_CIRCLE = 2;
    public static final int GRADIENT_RADIAL = 1;
    public static final int GRADIENT_SWEEP = 2;
    public static final int CORNER_LEFT = 3;
    public static final int CORNER_RIGHT = 4;
    public static final int CORNER_TOP = 1;
    public static final int CORNER_ALL = 0;
    public static final int CORNER_BOTTOM = 2;
    public static final int ORIENTATION_TOP_BOTTOM = 0;
    public static final int ORIENTATION_BL_TR = 5;
    public static final int ORIENTATION_LEFT_RIGHT = 6;
    public static final int ORIENTATION_TR_BL = 1;
    public static final int ORIENTATION_BR_TL = 3;
    public static final int ORIENTATION_BOTTOM_TOP = 4;
    public static final int ORIENTATION_TL_BR = 7;
    public static final int ORIENTATION_RIGHT_LEFT = 2;


}
