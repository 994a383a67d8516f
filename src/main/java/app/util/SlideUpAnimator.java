/*
 * Slides a view up into place from a downward offset equal to its own measured height, read at
 * creation.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideUpAnimator implements AnimatorFactory {

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0F)
        };
    }

}
