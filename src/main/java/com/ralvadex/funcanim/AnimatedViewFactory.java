/*
 * Builds a wrap-content ImageView whose background is a frame-animation drawable resource, and
 * starts that animation before returning the view, so the caller only has to attach it to a
 * layout.
 */
package com.ralvadex.funcanim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AnimatedViewFactory {

    public ImageView createAnimatedView(Context context) {
        ImageView view = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.anim_zan_anim_list));
        // The cast requires the resource to inflate to an AnimationDrawable; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) view.getBackground();
        if (anim != null) {
            anim.start();
        }
        return view;
    }
}
