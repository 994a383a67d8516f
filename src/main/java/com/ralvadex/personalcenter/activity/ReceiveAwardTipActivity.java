/*
 * A one-button notice screen: start opens it from an activity, and tapping the confirm button
 * finishes it and returns to that activity.
 */
package com.ralvadex.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;

/**
 * Tells the user that the reward has been claimed; the button closes it.
 */
public class ReceiveAwardTipActivity extends BasePersonalCenterActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReceiveAwardTipActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_receive_award_tip);
        // Closing is the only action wired up, and no result is set for the caller.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> finish());
    }
}
