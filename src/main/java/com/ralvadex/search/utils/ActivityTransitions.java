/*
 * Applies matched pairs of enter and exit animations to an activity switch through
 * overridePendingTransition, which takes effect only when called right after startActivity or
 * finish.
 */
package com.ralvadex.search.utils;

import android.app.Activity;

import com.ralvadex.search.R;

public class ActivityTransitions {
    public static void slideRightIn(Activity activity) {
        // The incoming activity plays slide-right-in while the outgoing one plays stack push;
        // slideRightOut reverses this with stack pop and slide-right-out.
        activity.overridePendingTransition(R.anim.search_anim_slide_right_in, R.anim.search_anim_stack_push);
    }

    public static void slideRightOut(Activity activity) {
        activity.overridePendingTransition(R.anim.search_anim_stack_pop, R.anim.search_anim_slide_right_out);

    }

    public static void slideUpIn(Activity activity) {
        // The vertical variants and noAnimation give one side the do_nothing resource, so only the
        // other activity moves.
        activity.overridePendingTransition(R.anim.search_anim_slide_up_enter, R.anim.search_anim_do_nothing);
    }

    public static void slideDownOut(Activity activity) {
        activity.overridePendingTransition(R.anim.search_anim_do_nothing, R.anim.search_slide_down_exit);
    }

    public static void slideDownIn(Activity activity) {
        activity.overridePendingTransition(R.anim.search_slide_down_enter, R.anim.search_anim_do_nothing);
    }

    public static void slideUpOut(Activity activity) {
        activity.overridePendingTransition(R.anim.search_anim_do_nothing, R.anim.search_anim_slide_up_exit);
    }

    public static void noAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.search_anim_do_nothing, R.anim.search_anim_do_nothing);
    }
}
