/*
 * Popup that plays a frame animation from an inflated layout over a view and dismisses itself once
 * one pass ends. The constructor takes the AnimationDrawable from the image's background once.
 * Each show method measures the content, centres it above the target, starts that animation, sums
 * its frame durations and posts dismiss after that many milliseconds. Two methods use
 * showAsDropDown offsets relative to the anchor and two use screen coordinates from
 * getLocationOnScreen; the WithOffset variants shift the popup left by x and up by y.
 */
package com.ralvadex.funcanim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Description:
 * 点赞动画PopWindow
 */

public class ZanPopupWindow extends PopupWindow {
    private final AnimationDrawable frameAnimation;

    public ZanPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.anim_zan_pop, null);
        ImageView iv = (ImageView) view.findViewById(R.id.anim_zan_iv);
        // The layout's image background must be an AnimationDrawable; this one reference is shared
        // by all show methods.
        frameAnimation = (AnimationDrawable) iv.getBackground();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        // A ColorDrawable created without a color is fully transparent.
        setBackgroundDrawable(new ColorDrawable());
    }

    public void showAboveView(View anchor) {
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size before
        // it is shown.
        getContentView().measure(0, 0);
        int popupHeight = getContentView().getMeasuredHeight();
        int popupWidth = getContentView().getMeasuredWidth();
        // A drop-down sits below the anchor, so the y offset lifts it by the anchor height plus
        // the popup height, and the x offset centres it. For an anchor of 200x100 and a popup of
        // 120x80, xoff is 40 and yoff is -180.
        showAsDropDown(anchor, anchor.getWidth() / 2 - popupWidth / 2, -anchor.getHeight() - popupHeight);
        if (frameAnimation != null) {
            frameAnimation.start();
        }
        int totalDuration = 0;
        try {
            // The sum of the frame durations is the length of one pass; for example, three 40 ms
            // frames give 120 ms. With no animation the sum is 0 and dismiss is posted at once.
            for (int i = 0; i < (frameAnimation != null ? frameAnimation.getNumberOfFrames() : 0); i++) {
                totalDuration += frameAnimation.getDuration(i);
            }
            // Handler binds to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, totalDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAboveViewWithOffset(View anchor, int x, int y) {
        getContentView().measure(0, 0);
        int popupHeight = getContentView().getMeasuredHeight();
        int popupWidth = getContentView().getMeasuredWidth();
        // A positive x moves the popup left and a positive y moves it up from the centred
        // position.
        showAsDropDown(anchor, anchor.getWidth() / 2 - popupWidth / 2 - x, -anchor.getHeight() - popupHeight - y);
        if (frameAnimation != null) {
            frameAnimation.start();
        }
        int totalDuration = 0;
        try {
            for (int i = 0; i < (frameAnimation != null ? frameAnimation.getNumberOfFrames() : 0); i++) {
                totalDuration += frameAnimation.getDuration(i);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, totalDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAtLocationWithOffset(View anchor, int x, int y) {
        int location[] = new int[2];
        anchor.getLocationOnScreen(location);
        getContentView().measure(0, 0);
        int popupHeight = getContentView().getMeasuredHeight();
        int popupWidth = getContentView().getMeasuredWidth();
        // Uses absolute screen coordinates: an anchor at (300, 900) with width 200, a popup of
        // 120x80 and x = y = 0 place it at (340, 820).
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2 - x, location[1] - popupHeight - y);
        update();
        if (frameAnimation != null) {
            frameAnimation.start();
        }
        int totalDuration = 0;
        try {
            for (int i = 0; i < (frameAnimation != null ? frameAnimation.getNumberOfFrames() : 0); i++) {
                totalDuration += frameAnimation.getDuration(i);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, totalDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在某个位置展示一个动画弹框
     *
     * @param targetView
     */
    public void showAtLocationAt(View targetView) {
        int location[] = new int[2];
        targetView.getLocationOnScreen(location);
        getContentView().measure(0, 0);
        int popupHeight = getContentView().getMeasuredHeight();
        int popupWidth = getContentView().getMeasuredWidth();
        // Same screen-coordinate placement as showAtLocationWithOffset, with no extra shift.
        showAtLocation(targetView, Gravity.NO_GRAVITY, location[0] + targetView.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
        update();
        if (frameAnimation != null) {
            frameAnimation.start();
        }
        int totalDuration = 0;
        try {
            for (int i = 0; i < (frameAnimation != null ? frameAnimation.getNumberOfFrames() : 0); i++) {
                totalDuration += frameAnimation.getDuration(i);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, totalDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
