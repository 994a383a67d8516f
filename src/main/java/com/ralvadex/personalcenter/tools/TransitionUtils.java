/*
 * Sets the enter and exit animation pairs for activity changes and animates a view's height with a
 * matching background. The tag stored on the view records the last state applied, so a second call
 * with the same tag jumps to the end state without animating.
 */
package com.ralvadex.personalcenter.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

/**
 * Activity transitions and view height animation
 */
public class TransitionUtils {


    /**
     * overridePendingTransition applies to the activity change started or finished just before, so
     * call it right after startActivity or finish.
     */
    public static void enterSlideRight(Activity activity){
        activity.overridePendingTransition(R.anim.personcenter_login_slide_right_in, R.anim.personcenter_login_stack_push);
    }

    public static void exitSlideRight(Activity activity){
        activity.overridePendingTransition(R.anim.personcenter_login_stack_pop, R.anim.personcenter_login_slide_right_out);
    }

    /**
     * The outgoing screen uses the do-nothing animation and stays in place while the new one
     * slides up over it.
     */
    public static void  enterSlideUp(Activity activity){
        activity.overridePendingTransition(R.anim.personcenter_login_slide_up_enter, R.anim.personcenter_login_do_nothing);
    }

    public static void exitSlideDown(Activity activity){
        activity.overridePendingTransition(R.anim.personcenter_login_do_nothing, R.anim.personcenter_login_slide_down_exit);
    }

    /**
     * Animate view height and set background
     */
    public static void animateHeightAndBackground(final View view, int duration, int dp, final int backgroundRes, final String tag){
        // The target is converted from dp to pixels, and the view must already have LayoutParams
        // because they are read and changed here.
        final int height  =  ResourceUtils2.dpToPx(dp);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A matching tag means this state was already applied, so the background and height are
        // set at once and no animator is started.
        if(view.getTag() != null && view.getTag().equals(tag)){
            // For a ProgressBar the resource is applied as its progress drawable rather than as
            // the view background.
            if(view instanceof ProgressBar){
                ((ProgressBar) view).setProgressDrawable(ResourceUtils2.getDrawable(backgroundRes));
            }else {
                view.setBackgroundResource(backgroundRes);
            }
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            return;
        }
        // Starts from the height currently in the LayoutParams and runs for the given number of
        // milliseconds.
        ValueAnimator va = ValueAnimator.ofInt(layoutParams.height, height);
        va.setDuration(duration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer height = (Integer) animation.getAnimatedValue();
                // The same LayoutParams object is changed on each frame and set again so the view
                // lays itself out at the new height.
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The tag and background change as the animation starts, not when it ends, so the
                // new look shows during the whole height change.
                view.setTag(tag);
                if(view instanceof ProgressBar){
                    ((ProgressBar) view).setProgressDrawable(ResourceUtils2.getDrawable(backgroundRes));
                }else {
                    view.setBackgroundResource(backgroundRes);
                }
            }
        });
        va.start();
    }
}
