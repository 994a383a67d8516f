/*
 * Draws a filled rectangle, oval or circle, optionally with a stroke, a tint, a gradient shader
 * and a shadow inset, and supplies a matching outline. Setters keep settings in fields and on two
 * shared paints. onBoundsChange computes the drawing rectangle, shrunk by the ShadowUtils offsets
 * when shadows are on, and then rebuilds the gradient from that rectangle. draw uses shape and
 * cornerType to choose a canvas primitive or a corner path traced into one reused Path. State
 * changes re-resolve the fill and stroke colors from their ColorStateLists and rebuild the tint
 * filter.
 */
package com.drarono.usedcar.view.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;

public class YcShapeDrawable extends Drawable {

    /**
     * Holds one of the builder's SHAPE_ constants; unknown values take the rectangle branch in
     * draw and getOutline.
     */
    private int shape;
    private float cornerRadius;
    /**
     * Float rectangle used by draw and the gradient: the drawable bounds, or outlineBounds after
     * the shadow inset.
     */
    private final RectF bounds;
    /**
     * Integer rectangle given to the outline; when shadows are on it is shrunk by the shadow
     * offsets, rounded up.
     */
    private final Rect outlineBounds;
    private float shadowSize;
    private boolean shadowEnabled = false;
    private boolean shadowOuter = true;
    /**
     * When false, draw paints only the fill; when true, the shape is inset by strokeWidth and both
     * fill and stroke are painted.
     */
    private boolean strokeInside = false;
    /**
     * Kept here as well as on strokePaint because draw and updateGradientShader use it to inset
     * the shape rectangle.
     */
    private int strokeWidth = 1;

    public void setStrokeColor(int strokeColor) {
        setStrokeColor(ColorStateList.valueOf(strokeColor));
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setStrokeInside(boolean strokeInside) {
        this.strokeInside = strokeInside;
    }

    /**
     * Chooses which corners of a rectangle are rounded; CORNER_ALL and unknown values go to
     * drawRoundRect.
     */
    private int cornerType;
    /**
     * Shared by the four corner path builders, each of which resets it before tracing.
     */
    private Path path = new Path();

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private ColorStateList fillColor;

    private ColorStateList strokeColor;

    private ColorStateList tintList;
    /**
     * Built from tintList and tintMode for the current state; it is null when either one is
     * missing, and draw then applies no tint.
     */
    private PorterDuffColorFilter tintFilter;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    private boolean gradientEnabled = false;
    private int gradientType = YcShapeDrawableBuilder.GRADIENT_SWEEP;
    private int gradientStartColor = Color.WHITE;
    private int gradientEndColor = Color.BLACK;
    private int gradientRadius = 1;
    private Shader.TileMode gradientTileMode = Shader.TileMode.CLAMP;
    private int gradientOrientation = YcShapeDrawableBuilder.ORIENTATION_TL_BR;

    /**
     * Only the stroke paint switches to STROKE; the fill paint keeps Paint's default fill style.
     */
    public YcShapeDrawable() {
        strokePaint.setStyle(Paint.Style.STROKE);
        bounds = new RectF();
        outlineBounds = new Rect();
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Returns early when nothing changed. Otherwise it recomputes both rectangles from the current
     * getBounds() and asks for a redraw. The gradient shader is not rebuilt here; that happens in
     * onBoundsChange or updateGradientShader.
     */
    public void setShadow(float shadowSize, boolean shadowEnabled, boolean shadowOuter) {
        if (shadowSize == this.shadowSize && shadowEnabled == this.shadowEnabled
                && shadowOuter == this.shadowOuter) {
            return;
        }
        if (shadowSize != this.shadowSize) {
            this.shadowSize = shadowSize;
        }
        if (shadowEnabled != this.shadowEnabled) {
            this.shadowEnabled = shadowEnabled;
        }
        if (shadowOuter != this.shadowOuter) {
            this.shadowOuter = shadowOuter;
        }
        updateBounds(null);
        invalidateSelf();
    }

    public float getShadowSize() {
        return shadowSize;
    }


    /**
     * The tint filter goes on the paints only when no filter was set through setColorFilter. It is
     * taken off again after drawing, so the paints carry no filter between draws.
     */
    @Override
    public void draw(Canvas canvas) {
        final Paint fillPaint = this.fillPaint;
        final Paint strokePaint = this.strokePaint;
        boolean hasTint = tintFilter != null && fillPaint.getColorFilter() == null;
        if (hasTint) {
            fillPaint.setColorFilter(tintFilter);
            strokePaint.setColorFilter(tintFilter);
        }
        switch (shape) {
            case YcShapeDrawableBuilder.SHAPE_OVAL:
                // The oval is inset by strokeWidth on each side. Because a stroke is centred on
                // its outline, a width of 4 puts the stroke's outer edge 2 pixels inside the
                // bounds.
                if (strokeInside) {
                    RectF rectF = new RectF();
                    rectF.set(bounds.left + strokeWidth, bounds.top + strokeWidth,
                            bounds.right - strokeWidth, bounds.bottom - strokeWidth);
                    canvas.drawOval(rectF, fillPaint);
                    canvas.drawOval(rectF, strokePaint);
                } else {
                    canvas.drawOval(bounds, fillPaint);
                }
                break;
            case YcShapeDrawableBuilder.SHAPE_CIRCLE:
                if (strokeInside) {
                    // Radius is half the shorter side; bounds of 100 × 60 with stroke width 4 give
                    // a circle of radius 26 about the centre.
                    float radius = 0.5f * Math.min(bounds.width(), bounds.height());
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - strokeWidth,
                            fillPaint);
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - strokeWidth,
                            strokePaint);
                } else {
                    float radius = 0.5f * Math.min(bounds.width(), bounds.height());
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, fillPaint);
                }
                break;
            case YcShapeDrawableBuilder.SHAPE_RECTANGLE:
            // Unknown shape values are drawn as rectangles.
            default:
                if (strokeInside) {
                    RectF rectF = new RectF();
                    rectF.set(bounds.left + strokeWidth, bounds.top + strokeWidth,
                            bounds.right - strokeWidth, bounds.bottom - strokeWidth);
                    // Any corner type other than the four one-sided ones, CORNER_ALL included,
                    // rounds every corner with cornerRadius.
                    switch (cornerType) {
                        case YcShapeDrawableBuilder.CORNER_TOP:
                            buildTopCornerPath(rectF);
                            canvas.drawPath(path, fillPaint);
                            canvas.drawPath(path, strokePaint);
                            break;
                        case YcShapeDrawableBuilder.CORNER_BOTTOM:
                            buildBottomCornerPath(rectF);
                            canvas.drawPath(path, fillPaint);
                            canvas.drawPath(path, strokePaint);
                            break;
                        case YcShapeDrawableBuilder.CORNER_LEFT:
                            buildLeftCornerPath(rectF);
                            canvas.drawPath(path, fillPaint);
                            canvas.drawPath(path, strokePaint);
                            break;
                        case YcShapeDrawableBuilder.CORNER_RIGHT:
                            buildRightCornerPath(rectF);
                            canvas.drawPath(path, fillPaint);
                            canvas.drawPath(path, strokePaint);
                            break;
                        default:
                            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);
                            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint);
                            break;
                    }
                } else {
                    // Same corner choice as above, but on the uninset bounds and with fill only.
                    switch (cornerType) {
                        case YcShapeDrawableBuilder.CORNER_TOP:
                            buildTopCornerPath(bounds);
                            canvas.drawPath(path, fillPaint);
                            break;
                        case YcShapeDrawableBuilder.CORNER_BOTTOM:
                            buildBottomCornerPath(bounds);
                            canvas.drawPath(path, fillPaint);
                            break;
                        case YcShapeDrawableBuilder.CORNER_LEFT:
                            buildLeftCornerPath(bounds);
                            canvas.drawPath(path, fillPaint);
                            break;
                        case YcShapeDrawableBuilder.CORNER_RIGHT:
                            buildRightCornerPath(bounds);
                            canvas.drawPath(path, fillPaint);
                            break;
                        default:
                            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius,fillPaint);
                            break;
                    }
                }
                break;
        }
        // Clears only the tint added above, so the next draw starts from paints without it.
        if (hasTint) {
            fillPaint.setColorFilter(null);
            strokePaint.setColorFilter(null);
        }
    }

    /**
     * Rounds the top-left and top-right corners and keeps the bottom square. For bounds 0,0,100,40
     * and radius 8, the path starts at (0,8), arcs through the oval 0,0,16,16 from 180° to 270° to
     * reach (8,0), runs to (92,0), arcs to (100,8), then goes down to the bottom and back up the
     * left edge.
     */
    private void buildTopCornerPath(RectF bounds) {
        path.reset();
        path.moveTo(bounds.left, bounds.top + cornerRadius);
        path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + 2 * cornerRadius,
                bounds.top + 2 * cornerRadius), 180, 90);
        path.lineTo(bounds.right - cornerRadius, bounds.top);
        path.arcTo(new RectF(bounds.right - 2 * cornerRadius, bounds.top, bounds.right,
                bounds.top + 2 * cornerRadius), 270, 90);
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(bounds.left, bounds.bottom);
        path.lineTo(bounds.left, bounds.top + cornerRadius);
        path.close();
    }

    /**
     * Square top, with the bottom-right and then bottom-left corners rounded. Arcs run clockwise
     * in Android's angles, where 0° points right and 90° points down.
     */
    private void buildBottomCornerPath(RectF bounds) {
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, bounds.bottom - cornerRadius);
        path.arcTo(new RectF(bounds.right - 2 * cornerRadius, bounds.bottom - 2 * cornerRadius,
                bounds.right, bounds.bottom), 0, 90);
        path.lineTo(bounds.right - cornerRadius, bounds.bottom);
        path.lineTo(bounds.left + cornerRadius, bounds.bottom);
        path.arcTo(new RectF(bounds.left, bounds.bottom - 2 * cornerRadius,
                bounds.left + 2 * cornerRadius, bounds.bottom), 90, 90);
        path.lineTo(bounds.left, bounds.top);
        path.close();
    }

    /**
     * Rounds the top-left and bottom-left corners; the right side stays square.
     */
    private void buildLeftCornerPath(RectF bounds) {
        path.reset();
        path.moveTo(bounds.left, bounds.top + cornerRadius);
        path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + 2 * cornerRadius,
                bounds.top + 2 * cornerRadius), 180, 90);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(bounds.left + cornerRadius, bounds.bottom);
        path.arcTo(new RectF(bounds.left, bounds.bottom - 2 * cornerRadius,
                bounds.left + 2 * cornerRadius, bounds.bottom), 90, 90);
        path.lineTo(bounds.left, bounds.top + cornerRadius);
        path.close();
    }

    /**
     * Rounds the top-right and bottom-right corners; the left side stays square.
     */
    private void buildRightCornerPath(RectF bounds) {
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right - cornerRadius, bounds.top);
        path.arcTo(new RectF(bounds.right - 2 * cornerRadius, bounds.top, bounds.right,
                bounds.top + 2 * cornerRadius), 270, 90);
        path.lineTo(bounds.right, bounds.bottom - cornerRadius);
        path.arcTo(new RectF(bounds.right - 2 * cornerRadius, bounds.bottom - 2 * cornerRadius,
                bounds.right, bounds.bottom), 0, 90);
        path.lineTo(bounds.left, bounds.bottom);
        path.lineTo(bounds.left, bounds.top);
        path.close();
    }

    /**
     * Only stored: draw picks the new radius up at once, but the shadow insets use it only when
     * updateBounds runs again.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setCornerType(int cornerType) {
        this.cornerType = cornerType;
    }

    /**
     * Copies the given rectangle, or the current bounds when null, into both rectangles; with
     * shadows on, both shrink by the shadow offsets rounded up. Example: shadowSize 4,
     * cornerRadius 10 and shadowOuter true give offsets of about 6.93 and 8.93, so 0,0,200,100
     * becomes 7,9,193,91. With shadowOuter false the offsets are 4 and 6.
     */
    private void updateBounds(@Nullable Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        outlineBounds.set(bounds);

        if (shadowEnabled) {
            // shadowOuter is the flag that turns on the corner term in both offset helpers.
            float vInset = ShadowUtils.getShadowOffsetY(shadowSize, cornerRadius, shadowOuter);
            float hInset = ShadowUtils.getShadowOffsetX(shadowSize, cornerRadius, shadowOuter);
            outlineBounds.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            this.bounds.set(outlineBounds);
        }
    }

    /**
     * Order matters here, because the gradient is laid out from the rectangle that updateBounds
     * has just computed.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
        updateGradientShader();
    }

    /**
     * The outline follows outlineBounds, not the stroke inset. Circles get an oval over the whole
     * rectangle, and rectangles get one radius for every corner whatever cornerType is. Before
     * Lollipop the base Drawable behaviour is used.
     */
    @Override
    public void getOutline(Outline outline) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (shape) {
                case YcShapeDrawableBuilder.SHAPE_OVAL:
                    outline.setOval(outlineBounds);
                    break;
                case YcShapeDrawableBuilder.SHAPE_CIRCLE:
                    outline.setOval(outlineBounds);
                    break;
                case YcShapeDrawableBuilder.SHAPE_RECTANGLE:
                default:
                    outline.setRoundRect(outlineBounds, cornerRadius);
                    break;
            }
        } else {
            super.getOutline(outline);
        }
    }

    /**
     * alpha runs from 0 to 255 and replaces the alpha of every color in the fill and stroke lists,
     * which resets both paint colors. Tint and gradient colors are left alone.
     */
    @Override
    public void setAlpha(int alpha) {
        if (fillColor != null) {
            updateFillColor(fillColor.withAlpha(alpha));
        }
        if (strokeColor != null) {
            setStrokeColor(strokeColor.withAlpha(alpha));
        }
    }

    /**
     * The same filter goes on both paints, and while it is set, draw skips the tint filter.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        fillPaint.setColorFilter(cf);
        strokePaint.setColorFilter(cf);
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    public void setFillColor(@Nullable ColorStateList fillColor) {
        updateFillColor(fillColor);
    }

    /**
     * A null list becomes a single fully transparent color. The paint takes the color that matches
     * the current state, or the list's default when no entry matches.
     */
    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor == null ? ColorStateList.valueOf(0) : strokeColor;
        strokePaint.setColor(this.strokeColor.getColorForState(getState(), this.strokeColor
                .getDefaultColor()));
    }

    /**
     * Same null and state handling as setStrokeColor, applied to the fill.
     */
    private void updateFillColor(@Nullable ColorStateList fillColor) {
        this.fillColor = fillColor == null ? ColorStateList.valueOf(0) : fillColor;
        fillPaint.setColor(this.fillColor.getColorForState(getState(), this.fillColor
                .getDefaultColor()));
    }

    /**
     * The filter is resolved against the current state at once; setTintMode does the same, so the
     * two can be called in either order.
     */
    @Override
    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        tintFilter = createTintFilter(this.tintList, tintMode);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        tintFilter = createTintFilter(tintList, this.tintMode);
    }

    /**
     * Expects fillColor and strokeColor to be non-null. The setters never leave them null. Returns
     * true whenever a tint list and mode exist, because the filter is rebuilt. Otherwise it
     * returns true only when the fill or stroke color changed.
     */
    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Falls back to the list's default color when no entry matches stateSet.
        final int newColor = fillColor.getColorForState(stateSet, fillColor.getDefaultColor());
        boolean changed = newColor != fillPaint.getColor();
        if (changed) {
            fillPaint.setColor(newColor);
        }

        final int newStrokeColor = strokeColor.getColorForState(stateSet, strokeColor.getDefaultColor());
        boolean newStrokeColorChanged = newStrokeColor != strokePaint.getColor();
        if (newStrokeColorChanged) {
            strokePaint.setColor(newStrokeColor);
        }

        if (tintList != null && tintMode != null) {
            tintFilter = createTintFilter(tintList, tintMode);
            return true;
        }
        return changed || newStrokeColorChanged;
    }

    /**
     * The stroke color counts only when strokeInside is true, because only then is the stroke
     * painted.
     */
    @Override
    public boolean isStateful() {
        if (!strokeInside) {
            return (tintList != null && tintList.isStateful())
                    || (fillColor != null && fillColor.isStateful())
                    || super.isStateful();
        }
        return (tintList != null && tintList.isStateful())
                || (fillColor != null && fillColor.isStateful())
                || (strokeColor != null && strokeColor.isStateful())
                || super.isStateful();
    }

    /**
     * Picks the tint for the current state, or transparent if no entry matches, and returns null
     * when either argument is null.
     */
    private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        final int tintColor = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(tintColor, tintMode);
    }

    /**
     * Does nothing unless gradients are on; for a type outside the three constants it leaves the
     * shader unchanged. The gradient setters only store values, so this must run after them, as
     * onBoundsChange does, before a change shows.
     */
    public void updateGradientShader() {
        if (gradientEnabled && fillPaint != null) {
            if (gradientType == YcShapeDrawableBuilder.GRADIENT_LINEAR) {
                // settup the gradient position
                RectF rect = new RectF();
                // Uses the same rectangle that draw uses, so the gradient spans the visible shape;
                // bounds 0,0,100,50 with stroke width 2 give 2,2,98,48.
                if (strokeInside) {
                    rect.set(bounds.left + strokeWidth, bounds.top + strokeWidth,
                            bounds.right - strokeWidth, bounds.bottom - strokeWidth);
                } else {
                    rect.set(bounds);
                }

                // create the gradient
                float x0, y0, x1, y1;
                // Each orientation maps to a start point and an end point on the rectangle;
                // TOP_BOTTOM on 2,2,98,48 runs from (2,2) to (2,48). Unknown values take the
                // default branch.
                switch (gradientOrientation) {
                    case YcShapeDrawableBuilder.ORIENTATION_TOP_BOTTOM:
                        x0 = rect.left;
                        y0 = rect.top;
                        x1 = rect.left;
                        y1 = rect.bottom * 1;
                        break;
                    case YcShapeDrawableBuilder.ORIENTATION_TR_BL:
                        x0 = rect.right;
                        y0 = rect.top;
                        x1 = rect.left * 1;
                        y1 = rect.bottom * 1;
                        break;
                    case YcShapeDrawableBuilder.ORIENTATION_LEFT_RIGHT:
                        x0 = rect.left;
                        y0 = rect.top;
                        x1 = rect.right * 1;
                        y1 = rect.top;
                        break;
                    case YcShapeDrawableBuilder.ORIENTATION_BR_TL:
                        x0 = rect.right;
                        y0 = rect.bottom;
                        x1 = rect.left * 1;
                        y1 = rect.top * 1;
                        break;
                    case YcShapeDrawableBuilder.ORIENTATION_BOTTOM_TOP:
                        x0 = rect.left;
                        y0 = rect.bottom;
                        x1 = rect.left;
                        y1 = rect.top * 1;
                        break;
                    case YcShapeDrawableBuilder.ORIENTATION_BL_TR:
                        x0 = rect.left;
                        y0 = rect.bottom;
                        x1 = rect.right * 1;
                        y1 = rect.top * 1;
                        break;
                    case YcShapeDrawableBuilder.ORIENTATION_RIGHT_LEFT:
                        x0 = rect.right;
                        y0 = rect.top;
                        x1 = rect.left * 1;
                        y1 = rect.top;
                        break;
                    default:
                        // same with case ORIENTATION_TL_BR
                        x0 = rect.left;
                        y0 = rect.top;
                        x1 = rect.right * 1;
                        y1 = rect.bottom * 1;
                        break;
                }

                final LinearGradient gradient = new LinearGradient(x0, y0, x1, y1,
                        gradientStartColor, gradientEndColor, gradientTileMode);
                fillPaint.setShader(gradient);
            } else if (gradientType == YcShapeDrawableBuilder.GRADIENT_RADIAL) {
                // RadialGradient needs a positive radius
                float radius = gradientRadius <= 0 ? 0.0001f : gradientRadius;
                // Centred on the whole drawing rectangle, not on the stroke inset. The radius is
                // in pixels, so the default of 1 confines the blend to a one-pixel circle and the
                // tile mode decides the colour beyond it.
                final RadialGradient gradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius,
                        gradientStartColor, gradientEndColor, gradientTileMode);
                fillPaint.setShader(gradient);
            } else if (gradientType == YcShapeDrawableBuilder.GRADIENT_SWEEP) {
                // Sweep ignores radius and tile mode; its colors turn once around the centre,
                // starting from the positive x axis.
                final SweepGradient gradient = new SweepGradient(bounds.centerX(), bounds.centerY(),
                        gradientStartColor, gradientEndColor);
                fillPaint.setShader(gradient);
            }
        }
    }

    /**
     * Like the other gradient setters, this only stores the value; see updateGradientShader.
     */
    public void setGradientEnabled(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
    }

    /**
     * Given in pixels; values of zero or below become 0.0001 when the shader is built.
     */
    public void setGradientRadius(int gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    public void setGradientTileMode(Shader.TileMode gradientTileMode) {
        this.gradientTileMode = gradientTileMode;
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public void setGradientColors(int startColor, int endColor) {
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
    }

    public void setGradientOrientation(int gradientOrientation) {
        this.gradientOrientation = gradientOrientation;
    }


}
