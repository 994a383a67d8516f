/*
 * Builds a RobCoinFragment inside the shared single-container layout and passes the two start
 * flags on. robCoinMode only chooses the title here. autoSign is forwarded to the fragment as an
 * argument under the same key.
 */
package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.RobCoinFragment;

/**
 * Hosts the welfare centre (route user/carcoin). autoSign signs in as soon as the sign-in data
 * arrives; robCoinMode titles the screen for grabbing coins instead of signing in.
 */
public class RobCoinActivity extends BasePersonalCenterActivity {

    public static void start(Context context, boolean autoSign, boolean robCoinMode) {
        Intent intent = new Intent(context, RobCoinActivity.class);
        intent.putExtra("autoSign", autoSign);
        intent.putExtra("robCoinMode", robCoinMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        // Both flags default to false when the activity is opened without start.
        boolean robCoinMode = getIntent().getBooleanExtra("robCoinMode", false);
        titleStyle().showBackButton().setTitle(robCoinMode ? "抢车币" : ResourceUtils2.getString(R.string.personcenter_welfare_center));
        RobCoinFragment fragment = new RobCoinFragment();
        Bundle args = new Bundle();
        args.putBoolean("autoSign", getIntent().getBooleanExtra("autoSign", false));
        // The arguments are set before replaceFragment attaches the fragment, so they are already
        // in place when its lifecycle begins.
        fragment.setArguments(args);
        replaceFragment(R.id.fl_content, fragment);
    }
}
