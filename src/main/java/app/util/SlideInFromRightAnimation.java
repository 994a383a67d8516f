/*
 * Slides a view in from the right, starting one root-view width to the right of its resting place.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从右边向左边平移切入效果
 */

public class SlideInFromRightAnimation implements ViewAnimatorFactory {
    @Override
    public Animator[] createAnimators(View view) {
        // A root that has not been laid out has width 0, so the view does not move.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f)
        };
    }

}
