/*
 * Animates a fixed set of red packet sprites on the view's frame callback. restartRain builds the
 * sprites once and starts a loop: each frame moves every due sprite down by the time since the
 * last frame, drops those below the bottom and redraws. pauseRain and detaching stop the loop but
 * keep its state. One listener gets the taps and the end of the rain, and once isOver is set the
 * view never rains again.
 */
package com.ralvadex.libcommon.redpacket.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.libcommon.redpacket.RedPacketSprite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Red packets falling down the view, each after its own delay. A tap on one takes it out of the
 * rain and reports it; when the last one has fallen out of sight the rain is over.
 */
public class RedPacketRainView extends View {

    private static final int PACKET_COUNT = 20;
    /**
     * Packet i starts falling i times this many ms after the rain starts, so the twentieth enters
     * at 7600 ms.
     */
    private static final int DELAY_STEP_MS = 400;
    /**
     * Converted to pixels with the screen density: at density 3, a 16 ms frame moves 240 × 3 × 16
     * / 1000 = 11.52 px.
     */
    private static final float FALL_DP_PER_SECOND = 240f;

    /**
     * True once every packet has been taken or has fallen out, or after stopRainNow.
     */
    public boolean isOver;

    private final List<RedPacketSprite> sprites = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRedPacketClickListener listener;
    private boolean started;
    private boolean raining;
    /**
     * Rain time, counted only while raining, so a pause does not bring later packets in sooner.
     */
    private long elapsedMs;
    private long lastFrameMs;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!raining) {
                return;
            }
            long now = System.currentTimeMillis();
            fall(now - lastFrameMs);
            lastFrameMs = now;
            invalidate();
            // fall may have ended the rain, so the frame is posted again only while it is still
            // raining.
            if (raining) {
                postOnAnimation(this);
            }
        }
    };

    public RedPacketRainView(Context context) {
        super(context);
    }

    public RedPacketRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPacketRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the rain the first time, and resumes it after pauseRain. Does nothing once it is over.
     */
    public void restartRain() {
        if (isOver || raining) {
            return;
        }
        if (!started) {
            started = true;
            for (int i = 0; i < PACKET_COUNT; i++) {
                // Sprites are made only once, using the view's width at the first start, and each
                // gets its own bitmap.
                sprites.add(new RedPacketSprite(getContext(), createPacketBitmap(), i * DELAY_STEP_MS, 0.8f, 0.5f, getWidth()));
            }
        }
        raining = true;
        // Resetting the frame time keeps the paused time from counting as one long fall.
        lastFrameMs = System.currentTimeMillis();
        postOnAnimation(frame);
    }

    public void pauseRain() {
        raining = false;
        removeCallbacks(frame);
    }

    public void stopRainNow() {
        pauseRain();
        for (RedPacketSprite sprite : sprites) {
            sprite.recycleBitmap();
        }
        sprites.clear();
        // Unlike finishRain, this sets isOver without calling onRedPacketFinish.
        isOver = true;
        invalidate();
    }

    private void fall(long deltaMs) {
        elapsedMs += deltaMs;
        float distance = FALL_DP_PER_SECOND * getResources().getDisplayMetrics().density * deltaMs / 1000f;
        Iterator<RedPacketSprite> it = sprites.iterator();
        while (it.hasNext()) {
            RedPacketSprite sprite = it.next();
            if (elapsedMs < sprite.startDelay) {
                continue;
            }
            sprite.posY += distance;
            if (sprite.posY > getHeight()) {
                sprite.recycleBitmap();
                // The iterator's remove is used because the list is being walked.
                it.remove();
            }
        }
        // This is also reached on the frame after the last packet is tapped away, because a tap
        // does not end the rain by itself.
        if (sprites.isEmpty()) {
            finishRain();
        }
    }

    private void finishRain() {
        pauseRain();
        isOver = true;
        if (listener != null) {
            listener.onRedPacketFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RedPacketSprite sprite : sprites) {
            // Packets that are not yet due are not drawn, and a recycled bitmap cannot be drawn.
            if (elapsedMs >= sprite.startDelay && !sprite.bitmap.isRecycled()) {
                canvas.drawBitmap(sprite.bitmap, sprite.posX, sprite.posY, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || !raining) {
            return super.onTouchEvent(event);
        }
        // Walking backwards tests the packets drawn last, which lie on top, first.
        for (int i = sprites.size() - 1; i >= 0; i--) {
            RedPacketSprite sprite = sprites.get(i);
            if (elapsedMs >= sprite.startDelay && sprite.isTouched(event.getX(), event.getY())) {
                // The sprite is removed before the listener runs. Its bitmap is recycled only
                // after the listener returns, so the listener must not keep the bitmap.
                sprites.remove(i);
                invalidate();
                if (listener != null) {
                    listener.onRedPacketClickListener(sprite);
                }
                sprite.recycleBitmap();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Sprites and elapsed time are kept, so restartRain after reattaching carries on where it
        // stopped.
        pauseRain();
    }

    /**
     * One red packet: a red card with a gold seal. A new bitmap each time, because the sprite
     * recycles the one it is given.
     */
    private Bitmap createPacketBitmap() {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (60 * density);
        // The bitmap is 60 × 80 dp; at density 2 that is 120 × 160 px.
        int height = (int) (80 * density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.rgb(0xE8, 0x3A, 0x2F));
        canvas.drawRoundRect(0, 0, width, height, 6 * density, 6 * density, fill);
        fill.setColor(Color.rgb(0xF6, 0xC3, 0x4A));
        canvas.drawCircle(width / 2f, height * 0.45f, width * 0.18f, fill);
        return bitmap;
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClickListener(RedPacketSprite sprite);

        /**
         * Called once, from finishRain, after isOver is set.
         */
        void onRedPacketFinish();
    }
}
