/*
 * Turns single-finger drags on a pie or radar chart into rotation, then optionally keeps it
 * spinning with a friction-damped fling. Gestures the gesture detector consumes (taps, long
 * presses) are handled first, and only otherwise does onTouch run its down/move/up state machine
 * on touchMode. On down it records the angular offset between finger and chart rotation so later
 * moves rotate relative to it. Angle samples taken during the drag feed computeVelocity on
 * release. decelerate then advances the rotation on each call until the speed drops below a small
 * cutoff.
 */
package com.ralvadex.chart.library.listener;

import app.util.PointF2;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralvadex.chart.library.charts.PieRadarChartBase;
import com.ralvadex.libcommon.tools.ResourceUtils2;

import java.util.ArrayList;

/**
 * Every chart access casts the generic chart field to PieRadarChartBase to reach its rotation,
 * angle and highlight methods.
 */
public class PieRadarTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    // 保存点下去的那个点的坐标
    private PointF2 startPoint = PointF2.getInstance(0f, 0f);

    /**
     * Holds the touch angle minus the chart's raw rotation at touch-down, so rotation = current
     * touch angle − startAngle.
     */
    private float startAngle = 0f;

    /**
     * Recent (time, angle) pairs within roughly the last second, from which the release velocity
     * is estimated.
     */
    private ArrayList<VelocitySample> velocitySamples = new ArrayList<VelocitySample>();

    /**
     * Animation-clock time of the previous deceleration step, used to turn angular velocity into
     * an angle increment.
     */
    private long lastFlingTime = 0;

    /**
     * Signed angular speed in degrees per second; zero means no fling is in progress.
     */
    private float angularVelocity = 0.f;

    public PieRadarTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Taps and long presses recognised here end processing, so they never start a rotation.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // 未开启旋转时不处理触摸
        if (!((PieRadarChartBase<?>) chart).isRotationEnabled()) {
            // The event is still reported as consumed even though rotation is off.
            return true;
        }

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);

                // A new touch stops any running fling and discards samples from the previous drag.
                resetVelocity();
                clearVelocitySamples();
                if (((PieRadarChartBase<?>) chart).isDragDecelerationEnabled()) {
                    addVelocitySample(x, y);
                }
                // 根据触点坐标记录起始角度
                recordStartAngle(x, y);
                startPoint.x = x;
                startPoint.y = y;
                break;
            case MotionEvent.ACTION_MOVE:

                if (((PieRadarChartBase<?>) chart).isDragDecelerationEnabled()) {
                    addVelocitySample(x, y);
                }

                // touchMode: 0 无操作，6 旋转
                if (touchMode == 0 && distance(x, startPoint.x, y, startPoint.y) > ResourceUtils2.dpToPx(8f)) {
                    // The move that crosses the 8dp slop only switches into rotate mode; the angle
                    // is applied from the next move onward.
                    lastGesture = ChartGesture.ROTATE;
                    touchMode = 6;
                    ((PieRadarChartBase<?>) chart).disableScroll();

                } else if (touchMode == 6) {
                    // Because startAngle was fixed at touch-down, the chart turns by exactly the
                    // angle swept since then. Example: down at 30° with rotation 100° gives
                    // startAngle −70°, and a move to 50° sets rotation 120°.
                    updateRotation(x, y);
                    ((PieRadarChartBase<?>) chart).invalidate();
                }

                endAction(event);
                break;
            case MotionEvent.ACTION_UP:
                if (((PieRadarChartBase<?>) chart).isDragDecelerationEnabled()) {
                    // The last sample is taken at the lift-off point so the velocity reflects the
                    // final motion.
                    resetVelocity();
                    addVelocitySample(x, y);
                    angularVelocity = computeVelocity();
                    if (angularVelocity != 0.f) {
                        // Starting the fling clock here makes the first decelerate step measure
                        // time from release.
                        lastFlingTime = AnimationUtils.currentAnimationTimeMillis();
                        ViewCompat.postInvalidateOnAnimation(chart);
                    }
                }
                ((PieRadarChartBase<?>) chart).enableScroll();
                // Rotate mode always ends on lift, so the next drag must cross the slop again.
                touchMode = 0;

                endAction(event);
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Returning true consumes the confirmed tap; the tap itself was already handled in
        // onSingleTapUp.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        lastGesture = ChartGesture.SINGLE_TAP;

        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null)
            listener.onChartSingleTapped(e);

        // The gesture listener is notified even when highlighting is off, but the method then
        // reports the tap as not handled.
        if (!((PieRadarChartBase<?>) chart).isHighlightPerTapEnabled())
            return false;

        // The chart maps the touch point to a highlight, which performHighlight applies.
        performHighlight(((PieRadarChartBase<?>) chart).getHighlightByTouchPoint(e.getX(), e.getY()), e);

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;

        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null)
            listener.onChartLongPressed(e);
    }

    private void clearVelocitySamples() {
        velocitySamples.clear();
    }

    /**
     * Samples use the animation clock, the same clock decelerate uses, so timestamps are
     * comparable.
     */
    private void addVelocitySample(float x, float y) {
        long time = AnimationUtils.currentAnimationTimeMillis();

        velocitySamples.add(new VelocitySample(time,
                ((PieRadarChartBase<?>) chart).getAngleForPoint(x, y)));

        // 剔除超过1秒的旧样本，至少保留2个
        int count = velocitySamples.size();
        // Drops the oldest samples older than 1000ms but always keeps at least two. Example:
        // samples at 0, 400 and 1500ms; adding at 1500 removes the 0ms one, and the loop stops at
        // two samples.
        while (count - 2 > 0
                && time - velocitySamples.get(0).timestamp > 1000) {
            velocitySamples.remove(0);
            count--;
        }
    }

    private float computeVelocity() {
        // With no samples there is nothing to measure, so the fling does not start.
        if (velocitySamples.isEmpty()) {
            return 0.f;
        }

        VelocitySample firstSample = velocitySamples.get(0);
        VelocitySample lastSample = velocitySamples
                .get(velocitySamples.size() - 1);

        // 得到最后一个与末尾角度不相等的样本
        VelocitySample beforeLastSample = firstSample;
        // Scans backward for the newest sample whose angle differs from the last one. If every
        // angle matches, it ends on the first sample.
        for (int i = velocitySamples.size() - 1; i >= 0; i--) {
            beforeLastSample = velocitySamples.get(i);
            if (beforeLastSample.angle != lastSample.angle) {
                break;
            }
        }

        // 这里是毫秒转秒
        float timeDelta = (lastSample.timestamp - firstSample.timestamp) / 1000.f;

        // 防止时间差为0的情况
        if (timeDelta == 0) {
            // A zero span (all samples at the same millisecond) would divide by zero, so 0.1s is
            // assumed instead.
            timeDelta = 0.1f;
        }

        // Direction comes from the last two distinct angles. A jump over 270° means the finger
        // crossed the 0/360 seam, so the apparent direction is flipped. Example: 355° then 5°
        // reads as backward, but the 350° gap flips it to forward.
        boolean clockwise = lastSample.angle >= beforeLastSample.angle;
        if(Math.abs(lastSample.angle - beforeLastSample.angle) > 270.0){
            clockwise = !clockwise;
        }

        // 跨越0/360度时修正角度
        if (lastSample.angle - firstSample.angle > 180.0) {
            // This adjustment writes into the stored sample objects. Example: first 350°, last 10°
            // over 200ms gives last = 370°, so speed = 20/0.2 = 100°/s.
            firstSample.angle = (float) (firstSample.angle + 360.0);
        } else if (firstSample.angle - lastSample.angle > 180.0) {
            lastSample.angle = (float) (lastSample.angle + 360.0);
        }

        // 这里才是计算速度
        // 这个式子计算出来的是角速度，正数表示顺时针，负数表示逆时针
        float velocity = Math.abs((lastSample.angle - firstSample.angle) / timeDelta);
        // Magnitude and sign are derived separately, so the sign always follows the direction test
        // above.
        if (!clockwise) {
            velocity = -velocity;
        }

        return velocity;
    }

    /**
     * Called on touch-down before any move so updateRotation has an offset to subtract.
     */
    public void recordStartAngle(float x, float y) {
        startAngle = ((PieRadarChartBase<?>) chart).getAngleForPoint(x, y)
                - ((PieRadarChartBase<?>) chart).getRawRotationAngle();
    }

    /**
     * Sets an absolute rotation rather than adding a delta, so missed move events cause no drift.
     */
    public void updateRotation(float x, float y) {
        ((PieRadarChartBase<?>) chart)
                .setRotationAngle(((PieRadarChartBase<?>) chart).getAngleForPoint(x, y)
                        - startAngle);
    }

    public void resetVelocity() {
        angularVelocity = 0.f;
    }

    /**
     * Each call is one fling step; without a non-zero angularVelocity it does nothing.
     */
    public void decelerate() {

        if (angularVelocity == 0.f) {
            return; // There's no point in continuing.
        }

        long currentTime = AnimationUtils.currentAnimationTimeMillis();

        // Friction is applied once per call regardless of elapsed time. Example: 100°/s with
        // coefficient 0.9 becomes 90°/s.
        angularVelocity *= ((PieRadarChartBase<?>) chart).getDragDecelerationFrictionCoef(); // decelerate

        // Milliseconds since the previous step, as seconds. Continuing the example, 16ms at 90°/s
        // adds 1.44°.
        float timeInterval = (float) (currentTime - lastFlingTime) / 1000.f;

        ((PieRadarChartBase<?>) chart).setRotationAngle(
                ((PieRadarChartBase<?>) chart).getRotationAngle()
                        + angularVelocity * timeInterval);

        lastFlingTime = currentTime;

        // Another animation-frame redraw is requested only while speed is at least 0.001°/s; below
        // that the fling stops by zeroing the velocity.
        if (Math.abs(angularVelocity) >= 0.001)
            ViewCompat.postInvalidateOnAnimation(chart);
        else
            resetVelocity();
    }

    /**
     * A mutable pair; computeVelocity may add 360 to an angle in place.
     */
    private class VelocitySample {

        public VelocitySample(long time, float angle) {
            this.timestamp = time;
            this.angle = angle;
        }

        /**
         * Milliseconds from AnimationUtils.currentAnimationTimeMillis.
         */
        public long timestamp;
        public float angle;
    }
}
