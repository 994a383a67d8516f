/*
 * Accumulates GradientDrawable settings (shape, a solid fill or gradient colors, stroke, corner
 * radii) and builds a new GradientDrawable on each toDrawable call. The fill follows a fixed
 * precedence: a solid color beats gradient colors, which beat a transparent fill. With none of
 * solid, stroke or gradient colors set, a red ColorDrawable is returned instead. Color 0 counts as
 * "unset", so the has* flags record whether solid, stroke and per-corner setters were used. copy
 * and clone give an independent builder with its own arrays.
 */
package com.drarono.usedcar.view.drawable;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;

public class GradientDrawableBuilder implements Cloneable {

    private static final int defaultSize = 100;
    /**
     * Computed once when the class loads; it is the stroke width used unless setStrokeWidth is
     * called.
     */
    private static final int HALF_DP = ResourceUtils2.dpToPx(0.5f);

    private boolean hasSolid, hasStroke, hasCornerRadii;

    private int shape = GradientDrawable.RECTANGLE;
    /**
     * gradient
     */
    private int gradientType = GradientDrawable.LINEAR_GRADIENT,
            solidColor, strokeColor, startColor, centerColor, endColor;

    private float cornerRadius,
            strokeWidth = HALF_DP,
            strokeDashWidth,
            strokeDashGap,
            innerRadius,
            gradientRadius = defaultSize,
            centerX = 0.5f, centerY = 0.5f; // gradient

    /**
     * Four x/y radius pairs in GradientDrawable order: top-left, top-right, bottom-right,
     * bottom-left. Corners that are never set stay at 0.
     */
    private float[] cornerRadii = new float[8];
    private boolean useLevel = false, dither;

    private RectF bounds;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private float thicknessRatio;


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy so clone also receives its own bounds and cornerRadii.
        return copy();
    }

    private GradientDrawableBuilder() {
        bounds = new RectF();
    }


    public GradientDrawableBuilder copy() throws CloneNotSupportedException {
        // super.clone copies fields shallowly. Without the two lines below, setTopLeftRadius on
        // the copy would also change the original's corners.
        GradientDrawableBuilder build = (GradientDrawableBuilder) super.clone();
        build.bounds = new RectF(bounds);
        build.cornerRadii = cornerRadii.clone();
        return build;
    }

    public static GradientDrawableBuilder create() {
        return new GradientDrawableBuilder();
    }

    public GradientDrawableBuilder setStrokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public GradientDrawableBuilder setStrokeColor(@ColorInt int color) {
        // 0 is ignored, so a transparent stroke cannot be requested and hasStroke keeps its
        // earlier value.
        if (color == 0) return this;
        hasStroke = true;
        strokeColor = color;
        return this;
    }

    public GradientDrawableBuilder setTopLeftRadius(float radius) {
        // Setting any single corner switches toDrawable to per-corner radii, which ignores
        // setCornerRadius. For example, setCornerRadius(8).setTopLeftRadius(4) rounds only the
        // top-left corner, by 4.
        hasCornerRadii = true;
        cornerRadii[0] = radius;
        cornerRadii[1] = radius;
        return this;
    }

    public GradientDrawableBuilder setTopRightRadius(float radius) {
        hasCornerRadii = true;
        cornerRadii[2] = radius;
        cornerRadii[3] = radius;
        return this;
    }

    public GradientDrawableBuilder setBottomLeftRadius(float radius) {
        hasCornerRadii = true;
        // Bottom-left is the last pair (indices 6 and 7), after bottom-right.
        cornerRadii[6] = radius;
        cornerRadii[7] = radius;
        return this;
    }

    public GradientDrawableBuilder setBottomRightRadius(float radius) {
        hasCornerRadii = true;
        cornerRadii[4] = radius;
        cornerRadii[5] = radius;
        return this;
    }

    public GradientDrawableBuilder setCornerRadius(float radius) {
        // Takes effect only while no per-corner radius has been set.
        cornerRadius = radius;
        return this;
    }

    public GradientDrawableBuilder setSolidColor(int color) {
        // 0 is ignored, so hasSolid stays false and the gradient or transparent fill is used
        // instead.
        if (color == 0) return this;
        solidColor = color;
        hasSolid = true;
        return this;
    }

    public GradientDrawableBuilder setStrokeDashWidth(float dashWidth) {
        strokeDashWidth = dashWidth;
        return this;
    }

    public GradientDrawableBuilder setStrokeDashGap(float dashGap) {
        strokeDashGap = dashGap;
        return this;
    }


    // GradientDrawable
    public GradientDrawableBuilder setGradientRadius(float radius) {
        // Read only when the gradient type is radial.
        gradientRadius = radius;
        return this;
    }

    public GradientDrawableBuilder setGradientCenter(float x, float y) {
        // Fractions of the bounds, 0.5 by default; they are applied on every build, whichever fill
        // is chosen.
        centerX = x;
        centerY = y;
        return this;
    }

    public GradientDrawableBuilder setGradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    private boolean hasGradientColors() {
        // Both end colors must be nonzero; the center color is optional.
        return startColor != 0 && endColor != 0;
    }

    public GradientDrawableBuilder applyTo(View view) {
        if (view != null) view.setBackgroundDrawable(toDrawable());
        return this;
    }

    /**
     * have solid should fill stroke color or gradient colors
     */
    public Drawable toDrawable() {
        // Nothing to draw, so a red ColorDrawable is returned.
        if (!hasSolid && !hasStroke && !hasGradientColors()) {
            return new ColorDrawable(Color.RED);
        }

        GradientDrawable drawable;

        // A solid color wins even when gradient colors are also set.
        if (hasSolid) {
            drawable = new GradientDrawable();
            drawable.setColor(solidColor);
        } else if (hasGradientColors()) {
            int[] colors;
            // A center color of 0 gives a two-stop gradient; otherwise three stops.
            if (centerColor == 0) {
                colors = new int[]{startColor, endColor};
            } else {
                colors = new int[]{startColor, centerColor, endColor};
            }
            drawable = new GradientDrawable(orientation, colors);
            drawable.setGradientType(gradientType);
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                drawable.setGradientRadius(gradientRadius);
            }
        } else {
            // A stroke-only shape gets a transparent interior.
            drawable = new GradientDrawable();
            drawable.setColor(Color.TRANSPARENT);
        }

        drawable.setUseLevel(useLevel);
        drawable.setShape(shape);
        drawable.setGradientCenter(centerX, centerY);

        if (hasStroke) {
            // The width is truncated to whole pixels; for example, 1.7 becomes 1.
            drawable.setStroke((int) strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        }

        if (hasCornerRadii) {
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }

    /**
     * drawable UseLevel ref:
     * android.graphics.drawable.LevelListDrawable
     * eg: SeekBar, TextView's : Dropable, CompundDropable.
     */
    public GradientDrawableBuilder setUseLevel(boolean useLevel) {
        this.useLevel = useLevel;
        return this;
    }

    public GradientDrawableBuilder setRectShape() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public GradientDrawableBuilder setOvalShape() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public GradientDrawableBuilder setLineShape() {
        shape = GradientDrawable.LINE;
        return this;
    }

    public GradientDrawableBuilder setRingShape() {
        shape = GradientDrawable.RING;
        return this;
    }

    public GradientDrawableBuilder setLinearGradient(int type) {
        // Selects the type used by toDrawable, which only takes effect when gradient colors are
        // set.
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        return this;
    }

    public GradientDrawableBuilder setRadialGradient(int type) {
        gradientType = GradientDrawable.RADIAL_GRADIENT;
        return this;
    }

    public GradientDrawableBuilder setSweepGradient(int type) {
        gradientType = GradientDrawable.SWEEP_GRADIENT;
        return this;
    }

    public GradientDrawableBuilder setGradientColors(int startColor, int endColor) {
        // centerColor is left unchanged, so a center set earlier through
        // setGradientColorsWithCenter still applies.
        this.startColor = startColor;
        this.endColor = endColor;
        return this;
    }

    public GradientDrawableBuilder setGradientColorsWithCenter(int startColor, int centerColor, int endColor) {
        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        return this;
    }

}
