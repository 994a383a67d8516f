/*
 * Draws one bitmap per draw call with a scale and alpha that pulse up and back to zero together,
 * driven by an AnimatorSet that the first draw starts. The animator listeners only write the scale
 * and alpha fields and the next draw reads them, so the owner must keep redrawing to show motion.
 * Once the set ends the effect is finished, both values rest at 0, and later draws start nothing
 * new.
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
 * Draw bitmap to canvas with burst effect: scales up and back to zero while fading in and out
 */
public class BitmapBurstEffect {

    /**
     * Set by the end listener; makes startAnimation return at once so the effect plays at most
     * once.
     */
    private boolean finished;

    private Bitmap bitmap;
    private Matrix matrix;
    private int offsetX, offsetY;
    private int startDelay, alpha;
    private float scale, maxScale;
    private ValueAnimator scaleAnimator, alphaAnimator;


    BitmapBurstEffect(Bitmap bitmap,
            float maxScale,
            int bitmapCenterX,
            int bitmapCenterY,
            int startDelay) {

        this.bitmap = bitmap;
        matrix = new Matrix();

        offsetX = bitmapCenterX;
        offsetY = bitmapCenterY;

        this.maxScale = maxScale;
        // Clamps maxScale to at most 1: 1.5 becomes 1, while 0.8 stays 0.8.
        this.maxScale = this.maxScale > 1 ? 1 : this.maxScale;

        this.startDelay = startDelay;
    }

    public void draw(Canvas canvas, Paint paint) {

        // Overwrites the alpha of the caller's paint, so anything drawn later with the same paint
        // keeps this value.
        paint.setAlpha(alpha);

        // Scales around the bitmap's centre (integer division: width 101 pivots at 50) and then
        // translates, so the image stays centred on offsetX plus half the width and offsetY plus
        // half the height.
        matrix.setScale(scale, scale, bitmap.getWidth()/2, bitmap.getHeight()/2);
        matrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);

        // Before the start delay elapses scale and alpha are still 0, so the first draws paint
        // nothing visible.
        startAnimation();
    }

    private void startAnimation() {
        if (finished) {
            return;
        }

        // Both animators are null only before the first run; after the end listener clears them,
        // finished already stops this branch.
        if (scaleAnimator == null && alphaAnimator == null) {
            // Over 750 ms after startDelay the scale runs 0 to maxScale to 0 while alpha runs 0 to
            // 255 to 0, so both peak at the midpoint.
            scaleAnimator = ValueAnimator.ofFloat(0, maxScale, 0);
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
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    finished = true;
                    scaleAnimator = null;
                    alphaAnimator = null;
                }
            });
            set.setDuration(750);
            set.start();
        }
    }
}
