/*
 * Slides a view in from the left, starting one root-view width to the left of its resting place.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从左边向右边平移切入效果
 */

public class SlideInFromLeftAnimation implements ViewAnimatorFactory {
    @Override
    public Animator[] createAnimators(View view) {
        // The width is read when the animator is created; a root not yet laid out gives 0 and no
        // movement.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0f)
        };
    }

}
