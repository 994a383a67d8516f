/*
 * Callback of RangeSeekBar. isFromUser tells where a change came from, and isLeft tells which
 * thumb is being dragged.
 */
package com.ralvadex.taoche.widget.seekbar;

/**
 * Told when a RangeSeekBar's range changes and when a drag of either thumb starts and stops.
 */
public interface OnRangeSeekListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
