/*
 * Wraps RangeSeekBar with one internal OnRangeSeekListener that passes each callback on to two
 * optional listeners of this class. Range changes update left and right and are passed on together
 * with this view. The touch-end listener gets those stored values, not anything from the stop
 * callback. A caller who passes an OnRangeSeekListener selects the parent's overload of the setter
 * and replaces the internal listener, which cuts off both listeners below.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvadex.taoche.widget.seekbar.OnRangeSeekListener;
import com.ralvadex.taoche.widget.seekbar.RangeSeekBar;

/**
 * The range slider of the mileage, monthly payment and age filters: 0 to 120 in tenths of the
 * unit (12 and above meaning no upper limit). Its listeners are told of each change and of the
 * touch's start and end.
 */
public class TaoCheCarRangSeekBar extends RangeSeekBar {
    /**
     * Passed to the parent as the top of the range.
     */
    private static final float MAX = 120;

    public interface OnRangeChangedListener {
        void onRangeChanged(TaoCheCarRangSeekBar view, float min, float max);
    }

    public interface OnTouchStateListener {
        void onTouchStart();

        void onTouchEnd(float leftValue, float rightValue);
    }

    /**
     * The filter the slider is for: 1 mileage, 2 monthly payment, 4 age.
     */
    private int type;
    private OnRangeChangedListener rangeChangedListener;
    private OnTouchStateListener touchStateListener;
    /**
     * The range as the drag under way last left it.
     */
    private float left;
    private float right;

    public TaoCheCarRangSeekBar(Context context) {
        this(context, null);
    }

    public TaoCheCarRangSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, MAX);
        super.setOnRangeChangedListener(new OnRangeSeekListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Stored for every change, whether from the user or from code, since isFromUser is
                // ignored. onTouchEnd therefore reports the latest values.
                left = leftValue;
                right = rightValue;
                if (rangeChangedListener != null) {
                    rangeChangedListener.onRangeChanged(TaoCheCarRangSeekBar.this, leftValue, rightValue);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // With no touch listener set, the start and end of a touch are silently dropped,
                // but range changes still update left and right.
                if (touchStateListener != null) {
                    touchStateListener.onTouchStart();
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (touchStateListener != null) {
                    // If the range did not change during this touch, these are the values from the
                    // last earlier change, or 0 and 0 if none has come yet.
                    touchStateListener.onTouchEnd(left, right);
                }
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces any earlier listener. Passing null stops the forwarding, since the callbacks check
     * for null.
     */
    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.rangeChangedListener = listener;
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        this.touchStateListener = listener;
    }
}
