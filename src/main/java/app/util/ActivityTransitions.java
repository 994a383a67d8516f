/*
 * Applies paired enter and exit animations through overridePendingTransition, so each helper must
 * be called right after the Activity passed in calls startActivity or finish for its animations to
 * replace the default ones.
 */
package app.util;

import android.app.Activity;

import com.drarono.autoeasy.module.login.R;

public class ActivityTransitions {
    public static void openTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.login_slide_right_in, R.anim.login_stack_push);
    }

    public static void closeTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.login_stack_pop, R.anim.login_slide_right_out);
    }

    public static void slideUpIn(Activity activity) {
        activity.overridePendingTransition(R.anim.login_slide_up_enter, R.anim.login_do_nothing);
    }

    public static void slideDownOut(Activity activity) {
        activity.overridePendingTransition(R.anim.login_do_nothing, R.anim.login_slide_down_exit);
    }
}
