/*
 * Builds the animators that play on a view when asked.
 */
package app.util;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {

    Animator[] createAnimators(View view);
}
