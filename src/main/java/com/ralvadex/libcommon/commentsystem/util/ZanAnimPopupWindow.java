/*
 * Shows a small popup that plays a frame animation over a view and then closes itself. The
 * constructor inflates the popup layout and keeps the AnimationDrawable behind its image. Each
 * show method measures the content, places the popup centered above the target view, starts the
 * animation and posts a dismiss after the summed frame durations. The show methods differ only in
 * how the position is worked out and in the caller's extra offsets.
 */
package com.ralvadex.libcommon.commentsystem.util;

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

import com.ralvadex.component.R;

public class ZanAnimPopupWindow extends PopupWindow {

	/**
	 * Taken from the image's background and null when that background is null, which is why every
	 * use is guarded and the dismiss delay then falls to zero.
	 */
	private final AnimationDrawable animationDrawable;

	public ZanAnimPopupWindow(Context context) {
		super(context);
		View popupView = LayoutInflater.from(context).inflate(R.layout.component_anim_zan_pop, null);
		ImageView image = (ImageView) popupView.findViewById(R.id.anim_zan_iv);
		animationDrawable = (AnimationDrawable) image.getBackground();

		setContentView(popupView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		setOutsideTouchable(false);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable());
	}

	public void showUp(View anchor) {
		// Both specs of 0 mean UNSPECIFIED, so the content reports its natural size even though
		// the popup has not been shown yet.
		getContentView().measure(0, 0);
		int popHeight = getContentView().getMeasuredHeight();
		int popWidth = getContentView().getMeasuredWidth();
		// Offsets count from the anchor's bottom-left corner: for a 100x40 anchor and a 60x30
		// popup, x is 50 - 30 = 20 and y is -40 - 30 = -70, centering the popup with its bottom on
		// the anchor's top edge.
		showAsDropDown(anchor, anchor.getWidth() / 2 - popWidth / 2, -anchor.getHeight() - popHeight);
		if(animationDrawable != null)
			animationDrawable.start();
		int time = 0;
		try {
			// 计算动画播放时间
			for (int i = 0; i < (animationDrawable != null?animationDrawable.getNumberOfFrames():0); i++) {
				time += animationDrawable.getDuration(i);
			}
			
			// The handler uses the calling thread's looper, so the dismiss runs on that thread; 12
			// frames of 50 ms give a 600 ms delay.
			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				public void run() {
					ZanAnimPopupWindow.this.dismiss();
				}
			}, time);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void showUp(View anchor,int xOff,int yOff) {
		getContentView().measure(0, 0);
		int popHeight = getContentView().getMeasuredHeight();
		int popWidth = getContentView().getMeasuredWidth();
		// Positive xOff moves the popup left and positive yOff moves it up from the centered spot.
		showAsDropDown(anchor, anchor.getWidth() / 2 - popWidth / 2 - xOff, -anchor.getHeight() - popHeight - yOff);
		if(animationDrawable != null)
			animationDrawable.start();
		int time = 0;
		try {
			// 计算动画播放时间
			for (int i = 0; i < (animationDrawable != null?animationDrawable.getNumberOfFrames():0); i++) {
				time += animationDrawable.getDuration(i);
			}
			
			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				public void run() {
					ZanAnimPopupWindow.this.dismiss();
				}
			}, time);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public void showLocation(View parent, int locationXOffMarginR, int locationYOffMarginBottom) {
		int[] location = new int[2];
		// 获取在整个屏幕内的绝对坐标
		parent.getLocationOnScreen(location);
		getContentView().measure(0, 0);
		int popHeight = getContentView().getMeasuredHeight();
		int popWidth = getContentView().getMeasuredWidth();
		// With screen coordinates and NO_GRAVITY the popup's top-left corner is placed directly,
		// so it is centered on the parent with its bottom at the parent's top, then moved left and
		// up by the two margins.
		showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popWidth / 2
				- locationXOffMarginR, location[1] - popHeight - locationYOffMarginBottom);
		update();
		if(animationDrawable != null)
			animationDrawable.start();
		int time = 0;
		try {
			// 计算动画播放时间
			for (int i = 0; i < (animationDrawable != null?animationDrawable.getNumberOfFrames():0); i++) {
				time += animationDrawable.getDuration(i);
			}

			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				public void run() {
					ZanAnimPopupWindow.this.dismiss();
				}
			}, time);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 显示在当前view正中间，只支持在图片上方显示
	 * **/
	public void showLocation(View parent) {
		int[] location = new int[2];
		// 获取在整个屏幕内的绝对坐标
		parent.getLocationOnScreen(location);
		getContentView().measure(0, 0);
		int popHeight = getContentView().getMeasuredHeight();
		int popWidth = getContentView().getMeasuredWidth();
		showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popWidth / 2,
				location[1] - popHeight);
		update();
		if(animationDrawable != null)
			animationDrawable.start();
		int time = 0;
		try {
			// 计算动画播放时间
			for (int i = 0; i < (animationDrawable != null?animationDrawable.getNumberOfFrames():0); i++) {
				time += animationDrawable.getDuration(i);
			}

			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				public void run() {
					ZanAnimPopupWindow.this.dismiss();
				}
			}, time);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
