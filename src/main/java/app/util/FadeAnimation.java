/*
 * Produces one animator that takes a view's alpha from a chosen starting value up to fully opaque.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 透明度渐显动画
 */

public class FadeAnimation implements ViewAnimatorFactory{
    private final float startAlpha;

    /**
     * A start of 0 makes the view fade in from fully transparent.
     */
    public FadeAnimation() {
        this(0f);
    }

    public FadeAnimation(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f)
        };
    }

}
