/*
 * from only stores the array and the frame rate. into reads the drawable ids and returns a Player,
 * which shows one frame and then posts itself on the view's message queue after each frame time
 * until stopped.
 */
package com.ralvadex.libcommon.pngseq;

import android.content.res.TypedArray;
import android.support.annotation.ArrayRes;
import android.widget.ImageView;

/**
 * Plays a frame animation from an array resource of drawables on an ImageView, at a fixed frame
 * rate, looping until stopped.
 */
public class PngSequence {

    private final int arrayRes;
    private final int fps;

    private PngSequence(int arrayRes, int fps) {
        this.arrayRes = arrayRes;
        this.fps = fps;
    }

    public static PngSequence from(@ArrayRes int arrayRes, int fps) {
        return new PngSequence(arrayRes, fps);
    }

    public Player into(ImageView imageView) {
        TypedArray array = imageView.getResources().obtainTypedArray(arrayRes);
        int[] frames = new int[array.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        // The ids are copied out before the TypedArray is recycled. Entries without a resource
        // become 0.
        array.recycle();
        // Integer division: 24 fps gives 41 ms per frame. An fps of 0 or less is treated as 1,
        // which gives 1000 ms.
        return new Player(imageView, frames, 1000 / Math.max(1, fps));
    }

    public static class Player implements Runnable {

        private final ImageView imageView;
        private final int[] frames;
        private final long frameMillis;
        private int index;
        private boolean running;

        Player(ImageView imageView, int[] frames, long frameMillis) {
            this.imageView = imageView;
            this.frames = frames;
            this.frameMillis = frameMillis;
        }

        public void start() {
            // A second start would queue a second callback and double the speed; with no frames
            // nothing runs.
            if (running || frames.length == 0) {
                return;
            }
            running = true;
            index = 0;
            run();
        }

        public void stop() {
            running = false;
            // With running false, a callback that still arrives returns at once.
            imageView.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            imageView.setImageResource(frames[index]);
            index = (index + 1) % frames.length;
            imageView.postDelayed(this, frameMillis);
        }
    }
}
