package app.util;

import android.animation.Animator;
import android.view.View;

/**
 * 动画策略工厂接口
 */

public interface ViewAnimatorFactory {
    /**
     * Returns the animators for the given view; ScaleUpAnimation returns two, the others one.
     */
    Animator[] createAnimators(View view);
}
