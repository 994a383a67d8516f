/*
 * Breaks a bitmap into a grid of colored circles and animates them over 500 ms. On each frame
 * every circle jitters randomly and shrinks from full particle size to zero. The animator holds
 * its view weakly, invalidates it on every update so the view redraws and can call draw(Canvas),
 * and tells it when the explosion ends. The source bitmap is sampled once at construction and then
 * recycled.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * 图片爆炸效果
 */
public class ExplodeAnimator extends ValueAnimator {

    private Particle[][] particles;
    private WeakReference<ExplodeView> viewRef;

    /**
     * position is the on-screen center of the bitmap, and the particles are laid out around it.
     * The caller must not use the bitmap afterwards, because createParticles recycles it.
     */
    public ExplodeAnimator(Bitmap sourceBitmap, PointF position, ExplodeView view) {
        this.viewRef = new WeakReference<ExplodeView>(view);
        setFloatValues(0f, 1.0f);
        setDuration(500);
        particles = createParticles(sourceBitmap, position);
        addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If the view was collected or is no longer shown, the animation cancels itself
                // instead of redrawing. ValueAnimator.cancel also runs onAnimationEnd, so
                // onExplosionEnd still fires.
                ExplodeView explodeView = viewRef.get();
                if (explodeView != null && explodeView.isShown()) {
                    explodeView.invalidate();
                } else {
                    ExplodeAnimator.this.cancel();
                }
            }
        });
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ExplodeView explodeView = viewRef.get();
                if (explodeView != null) {
                    explodeView.onExplosionEnd();
                }
            }
        });
    }

    public void draw(Canvas canvas) {
        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                // The animated value runs from 0 to 1 and is passed to each particle as its shrink
                // fraction.
                particles[i][j].drawFrame(Float.parseFloat(getAnimatedValue().toString()), canvas);
            }
        }
    }

    private Particle[][] createParticles(Bitmap sourceBitmap, PointF position) {
        Particle[][] particles;
        float particleSize;
        float left;
        float top;
        int sourceWidth;
        int sourceHeight;

        sourceWidth = sourceBitmap.getWidth();
        sourceHeight = sourceBitmap.getHeight();

        // Cells are a sixth of the shorter side. A 120x60 bitmap gets a size of 10, which gives 6
        // rows (height/size) and 12 columns (width/size), each count truncated to int.
        particleSize = Math.min(sourceWidth, sourceHeight) / 6f;
        left = position.x - sourceBitmap.getWidth() / 2f;
        top = position.y - sourceBitmap.getHeight() / 2f;

        int width = (int) (sourceHeight / particleSize);
        int height = (int) (sourceWidth / particleSize);

        particles = new Particle[width][height];
        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                Particle particle = new Particle();
                float oriX = (float) j * particleSize;
                float oriY = (float) i * particleSize;
                // Each particle takes the color of the pixel at its cell's top-left corner: row i
                // maps to y and column j maps to x.
                particle.color = sourceBitmap.getPixel((int) (oriX), (int) (oriY));
                particle.positionX = oriX + left;
                particle.positionY = oriY + top;
                particle.radius = particleSize;
                // This value must be positive, because Random.nextInt rejects a bound of zero or
                // below. Any non-empty bitmap keeps it positive.
                particle.deviation = Math.max(sourceWidth, sourceHeight);
                particles[i][j] = particle;
            }
        }
        // No more pixels are read after sampling, so the bitmap's memory is released here.
        sourceBitmap.recycle();
        return particles;
    }

    private class Particle {
        int color;
        int deviation;
        float radius;
        float positionX;
        float positionY;
        Paint paint;
        /**
         * Each particle owns its own Paint and Random.
         */
        Random random;

        public Particle() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            random = new Random();
        }

        public void drawFrame(float alpha, Canvas canvas) {
            paint.setColor(color);
            // Jitter example: with a deviation of 120, nextInt gives at most 119, so each frame
            // moves a particle by up to about 11.9 * 0.5 ≈ 6 px on each axis.
            positionX += (random.nextInt(deviation) * 0.1f) * (random.nextFloat() - 0.5f);
            positionY += (random.nextInt(deviation) * 0.1f) * (random.nextFloat() - 0.5f);
            // The radius shrinks linearly: at alpha 0.5 a radius-10 particle is drawn at 5, and at
            // 1 it vanishes.
            float particleRadius = radius - (alpha * radius);
            canvas.drawCircle(positionX, positionY, particleRadius, paint);
        }
    }
}
