/*
 * Pooled animation job that, on each animator update, moves a point between a start value pair and
 * an origin pair by the inherited phase, converts it to pixels with the transformer and has
 * markerData center the view on it. Callers take an instance from getInstance, which overwrites
 * the pooled object's fields, and the job returns itself to the pool when the animation finishes.
 */
package app.util;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

/**
 * Animated job that moves the viewport from a start position to a target position.
 */
@SuppressLint("NewApi")
public class AnimatedViewJob extends PhaseAnimator  {

    private static ObjectPool<AnimatedViewJob> pool;

    static {
        pool = ObjectPool.create(
                4, new AnimatedViewJob(null, 0, 0, null, null, 0f, 0f, 0));
        pool.setRefillFraction(0.5f);
    }

    /**
     * Get an AnimatedViewJob instance from the pool.
     */
    public static AnimatedViewJob getInstance(MarkerData markerData,
                                             float xOrigin, float yOrigin, Transformer transformer, View view,
                                             float xValue, float yValue, long duration) {

        // A pooled object may still carry the previous job's values, so every field the update
        // step reads is reassigned here before the job is returned.
        AnimatedViewJob result = pool.get();
        result.markerData = markerData;
        result.xOrigin = xOrigin;
        result.yOrigin = yOrigin;
        result.transformer = transformer;
        result.view = view;
        result.fromValue = xValue;
        result.toValue = yValue;
        result.animator.setDuration(duration);

        return result;
    }

    public static void recycleInstance(AnimatedViewJob instance) {
        pool.recycle(instance);
    }

    public AnimatedViewJob(MarkerData markerData,
                             float xOrigin, float yOrigin, Transformer transformer, View view,
                             float xValue, float yValue, long duration) {
        super(markerData, xOrigin, yOrigin, transformer, view, xValue, yValue, duration);

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Phase 0 gives (xValue, yValue) and phase 1 gives (xOrigin, yOrigin); for example
        // fromValue 10, xOrigin 20 and phase 0.25 give 10 + 10 * 0.25 = 12.5.
        points[0] = this.fromValue + (this.xOrigin - this.fromValue)
                * this.phase;
        points[1] = this.toValue + (this.yOrigin - this.toValue)
                * this.phase;
        transformer.valuesToPixels(points);
        markerData.centerOn(points, view);
    }

    @Override
    public void onAnimationFinished() {
        // After this the instance belongs to the pool again, so callers must not keep using it
        // once the animation has ended.
        AnimatedViewJob.recycleInstance(this);
    }


    @Override
    protected ObjectPool.Poolable newInstance() {
        return new AnimatedViewJob(null, 0, 0, null, null, 0f, 0f, 0);
    }
}
