/*
 * Provides a pull-to-refresh loading layout that hides the stock header image and progress spinner
 * and shows a LoadingAnimView instead. The base class's pull callback passes the pull fraction to
 * the view's update, the refreshing callback starts its rotation, and reset stops it; the other
 * state hooks do nothing here.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

public class DraronoLoadingLayout extends LoadingLayout {
    public static final String TAG = DraronoLoadingLayout.class.getSimpleName();
	/**
	 * Looked up in the layout the super constructor has already inflated, since field initializers
	 * run after super returns; the null checks in the callbacks cover the id being absent.
	 */
	private LoadingAnimView viewLoading = (LoadingAnimView) findViewById(R.id.view_loading);
	
	public DraronoLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);
        // Only a start-edge header shows the animation; a PULL_FROM_END footer hides it, and any
        // other mode keeps the visibility the layout was inflated with.
        switch (mode) {
            case PULL_FROM_START:
                viewLoading.setVisibility(View.VISIBLE);
                break;
            case PULL_FROM_END:
                viewLoading.setVisibility(View.GONE);
                break;
        }
		mHeaderImage.setVisibility(View.GONE);
		mHeaderProgress.setVisibility(View.GONE);
	}

	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable) {
		
	}

	@Override
	protected void onPullImpl(float scaleOfLayout) {
		if (viewLoading != null) {
			viewLoading.update(scaleOfLayout);
		}		
	}

	@Override
	protected void pullToRefreshImpl() {
		
	}

	@Override
	protected void refreshingImpl() {
		if (viewLoading != null) {
            viewLoading.start();
		}
	}

	@Override
	protected void releaseToRefreshImpl() {
		
	}

	@Override
	protected int getDefaultDrawableResId() {
		return 0;
	}

	@Override
	protected void resetImpl() {
        Log.i(TAG,"resetImpl");
		resetPullAnimation();
	}
	
	public void resetPullAnimation() {
		if (viewLoading != null) {
			viewLoading.stop();
		}
	}

	@SuppressLint("NewApi")
	private void setAnimationDrawable(AnimationDrawable drawable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			mHeaderImage.setBackground(drawable);
		} else {
			mHeaderImage.setBackgroundDrawable(drawable);
		}
	}

}
