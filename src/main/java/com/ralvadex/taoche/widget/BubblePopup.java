/*
 * A PopupWindow that wraps a caller's view in a BubbleRelativeLayout with a pointer leg and places
 * it beside an anchor view. setBubbleContent has to run before any show call, because
 * showAtGravityWithLeg sets the leg on bubbleLayout and the size helpers measure the content view.
 * The show method toggles: if the popup is already showing, it dismisses it instead. The gravity
 * picks both the leg side, which is opposite the requested side, and the screen position, worked
 * out from the anchor's on-screen location and the content's measured size.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralvadex.taoche.R;

public class BubblePopup extends PopupWindow {
    private Context context;
    private BubbleRelativeLayout bubbleLayout;

    /**
     * 初始化
     */
    public BubblePopup(Context context) {
        this.context = context;
        //设置Window属性
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        // The window background uses the same color that setBubbleContent passes to the bubble
        // layout.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.taoche_black_000000)));
    }

    /**
     * 设置气泡内容
     */
    public void setBubbleContent(View view) {
        // Each call builds a fresh bubble layout, which replaces the previous content view.
        bubbleLayout = new BubbleRelativeLayout(context);
        bubbleLayout.configure(10, ContextCompat.getColor(context, R.color.taoche_black_000000), 10, 10, 30);
        bubbleLayout.addView(view);
        setContentView(bubbleLayout);
    }

    /**
     * 设置气泡尺寸大小
     */
    public void setBubbleSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /**
     * 显示靠上方
     */
    public void showAbove(View anchor) {
        // The leg offset is half the measured content width, which centers the leg. Example:
        // content 200 px wide gives a leg at 100.
        showAtGravityWithLeg(anchor, Gravity.TOP, getContentWidth() / 2);
    }

    /**
     * 显示在某个位置
     */
    public void showAtGravity(View anchor, int gravity) {
        showAtGravityWithLeg(anchor, gravity, getContentWidth() / 2);
    }

    /**
     * 显示在某个位置
     */
    public void showAtGravityWithLeg(View anchor, int gravity, float leg) {
        BubbleRelativeLayout.BubbleLegOrientation orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        if (this.isShowing()) {
            this.dismiss();
        } else {
            // TOP, RIGHT, LEFT and BOTTOM give legs BOTTOM, LEFT, RIGHT and TOP. Any other gravity
            // keeps the LEFT leg, and the second switch then makes no show call.
            switch (gravity) {
                case Gravity.TOP:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.RIGHT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
                case Gravity.LEFT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.BOTTOM:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
            }
            bubbleLayout.setLeg(orientation, leg);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            switch (gravity) {
                case Gravity.TOP:
                    // y is the anchor's top minus the content height, so the bubble's bottom edge
                    // meets the anchor. Example: anchor at y=500 with content 120 high gives 380.
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - getContentHeight());
                    break;
                case Gravity.RIGHT:
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.LEFT:
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getContentWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.BOTTOM:
                    // BOTTOM ignores the computed location and lets showAsDropDown place the popup
                    // under the anchor.
                    this.showAsDropDown(anchor);
                    break;
            }
        }
    }

    /**
     * 获得PopWindow内容高度
     */
    public int getContentHeight() {
        // Measuring with UNSPECIFIED gives the content's natural size, not the size set through
        // setBubbleSize.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredHeight();
    }

    /**
     * 获得PopWindow内容宽度
     */
    public int getContentWidth() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredWidth();
    }
}
