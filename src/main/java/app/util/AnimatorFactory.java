package app.util;

import android.animation.Animator;
import android.view.View;

/**
 * 自定义动画器，用于指定视图将要使用的动画效果
 */
public interface AnimatorFactory {

    /**
     * 创建要执行的动画集合
     */
    Animator[] createAnimators(View view);

}
