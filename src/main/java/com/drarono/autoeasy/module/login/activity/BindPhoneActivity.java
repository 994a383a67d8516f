package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.EventBusHelper;
import app.util.UserHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.fragment.BindPhoneFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定手机号: hosts BindPhoneFragment with the intent's extras as its arguments, and closes with
 * RESULT_OK once the phone is bound.
 */
public class BindPhoneActivity extends BPBaseActivity {

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, BindPhoneActivity.class);
    }

    /**
     * For a third-party login that needs a phone: the login type and the ticket to bind with.
     */
    public static Intent newIntent(Activity activity, UserModel.LoginType loginType, String authorizedTicket) {
        Intent intent = newIntent(activity);
        intent.putExtra("loginType", loginType.getValue());
        intent.putExtra("Authorized-Ticket", authorizedTicket);
        return intent;
    }

    public static void start(Activity activity) {
        activity.startActivity(newIntent(activity));
    }

    public static void start(Activity activity, UserModel.LoginType loginType, String authorizedTicket) {
        activity.startActivity(newIntent(activity, loginType, authorizedTicket));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        setContentView(R.layout.login_activity_forget_pwd);
        Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, BindPhoneFragment.newInstance(args)).commit();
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
