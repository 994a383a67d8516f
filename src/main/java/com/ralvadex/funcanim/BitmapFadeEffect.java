/*
 * Draws a bitmap that fades in and out while its scale rises to maxScale and then settles at 60%
 * of it, running once over 900 ms after a start delay. The first draw call starts an AnimatorSet
 * whose listeners store scale and alpha in fields; each later draw applies them, so the effect
 * moves only while the owner keeps calling draw. After the set ends alpha rests at 0, so further
 * draws are invisible even though the scale stays at 60%.
 */
package com.ralvadex.funcanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Draw bitmap to canvas with fade effect; the scale grows and settles at 60% of the maximum
 */
public class BitmapFadeEffect {
    /**
     * True after the set ends; from then on startAnimation returns immediately.
     */
    private boolean finished;

    private Bitmap bitmap;
    private Matrix matrix;
    private int offsetX, offsetY;
    private int startDelay, alpha;
    private float scale, maxScale;
    private ValueAnimator scaleAnimator, alphaAnimator;

    BitmapFadeEffect(Bitmap bitmap,
            float maxScale,
            int bitmapCenterX,
            int bitmapCenterY,
            int startDelay) {

        this.bitmap = bitmap;
        matrix = new Matrix();

        offsetX = bitmapCenterX;
        offsetY = bitmapCenterY;

        this.maxScale = maxScale;
        // A maxScale above 1 is reduced to 1; smaller values, including 0 or negatives, pass
        // through unchanged.
        this.maxScale = this.maxScale > 1 ? 1 : this.maxScale;

        this.startDelay = startDelay;
    }

    public void draw(Canvas canvas, Paint paint) {

        // Applies the animated alpha to the caller's paint; it is 0 until the animation starts.
        paint.setAlpha(alpha);

        // The pivot at the bitmap centre keeps the image centred while it scales; the offset
        // translation is applied afterwards in canvas space.
        matrix.setScale(scale, scale, bitmap.getWidth()/2, bitmap.getHeight()/2);
        matrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);

        startAnimation();
    }

    private void startAnimation() {
        if (finished) {
            return;
        }

        if (scaleAnimator == null && alphaAnimator == null) {
            // Example with maxScale 1: the scale runs 0 to 1 to 0.6 while alpha runs 0 to 255 to 0
            // over the same 900 ms, so the bitmap ends fully faded at 60% size.
            scaleAnimator = ValueAnimator.ofFloat(0, maxScale, maxScale * 0.6f);
            alphaAnimator = ValueAnimator.ofInt(0, 255, 0);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (int) animation.getAnimatedValue();
                }
            });

            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scale = (float) animation.getAnimatedValue();
                }
            });
            scaleAnimator.setStartDelay(startDelay);
            alphaAnimator.setStartDelay(startDelay);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(alphaAnimator, scaleAnimator);
            // Setting finished together with clearing the animators keeps a later draw from
            // building a second set.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    finished = true;
                    scaleAnimator = null;
                    alphaAnimator = null;
                }
            });
            set.setDuration(900);
            set.start();
        }
    }
}
