/*
 * Maps values to pixels linearly along a track inset by one thumb radius at each end, so a thumb
 * at 0 or at max is drawn inside the padding. On down, the thumb nearer the finger is chosen and
 * kept for the whole gesture. Each down, move and up event moves that thumb to the finger's value,
 * limited so left never passes right, then redraws and reports onRangeChanged with isFromUser
 * true. Start and stop callbacks bracket the drag, and the parent is asked not to intercept once
 * it starts.
 */
package com.ralvadex.taoche.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs choosing a range from 0 to max (51 unless a subclass says otherwise:
 * the price range in 万, where 51 stands for no upper limit). A drag moves the thumb nearer to the
 * finger and tells the listener of every change; setValue moves the thumbs without telling it.
 */
public class RangeSeekBar extends View {
    /**
     * Upper value used when no subclass passes another.
     */
    private static final float DEFAULT_MAX = 51;

    private final float max;
    private float leftValue;
    private float rightValue;
    private OnRangeSeekListener listener;
    /**
     * Which thumb the current gesture moves. It is set only on down.
     */
    private boolean draggingLeft;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10 dp in pixels. It is also the inset of each end of the track.
     */
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_MAX);
    }

    protected RangeSeekBar(Context context, AttributeSet attrs, float max) {
        super(context, attrs);
        this.max = max;
        this.rightValue = max;
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(3 * density);
        rangePaint.setColor(Color.parseColor("#FF4B3B"));
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.WHITE);
        // Gives the white thumbs a shadow offset down by one dp.
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#33000000"));
    }

    public void setOnRangeChangedListener(OnRangeSeekListener listener) {
        this.listener = listener;
    }

    public void setValue(float left, float right) {
        // Arguments in either order are sorted and clamped into 0..max: with max 51, setValue(60,
        // 10) gives left 10 and right 51.
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(max, value));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // At least 1, so valueOf never divides by zero before layout, when the width is still 0.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float value) {
        // With max 51, padding 0, radius 20 and width 552, the track starts at 20 and is 512 wide,
        // so value 25.5 sits at x 276.
        return trackStart() + trackWidth() * value / max;
    }

    private float valueOf(float x) {
        // Inverse of xOf, clamped so a finger past either end gives 0 or max.
        return clamp((x - trackStart()) / trackWidth() * max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for two thumb radii plus vertical padding plus 8 px. resolveSize honours an exact
        // or at-most size from the parent.
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom() + 8), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, trackPaint);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, rangePaint);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a distance tie the right thumb is taken, except when both thumbs share a
                // value and the finger is left of it. With both at 20, a touch at 15 picks the
                // left thumb, so the pair can be pulled apart in either direction.
                draggingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (leftValue == rightValue && value < leftValue);
                if (getParent() != null) {
                    // Stops an enclosing scroll view or pager from taking the horizontal drag
                    // away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                // The thumb jumps to the touch point at once, not only on the first move.
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up also moves the thumb, so it ends exactly where the finger lifted.
                moveThumb(value);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (draggingLeft) {
            // The left thumb stops at the right one and the right thumb at the left one, so left
            // <= right holds after every drag step.
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
