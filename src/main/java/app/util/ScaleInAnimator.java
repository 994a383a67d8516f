/*
 * Builds paired scaleX and scaleY animators that grow a view from a start scale to its full size.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleInAnimator implements AnimatorFactory {

    /**
     * Used by the no-argument constructor: the view starts at half size, 0.5, on both axes.
     */
    private static final float DEFAULT_SCALE = 0.5F;
    private final float startScale;

    public ScaleInAnimator() {
        this(DEFAULT_SCALE);
    }

    public ScaleInAnimator(float startScale) {
        this.startScale = startScale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1F),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1F),
        };
    }

}
