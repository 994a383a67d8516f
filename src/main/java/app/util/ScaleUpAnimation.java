/*
 * Builds two ObjectAnimators for a view that take scaleX and scaleY from a start value to 1.0. It
 * neither starts them nor sets a duration.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 放大动画效果
 */

public class ScaleUpAnimation implements ViewAnimatorFactory {

    /**
     * Starts at half size. Both axes then grow to full size together, so the view keeps its
     * proportions.
     */
    private static final float DEFAULT_SCALE = 0.5f;
    private final float startScale;

    public ScaleUpAnimation() {
        this(DEFAULT_SCALE);
    }

    /**
     * A start above 1.0, such as 1.5, makes the view shrink to full size instead of growing.
     */
    public ScaleUpAnimation(float startScale) {
        this.startScale = startScale;
    }
    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1.0f)
        };
    }

}
