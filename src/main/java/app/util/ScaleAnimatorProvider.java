/*
 * Grows a view to its natural size by animating scaleX and scaleY together from one start factor
 * up to 1.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimatorProvider implements AnimatorProvider {
    private static final float DEFAULT_SCALE  = 0.5F;
    private final float scale;

    public ScaleAnimatorProvider(){
        this(DEFAULT_SCALE);
    }

    public ScaleAnimatorProvider(float scale){
        this.scale = scale;
    }
    @Override
    public Animator[] createAnimators(View view) {
        // Both axes share one start value, so the default 0.5 grows the view uniformly from half
        // size.
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.scale,1.0F}), ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.scale,1.0F})};

    }
}
