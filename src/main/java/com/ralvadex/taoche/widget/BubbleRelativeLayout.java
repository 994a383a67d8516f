package com.ralvadex.taoche.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Layout that paints a translucent rounded bubble with a triangular leg behind its children.
 * configure() must run before the first draw, because it creates shaderPaint and builds the leg
 * path.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public int padding = 30; // Padding around the view to draw the bubble in
    public int bubbleColor = Color.argb(100,0,0,0); // Colour to fill the bubble with (translucent black)
    public float legLength = 30f; // Length of the arrow
    /**
     * Computed once from the defaults (30 + 30 = 60). Assigning padding or legLength directly does
     * not update it; configure() recomputes it.
     */
    public float minLegOffset = padding + legLength; // Minimum distance that the arrow can be from the ends of the view
    public float strokeWidth = 2.0f; // Width of the stroke around the bubble.
    public float cornerRadius = 8f;
    private Paint shaderPaint = null;
    /**
     * Bubble and leg paths, paint
     */
    private final Path bubblePath = new Path();
    private final Path legPath = new Path();
    private final Paint fillPaint = new Paint(Paint.DITHER_FLAG);

    /**
     * Position and orientation of the speech-leg
     */
    private float legPosition = 0.75f; // Offset along the edge to draw the leg from

    private BubbleLegOrientation legOrientation = BubbleLegOrientation.LEFT; // Orientation of the leg/arrow

    @SuppressWarnings("unused")
    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Configure the bubble's look and setup the paint.
     */
    public void configure(int bubblePadding, int bubbleColor, int legLength, int strokeWidth, float cornerRadius) {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.padding = bubblePadding;
        this.bubbleColor = bubbleColor;
        this.legLength = legLength;
        // Recomputed here because the field initialiser only saw the default padding and leg
        // length.
        this.minLegOffset = this.padding + this.legLength;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        fillPaint.setColor(this.bubbleColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.BUTT);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(this.strokeWidth);
        fillPaint.setStrokeJoin(Paint.Join.MITER);
        fillPaint.setPathEffect(new CornerPathEffect(this.cornerRadius));
        // Shadow layers on shapes are only drawn in a software layer. The second setLayerType call
        // below replaces the layer paint set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);

        shaderPaint = new Paint(fillPaint);
        shaderPaint.setColor(Color.BLUE);
        shaderPaint.setShader(new LinearGradient(100, 0, 100, 200,
                Color.BLUE, Color.BLUE,
                Shader.TileMode.CLAMP));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, shaderPaint);
        // Set a nice (but SLOW!) shadow layer
        fillPaint.setShadowLayer(2f, 2f, 5f, bubbleColor);

        buildLegPath();
        // Child padding matches the inset of the bubble rectangle in onDraw, so children sit
        // inside the bubble.
        setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The tip is at the origin and the base is a vertical edge at x = 1.5 * padding. With padding
     * 30 the base runs from (45, -20) to (45, 20), so the leg points left.
     */
    private void buildLegPath() {
        // Set up the leg path - it is built for left orientation and rotated with the path later.
        // The leg is a rounded triangle, these might need refining for each size.
        legPath.moveTo(0, 0);
        legPath.lineTo(padding*1.5f, -padding/1.5f);
        legPath.lineTo(padding*1.5f, padding/1.5f);
        legPath.close();
    }

    /**
     * Set the orientation and position of the leg on the bubble.
     * @param orientation The orientation of the leg. (TOP, LEFT, RIGHT, BOTTOM)
     * @param offsetPx The offset in pixels, from the top or left of the edge the leg is on.
     */
    public void setLeg(BubbleLegOrientation orientation, float offsetPx) {
        this.legPosition = offsetPx;
        this.legOrientation = orientation;
    }

    /**
     * Compute the matrix that rotates the leg path and moves it onto the chosen edge.
     */
    private Matrix computeLegMatrix(float width, float height) {
        // Set the x/y to prevent the top going outside the bounds of the view
        float x = 0.0f;
        // The leg position is clamped to at least minLegOffset. For example, the default
        // legPosition 0.75 with minLegOffset 60 becomes 60.
        float y = Math.max(legPosition, minLegOffset);

        float tempY = y;
        float tempX = x;

        // Prevent the left from going outside the bounds of the view
        y = Math.min(tempY, height - minLegOffset);
        switch (legOrientation) {
            case LEFT:
                x = 0.0f;
                break;

            case RIGHT:
                tempY = Math.min(tempY, height - minLegOffset);
                x = width;
                y = tempY;
                break;


            case TOP:
                tempX = Math.min(tempY, width - minLegOffset);
                x = tempX;
                y = 0.0f;
                break;

            case BOTTOM:
                tempX = Math.min(tempY, width - minLegOffset);
                x = tempX;
                y = height;
                break;
        }

        final Matrix legMatrix = new Matrix();
        // Rotation is about the tip at the origin and happens before the translate, so the tip
        // lands on (x, y) with the base pointing into the bubble. NONE matches no case in either
        // switch, so it is drawn like LEFT.
        switch (legOrientation) {
            case LEFT:
                break;

            case RIGHT:
                legMatrix.postRotate(180);
                break;

            case TOP:
                legMatrix.postRotate(90);
                break;


            case BOTTOM:
                legMatrix.postRotate(270);
                break;
        }
        legMatrix.postTranslate(x, y);
        return legMatrix;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final float width = canvas.getWidth();
        final float height = canvas.getHeight();

        // Build a rectangle which will have rounded edges with the path
        final RectF fillRectF = new RectF(padding, padding, width
                - padding, height - padding);
        // Build the bubble outline path
        bubblePath.rewind();
        // The path is rebuilt on every draw from the current canvas size. rewind() clears it while
        // keeping its storage.
        bubblePath.addRoundRect(fillRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        bubblePath.addPath(legPath, computeLegMatrix(width, height));
        canvas.drawPath(bubblePath, fillPaint);
        // Shrinks about the centre by strokeWidth in total, so the fillPaint pass shows as a rim
        // around the shaderPaint pass. Width 200 with stroke 2 gives scale 0.99, which is 1 px per
        // side.
        canvas.scale((width - strokeWidth)/width, (height - strokeWidth)/height,width/2,height/2);
        canvas.drawPath(bubblePath, shaderPaint);
    }

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }
}
