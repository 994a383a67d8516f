/*
 * Holds the state of one falling red packet: its scaled bitmap, position, start delay, angle and a
 * randomly rolled reward. Construction picks a random scale and a start point just above the top
 * edge, and isTouched and recycleBitmap serve hit tests and cleanup.
 */
package com.ralvadex.libcommon.redpacket;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.Random;

public class RedPacketSprite {
    public Bitmap bitmap;
    public float posX, posY;
    public float startDelay;
    public float angle;
    public int width;
    public int height;
    public boolean hasReward;
    public int reward;

    public RedPacketSprite(Context context, Bitmap bitmap, int maxDelay, float maxRate, float minRate, int strawberryWidth) {
        // 红包图片的缩放比例
        double rate;
        double v = Math.random();
        // A random value outside [minRate, maxRate] falls back to maxRate. For example, with
        // minRate 0.5 and maxRate 0.8, a roll of 0.3 gives a scale of 0.8, while 0.6 stays 0.6.
        if (v < minRate || v > maxRate) {
            rate = maxRate;
        } else {
            rate = v;
        }
        width = (int) (bitmap.getWidth() * rate);
        height = width * bitmap.getHeight() / bitmap.getWidth();
        int deviceWidth = strawberryWidth == 0 ? context.getResources().getDisplayMetrics().widthPixels : strawberryWidth;
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The passed bitmap is recycled here, so each sprite needs its own source bitmap.
        bitmap.recycle();
        // Subtracting the width and then clamping at 0 keeps the right edge within deviceWidth
        // whenever the packet is narrower than the screen.
        posX = new Random().nextInt(deviceWidth) - width;
        if (posX <= 0) {
            posX = 0;
        }
        posY = -height;
        startDelay = maxDelay + (float) Math.random() * 1000;   // 随机一定的时延
        angle = 45;
        hasReward = rollReward();
        Log.i("aaaa__x___y", "x:" + posX + "____y:" + posY);
    }

    public boolean isTouched(float x, float y) {
        // The hit box reaches 50 px beyond each edge of the bitmap.
        if (posX - 50 < x && posX + 50 + width > x
                && posY - 50 < y && posY + 50 + height > y) {
            return true;
        }
        return false;
    }


    public boolean rollReward() {
        // The even rolls 2 to 10 win, which is half the outcomes, with a reward of 4 to 20; for
        // example, a roll of 6 gives 12.
        int i = new Random().nextInt(10) + 1;
        if (i % 2 == 0) {
            reward = i * 2;
            return true;
        }
        return false;
    }

    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
