package com.ralvadex.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.CancellationVerifyFragment;

/**
 * Verifies the phone by SMS before the account is cancelled; token is what user/allowcancel
 * handed back.
 */
public class PhoneVerifyActivity extends BasePersonalCenterActivity {

    public static void start(Context context, String token) {
        Intent intent = new Intent(context, PhoneVerifyActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_used_car_layout);
        titleStyle().showRightIcon().setTitle("注销申请");
        replaceFragment(R.id.fl_content, CancellationVerifyFragment.newInstance(getIntent().getStringExtra("token")));
    }
}
