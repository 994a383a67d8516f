/*
 * Shows the account settings screen with a back button and a title, then wires five rows to the
 * screens they open. The surname, real name and mobile rows pass a request code when they start
 * their screens. The region and cancellation rows start theirs with no code. The screen reads
 * nothing from its own intent.
 */
package com.ralvadex.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;

/**
 * Account settings: one row each for the form of address, the real name, the region, the mobile
 * and the account cancellation, each opening its screen.
 */
public class SettingUserInfoActivity extends BasePersonalCenterActivity {

    /**
     * Each row that passes a request code gets its own distinct code, so any result that comes
     * back can be matched to the row that asked for it.
     */
    private static final int REQUEST_SURNAME = 1;
    private static final int REQUEST_REAL_NAME = 2;
    private static final int REQUEST_MOBILE = 3;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingUserInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find no rows
        // to attach listeners to.
        setContentView(R.layout.personcenter_activity_setting_user_info);
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_account_setting));
        findViewById(R.id.rl_surname).setOnClickListener(v -> SetSurnameActivity.start(this, REQUEST_SURNAME));
        findViewById(R.id.rl_real_name).setOnClickListener(v -> SetRealNameActivity.start(this, REQUEST_REAL_NAME));
        findViewById(R.id.rl_area).setOnClickListener(v -> SettingAreaActivity.start(this));
        findViewById(R.id.rl_mobile).setOnClickListener(v -> PhoneVerifyActivity.startChangeMobile(this, REQUEST_MOBILE));
        findViewById(R.id.rl_cancellation).setOnClickListener(v -> CancellationActivity.startCancellationActivity(this));
    }
}
