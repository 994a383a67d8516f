/*
 * Builds one alpha animator that fades a view from a chosen starting opacity up to fully opaque.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 渐入动画器
 */
public class FadeInAnimator implements AnimatorFactory {

    /**
     * Start alpha; the no-argument constructor uses 0, fully transparent.
     */
    private final float startAlpha;

    public FadeInAnimator() {
        this(0F);
    }

    public FadeInAnimator(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1F),
        };
    }

}
