/*
 * Draws a diagonal line from a centre point that shrinks from startLength to 0 while fading in and
 * out, once, over 650 ms after a delay. The first draw starts an AnimatorSet whose listeners
 * update length and alpha, and each draw reads the latest values, so the owner must redraw
 * repeatedly. When the set ends the spark is finished and stays at length 0 and alpha 0.
 */
package com.ralvadex.funcanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * draw slash spark effect on the canvas
 * each one will be shown upon once time
 */
public class SlashSpark {

    public Point center;
    /**
     * center is read on every draw, so moving it moves the spark; startLength is read only when
     * the first draw builds the animator.
     */
    public int startLength;

    private int length, alpha;
    private int delay;
    private ValueAnimator lengthAnimator, alphaAnimator;

    private boolean finished = false;

    SlashSpark(Point center, int startLength, int duration, int delay, int angle) {

        this.center = center;
        this.startLength = startLength;
        this.delay = delay;
    }

    public void draw(Canvas canvas, Paint paint) {

        paint.setAlpha(alpha);

        // With a fixed 45 degree angle the tangent is 1, so the line ends length pixels left of
        // and below the centre; for example centre (100, 100) with length 30 ends at about (70,
        // 130).
        double angle = Math.PI / 4;

        float startX = center.x;
        float startY = center.y;
        float endX = (float) (startX - Math.tan(angle) * length);
        float endY = (float) (startY + Math.tan(angle) * length);

        canvas.drawLine(startX, startY, endX, endY, paint);
        startAnimation();
    }

    private void startAnimation() {
        if (finished) {
            return;
        }

        if (lengthAnimator == null && alphaAnimator == null) {
            // Length shrinks from full to 0 while alpha runs 0 to 255 to 0, so the line is at
            // about half length when it is brightest.
            lengthAnimator = ValueAnimator.ofInt(startLength, 0);
            lengthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    length = (int) animation.getAnimatedValue();
                }
            });

            alphaAnimator = ValueAnimator.ofInt(0, 255, 0);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (int) animation.getAnimatedValue();
                }
            });

            lengthAnimator.setStartDelay(delay);
            alphaAnimator.setStartDelay(delay);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(lengthAnimator, alphaAnimator);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    lengthAnimator = null;
                    alphaAnimator = null;
                    finished = true;
                }
            });
            set.setDuration(650);
            set.start();
        }
    }
}
