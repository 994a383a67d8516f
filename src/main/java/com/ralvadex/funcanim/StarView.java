/*
 * Draws a one-shot celebration burst of bitmap stars, slash sparks, circle sparkles and firework
 * bitmaps over the view. playStars clears the four effect lists and refills them with randomly
 * placed effects sized from viewWidth and viewHeight. It then runs a 1500 ms ValueAnimator whose
 * only job is to call invalidate on each frame. While running is true, onDraw hands each list to
 * its draw helper with one of three shared Paints, and the animator's end listener clears the
 * flag. The placement code reads viewWidth and viewHeight, so playStars needs to run after
 * onLayout has set them.
 */
package com.ralvadex.funcanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * Description:
 * <p>
 * 功能：
 * 1. 展示五颜六色的星星;
 */

public class StarView extends View {
    /**
     * Duration passed to every SlashSpark that createDots builds.
     */
    private static final int DOT_DURATION = 900;
    /**
     * Order matters: createBitmapStars uses the index to pick a screen region, so entry 0 goes
     * top-left and entry 3 goes bottom-right.
     */
    private int[] starDrawableIds = {R.drawable.anim_red_start, R.drawable.anim_blue1_star, R.drawable.anim_blue_star, R.drawable.anim_purple_star};
    /**
     * Entry 0 is used for the first, centred firework; the remaining fireworks pick an entry at
     * random.
     */
    private int[] fireworkDrawableIds = {R.drawable.anim_yanhua1, R.drawable.anim_yanhua2, R.drawable.anim_yanhua3};
    private Random random;
    private int viewWidth, viewHeight;
    private Paint strokePaint, fillPaint;
    /**
     * True from playStars until its animator ends; it blocks a second start and gates all drawing
     * in onDraw.
     */
    private boolean running;
    private Paint dotPaint;
    private ArrayList<SlashSpark> dots;
    private ArrayList<CircleFadeEffect> sparkles;
    private ArrayList<BitmapBurstEffect> bitmapStars;
    private ArrayList<BitmapFadeEffect> fireworks;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapStars = new ArrayList<>();
        fireworks = new ArrayList<>();
        sparkles = new ArrayList<>();
        dots = new ArrayList<>();
        initPaints();
    }

    /**
     * All three paints share the accent color; strokePaint and dotPaint also carry a 10 px stroke
     * width for the effects they are handed to.
     */
    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getResources().getColor(R.color.anim_colorAccent));
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.anim_colorAccent));
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(10);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(getResources().getColor(R.color.anim_colorAccent));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(10);

        random = new Random();
    }

    /**
     * 未指定尺寸时使用默认宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Falls back to 400 x 600 only in UNSPECIFIED mode; the size reported through super is
        // left as it is, and onLayout later overwrites both fields.
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (specWidthMode == MeasureSpec.UNSPECIFIED) {
            viewWidth = 400;
        }
        if (specHeightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = 600;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The real size wins; a zero dimension falls back to 400 or 600 so the random bounds used
        // later stay positive.
        viewWidth = getWidth() > 0 ? getWidth() : 400;
        viewHeight = getHeight() > 0 ? getHeight() : 600;
    }

    /**
     * create dot animations
     */
    private void createDots() {
        // Five sparks, each with length 100..149, angle 0..149 and delay 0..599 ms. For a
        // 1080-wide view the centre x is nextInt(680) + 200, giving 200..879 with a 200 px margin;
        // views 400 wide or less use nextInt(200) + 200, giving 200..399.
        for (int i = 0; i < 5; i++) {
            int length = random.nextInt(50) + 100;
            int angle = random.nextInt(150);
            Point centre = new Point(random.nextInt(viewWidth - 400 > 0 ? viewWidth - 400 : 200) + 200, 200 + random.nextInt(viewHeight - 400 > 0 ? viewHeight - 400 : 200));
            SlashSpark dot = new SlashSpark(centre, length, DOT_DURATION, random.nextInt(600), angle);
            dots.add(dot);
        }
    }

    /**
     * create sparkle animations
     */
    private void createSparkles() {
        for (int i = 0; i < 20; i++) {
            // Twenty sparkles whose centres keep a 100 px margin: for a 1080-wide view x =
            // nextInt(880) + 100, giving 100..979. The third argument falls in 10..14, and the
            // last is a random value below 600.
            CircleFadeEffect sparkle = new CircleFadeEffect(new Point(random.nextInt(viewWidth - 200 > 0 ? viewWidth - 200 : 200) + 100, 100 + random.nextInt(viewHeight - 200 > 0 ? viewHeight - 200 : 200)), random.nextInt(5) + 10, random.nextInt(600));
            sparkles.add(sparkle);
        }
    }

    /**
     * create bitmap star animations
     */
    private void createBitmapStars() {
        // One star per drawable, with scale in [0.2, 1.2). Random.nextInt needs a positive bound,
        // so viewWidth and viewHeight must be at least 3 here.
        for (int i = 0; i < starDrawableIds.length; i++) {
            float scale = random.nextFloat() + 0.2f;
            int delay = random.nextInt(600);
            int x, y;
            // The index picks the region: 0 is the left third of the top third, 1 is right of
            // centre in the top half, 2 is the left third of the lower half, and 3 is right of
            // centre in the lower half. Example at 1080x1920 with i = 3: x = 540 + nextInt(360),
            // giving 540..899, and y = 960 + nextInt(640), giving 960..1599.
            if (i == 0) {
                x = random.nextInt(viewWidth / 3);
                y = random.nextInt(viewHeight / 3);
            } else if (i == 1) {
                x = viewWidth / 2 + random.nextInt(viewWidth / 3);
                y = random.nextInt(viewHeight / 2);
            } else if (i == 2) {
                x = random.nextInt(viewWidth / 3);
                y = viewHeight / 2 + random.nextInt(viewHeight / 3);
            } else {
                x = viewWidth / 2 + random.nextInt(viewWidth / 3);
                y = viewHeight / 2 + random.nextInt(viewHeight / 3);
            }
            // Pulls a coordinate back inside once it passes the view's edge.
            x = x > viewWidth ? viewWidth - 150 : x;
            y = y > viewHeight ? viewHeight - 200 : y;
            BitmapBurstEffect star = new BitmapBurstEffect(loadBitmap(starDrawableIds[i]), scale, x, y, delay);
            bitmapStars.add(star);
        }
    }

    /**
     * create fireworks animations
     */
    private void createFireworks() {
        int count = 6;
        for (int i = 0; i < count; i++) {
            float scale = random.nextFloat() + 0.2f;
            int delay = random.nextInt(600);
            int x, y;
            // Random x across the full width for every firework except the first, which overwrites
            // it.
            x = random.nextInt(viewWidth);
            if (i == 0) {
                // The first firework is fixed near the centre at full scale; at 1080x1920 it sits
                // at (440, 860).
                x = viewWidth / 2 - 100;
                y = viewHeight / 2 - 100;
                scale = 1;
            } else if (i < 3) {
                // Fireworks 1 and 2 go in the top third; fireworks 3 to 5 fall between the centre
                // line and a third below it.
                y = random.nextInt(viewHeight / 3);
            } else if (i < 4) {
                y = viewHeight / 2 + random.nextInt(viewHeight / 3);
            } else {
                y = viewHeight / 2 + random.nextInt(viewHeight / 3);
            }
            x = x > viewWidth ? viewWidth - 200 : x;
            y = y > viewHeight ? viewHeight - 200 : y;
            // nextInt(20) % 3 gives an index of 0..2; for example 17 % 3 = 2 picks the third
            // drawable.
            int rid = i == 0 ? fireworkDrawableIds[0] : fireworkDrawableIds[(random.nextInt(20) % fireworkDrawableIds.length)];
            BitmapFadeEffect firework = new BitmapFadeEffect(loadBitmap(rid), scale, x, y, delay);
            fireworks.add(firework);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw order sets the stacking, with stars at the bottom and fireworks on top; nothing is
        // drawn once running is false.
        if (running) {
            drawBitmapStars(canvas);
            drawDots(canvas);
            drawSparkles(canvas);
            drawFireworks(canvas);
        }
    }

    /**
     * draw fireworks animations
     *
     * @param canvas
     */
    private void drawFireworks(Canvas canvas) {
        for (BitmapFadeEffect firework : fireworks) {
            firework.draw(canvas, fillPaint);
        }
    }

    /**
     * draw sparkle animations
     *
     * @param canvas
     */
    private void drawSparkles(Canvas canvas) {
        for (CircleFadeEffect sparkle : sparkles) {
            sparkle.draw(canvas, dotPaint);
        }
    }

    /**
     * draw dot animations
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        for (SlashSpark dot : dots) {
            dot.draw(canvas, strokePaint);
        }
    }

    /**
     * draw bitmap star animations
     *
     * @param canvas
     */
    private void drawBitmapStars(Canvas canvas) {
        for (BitmapBurstEffect star : bitmapStars) {
            star.draw(canvas, fillPaint);
        }
    }

    /**
     * play all animations
     */
    public void playStars() {
        // A call made during a run is ignored, so the effects are not rebuilt mid-animation.
        if (running) return;
        running = true;
        // Clearing first keeps effects from an earlier run from being drawn again.
        dots.clear();
        bitmapStars.clear();
        sparkles.clear();
        fireworks.clear();
        createBitmapStars();
        createSparkles();
        createDots();
        createFireworks();
        // The values 0→255→0 are never read; the animator only paces redraws over 1500 ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, 255, 0).setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The next onDraw after this point draws nothing.
                running = false;
            }
        });
        animator.start();
    }

    /**
     * load bitmap from resources
     *
     * @param resId
     */
    private Bitmap loadBitmap(int resId) {
        // Decodes a new Bitmap on every call; createBitmapStars and createFireworks call it once
        // per effect.
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resId);
        return originalBitmap;
    }
}
