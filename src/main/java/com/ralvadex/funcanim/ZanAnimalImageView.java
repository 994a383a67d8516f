/*
 * Image view whose background is a frame animation. loadFrameAnimation sets that drawable and
 * keeps a reference to it, so playFrames and stopFrames can start and stop it.
 */
package com.ralvadex.funcanim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZanAnimalImageView extends ImageView {
    private AnimationDrawable frameAnimation;

    public ZanAnimalImageView(Context context) {
        super(context);
        loadFrameAnimation();
    }

    public ZanAnimalImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadFrameAnimation();
    }

    public ZanAnimalImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFrameAnimation();
    }

    private void loadFrameAnimation() {
        setBackgroundResource(R.drawable.anim_zan_anim_list);
        // The resource must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        frameAnimation = (AnimationDrawable) getBackground();
    }

    public void playFrames() {
        // Reloads the drawable if the reference is missing, then starts it only if one was
        // obtained.
        if (frameAnimation == null) loadFrameAnimation();
        if (frameAnimation != null)
            frameAnimation.start();
    }

    public void stopFrames() {
        if (frameAnimation != null)
            frameAnimation.stop();
    }
}
