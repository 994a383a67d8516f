/*
 * Hosts a SetPwdFragment for setting a password and passes it the phone number and token given to
 * start. It finishes with RESULT_OK when a UserHolder event arrives over the event bus, which it
 * is registered with between onCreate and onDestroy.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.UserHolder;
import app.util.EventBusHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.fragment.SetPwdFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置密码
 */
public class SetPwdActivity extends BPBaseActivity {

    public static void start(Activity activity, String phone, String smsToken) {
        Intent intent = new Intent(activity, SetPwdActivity.class);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("token", smsToken);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        setContentView(R.layout.login_activity_forget_pwd);
        // The empty defaults apply only when there is no intent; a missing extra still yields null
        // from getStringExtra.
        String phone = "";
        String token = "";
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phoneNum");
            token = getIntent().getStringExtra("token");
        }

        titleStyle()
                .showBackButton();

        SetPwdFragment fragment = SetPwdFragment.newInstance(phone, token);
        // The fragment goes into R.id.container of the layout set just above, so setContentView
        // must run first.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(UserHolder userHolder) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
