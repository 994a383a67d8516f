/*
 * Fades a view in by animating its alpha from a chosen start value up to fully opaque, starting
 * fully transparent by default.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeAnimatorProvider implements AnimatorProvider {

    private final float startAlpha;
    public FadeAnimatorProvider(){
        this(0.0F);
    }

    public FadeAnimatorProvider(float startAlpha){
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha,1.0F})};
    }
}
