/*
 * Handles state type 10 by inflating component_test and binding nothing, and offers a helper that
 * spins a view half a turn.
 */
package com.ralvadex.libcommon.commentsystem.delegate;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

public class CommentItemDelegateTest1 implements IRecycleItemView<IBaseBean> {

    Context mContext;

    public CommentItemDelegateTest1(Context context){
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.component_test;
    }

    @Override
    public View getItemView() {
        return null;
    }

    @Override
    public boolean isForViewType(IBaseBean item, int position) {
        return item.getStateType()==10;
    }

    /**
     * Rotates v from 0 to 180 degrees about its own center over 500 ms. With no fill-after set,
     * the view returns to its start angle when the animation ends.
     */
    public void showAnimation(View v){
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        v.startAnimation(rotateAnimation);
    }

    /**
     * Leaves the inflated layout unchanged for every item.
     */
    @Override
    public void convert(RecycleViewHolder holder, IBaseBean item, final int position) {

    }
}
