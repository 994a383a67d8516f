/*
 * Draws a fixed-radius circle at a point with the caller's paint, its alpha animated 0 to 255 to 0
 * over 750 ms after a start delay. The first draw starts the animator, and later draws pick up the
 * alpha its listener stores, so the owner must keep redrawing. When the animator ends, alpha is
 * forced to 0 and the effect is marked finished, so further draws paint an invisible circle and
 * start nothing.
 */
package com.ralvadex.funcanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * Draw Circle on Canvas with fade effect. alpha will change from 0 -> 255 -> 0
 */
public class CircleFadeEffect {

    private Point center;
    private int radius, alpha;
    private int delay;
    private ValueAnimator animator;

    private boolean finished = false;

    CircleFadeEffect(Point center, int radius, int delay) {

        this.center = center;
        this.radius = radius;
        this.delay = delay;
    }

    public void draw(Canvas canvas, Paint paint) {

        paint.setAlpha(alpha);

        canvas.drawCircle(center.x, center.y, radius, paint);

        startAnimation();
    }

    private void startAnimation() {
        if (finished) {
            return;
        }

        // Only one animator is ever created, because the end listener sets finished in the same
        // step that nulls it.
        if (animator == null) {
            animator = ValueAnimator
                    .ofInt(0, 255, 0)
                    .setDuration(750);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (int) animation.getAnimatedValue();
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    alpha = 0;
                    animator = null;
                    finished = true;
                }
            });
            animator.setStartDelay(delay);
            animator.start();
        }
    }
}
