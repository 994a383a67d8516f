/*
 * Hosts the login form in a LoginFragment and closes itself once a login succeeds. The static
 * start methods pack a phone number and login type into the intent, setupViews passes them to a
 * new fragment, and onNewIntent passes fresh values to the existing fragment. The activity is
 * registered with the event bus from onCreate to onDestroy, and a UserHolder event posted there
 * sets RESULT_OK and finishes.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.UserHolder;
import app.util.LoginEventTracker;
import app.util.EventBusHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.fragment.LoginFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BPBaseActivity {

    private LoginFragment loginFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        setContentView(R.layout.login_activity_login);
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a fragment there is nothing to preset, so the new extras are dropped.
        if (loginFragment == null) {
            return;
        }
        loginFragment.presetLoginTypeAndPhone(intent.getStringExtra("phoneNum"), intent.getIntExtra("loginType", UserModel.LoginType.DYNAMIC_LOGIN.getValue()));
    }

    public static void start(Activity activity) {
        // The defaults are an empty phone number and dynamic login, the same type that is read
        // back when the loginType extra is missing.
        startWithPhone(activity, "");
    }

    public static void startWithPhone(Activity activity, String phoneNum) {
        startWithPhoneAndType(activity, phoneNum, UserModel.LoginType.DYNAMIC_LOGIN);
    }

    public static void startWithPhoneAndType(Activity activity, String phoneNum, UserModel.LoginType loginType) {
        // A null caller makes every start method a silent no-op.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("loginType", loginType.getValue());
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(UserHolder userHolder) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void setupViews() {
        titleStyle().showBackButton()
                .setBackClickListener(v -> {
                    onBackPressed();
                    // Runs after onBackPressed, so the fragment's login type is read after the
                    // back handling has already started.
                    LoginEventTracker.trackCloseButton(loginFragment.getLoginType());
                });

        loginFragment = LoginFragment.newInstance();
        loginFragment.presetLoginTypeAndPhone(getIntent().getStringExtra("phoneNum"), getIntent().getIntExtra("loginType", UserModel.LoginType.DYNAMIC_LOGIN.getValue()));
        getSupportFragmentManager().beginTransaction().add(R.id.container, loginFragment).commit();
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
