/*
 * Picks one of two fragments for the single container, depending on whether a token extra is
 * present. With a token it runs account-cancellation verification through
 * CancellationVerifyFragment. Without one it runs ChangeMobileFragment and, acting as its
 * StepChangeListener, retitles the screen when the fragment moves to the next step.
 */
package com.ralvadex.personalcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.CancellationVerifyFragment;
import com.ralvadex.personalcenter.fragemnt.ChangeMobileFragment;

/**
 * Verifies the phone by SMS: before the account is cancelled (token is what user/allowcancel
 * handed back), or, without a token, to change the mobile (the current one first, then the new
 * one).
 */
public class PhoneVerifyActivity extends BasePersonalCenterActivity implements ChangeMobileFragment.StepChangeListener {

    public static void start(Context context, String token) {
        Intent intent = new Intent(context, PhoneVerifyActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    public static void startChangeMobile(Activity activity, int requestCode) {
        // No token is put in the intent, so onCreate takes the change-mobile path; the outcome
        // comes back to the caller under requestCode.
        activity.startActivityForResult(new Intent(activity, PhoneVerifyActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        String token = getIntent().getStringExtra("token");
        // A null token selects the change-phone title, and any token selects the fixed
        // cancellation title.
        titleStyle().showBackButton().setTitle(token == null ? getString(R.string.personcenter_change_phone) : "注销申请");
        replaceFragment(R.id.fl_content, token == null ? ChangeMobileFragment.newInstance() : CancellationVerifyFragment.newInstance(token));
    }

    @Override
    public void onStepChanged(int step) {
        // The step number is not inspected; any change sets the same title.
        titleStyle().setTitle("绑定新手机号");
    }
}
