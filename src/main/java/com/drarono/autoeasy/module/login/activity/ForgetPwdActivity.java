package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.fragment.ForgetPwdFragment;

/**
 * 忘记密码: hosts ForgetPwdFragment, which goes on to SetPwdActivity.
 */
public class ForgetPwdActivity extends BPBaseActivity {

    /**
     * With lockPhone the phone is the account's own and cannot be changed; otherwise it only
     * prefills the field.
     */
    public static void start(Activity activity, String phone, boolean lockPhone) {
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("lockPhone", lockPhone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_forget_pwd);
        String phone = getIntent().getStringExtra("phoneNum");
        ForgetPwdFragment fragment = getIntent().getBooleanExtra("lockPhone", false)
                ? ForgetPwdFragment.createWithExtraPhone(phone)
                : ForgetPwdFragment.createWithForgetPhone(phone);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }
}
