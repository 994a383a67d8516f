/*
 * Slides a view up into place, starting its own measured height below its resting place.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从底部往上滑入的动画
 */

public class SlideUpAnimation implements ViewAnimatorFactory {
    @Override
    public Animator[] createAnimators(View view) {
        // An unmeasured view has height 0, so nothing moves.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f)
        };
    }
}
