/*
 * Collects a phone number as the first step of completing a third-party sign-up, formats it as
 * 3-4-4 while the user types, and asks LoginPresenter to send a verification code. When the
 * presenter reports onCodeSent, the normalized number and the newIntent extras go on to
 * VerifyMsgCodeActivity. initViews registers the screen on EventBus, and it finishes itself when a
 * UserHolder or LoginPlaceholder event arrives; ImproveInfoActivity posts these on registration
 * success or abandonment. The submit button is enabled only while the field holds 13 characters
 * and the policy checkbox is ticked.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.Action;
import app.util.AuthContract;
import app.util.CallbackObserver;
import app.util.EventBusHelper;
import app.util.AndroidUtils;
import app.util.LoginEventTracker;
import app.util.LoginInputs;
import app.util.LoginPlaceholder;
import app.util.LoginPresenter;
import app.util.PhoneFormatter;
import app.util.UserHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.LoginDesc;
import com.drarono.autoeasy.module.login.widget.PoliceView;
import com.drarono.autoeasy.module.login.widget.SelectionEditText;
import com.drarono.autoeasy.module.login.widget.SubmitView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善资料绑定手机
 */

public class ImproveInfoMobileActivity extends BPBaseActivity implements AuthContract.ResetView, View.OnClickListener {


    /**
     * Carries no phone number, since this screen collects it. onCodeSent forwards these extras
     * unchanged.
     */
    public static Intent newIntent(Context context, int loginType, String openId, String
            thirdName, String avatar) {
        Intent intent = new Intent(context, ImproveInfoMobileActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("openId", openId);
        intent.putExtra("thirdName", thirdName);
        intent.putExtra("avatar", avatar);
        return intent;
    }

    //presenter
    private LoginPresenter presenter;
    //手机号
    private String phoneNumber;
    //界面
    @BindView(2131493126)
    SubmitView submitView;
    /**
     * Shows the policy text; its checkbox state feeds policyAgreed through onCheckedChanged.
     */
    @BindView(2131493102)
    PoliceView policeView;
    @BindView(2131492954)
    ImageView ivBack;
    @BindView(2131492927)
    SelectionEditText etPhone;
    @BindView(2131493099)
    TextView tvTitleTips;

    //政策是否勾选
    private boolean policyAgreed = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_third_new);
        initViews();
    }

    private void initViews() {
        // Unregistered in finish() and onDestroy(). This registration lets later screens close this
        // one through the two subscribers below.
        EventBusHelper.register(this);
        presenter = new LoginPresenter(this);

        //下一步
        submitView.setOnClickListener(this);
        //返回
        ivBack.setOnClickListener(this);
        // Posted, so the keyboard request runs later on the UI thread after this setup; isActive
        // skips it if the screen is already finishing.
        etPhone.post(() -> {
            if (isActive()) {
                AndroidUtils.showKeyboard(etPhone.getContext(), etPhone);
            }
        });

        // Unchecking the policy box disables submit through updateSubmitState even when the number
        // is valid; link taps are routed by URI.
        policeView.setStyle(PoliceView.STYLE_MUTED, new PoliceView.PoliceClickListener() {
            @Override
            public void onLinkClick(View v, String link) {
                RouterUtils.routeByUri(link).go(ImproveInfoMobileActivity.this);
            }

            @Override
            public void onCheckedChanged(boolean checked) {
                policyAgreed = checked;
                updateSubmitState();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, and formatPhone uses it to tell
                // typing (1), an 11-digit paste (11) and deletion (0) apart.
                formatPhone(s, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etPhone.setOnSelectionChangeListener((selStart, selEnd) -> {
            // Any selection change moves the cursor back to the end, so edits happen only at the
            // tail, which the length-based formatting in formatPhone relies on.
            moveCursorToEnd(etPhone);
        });
        // Optional remote text for the button and the title tip: a null config or empty fields
        // keep the layout's text, and a load error is only printed.
        AppConfigLoader.loadAppConfigAsync("loginDesc", LoginDesc.class).subscribe(new CallbackObserver<LoginDesc>() {
            @Override
            public void onNext(LoginDesc loginDesc) {
                if (isActive()) {
                    if (loginDesc == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(loginDesc.button)) {
                        submitView.setText(loginDesc.button);
                    }
                    if (!TextUtils.isEmpty(loginDesc.text)) {
                        tvTitleTips.setText(loginDesc.text);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 手机号：全部号码长度限制为11位。3-4-4的格式进行展示
     */
    private void formatPhone(CharSequence s, int count) {
        // More than 13 characters (11 digits plus two spaces) drops the last character and
        // returns; the setText call re-enters formatPhone through the watcher with a count
        // matching no branch, and that call updates the submit state.
        if (s.length() > 13) {//避免复制粘贴情况下
            etPhone.setText(s.toString().substring(0, s.length() - 1));
            moveCursorToEnd(etPhone);
            return;
        }
        // For one typed character: at length 4, "1381" becomes "138 1"; at length 9, "138 12345"
        // becomes "138 1234 5". The re-entrant call from setText matches no branch.
        if (count == 1) {
            if (s.length() == 4) {
                String head = s.subSequence(0, 3).toString(); //截取第一个长度
                String tail = s.subSequence(3, s.length()).toString(); //截取第二个长度
                etPhone.setText(head + " " + tail);
                moveCursorToEnd(etPhone);
            }
            if (s.length() == 9) {
                String head = s.subSequence(0, 8).toString(); //截取第一个长度
                String tail = s.subSequence(8, s.length()).toString(); //截取第二个长度
                etPhone.setText(head + " " + tail);
                moveCursorToEnd(etPhone);
            }
        } else if (count == 11 && s.length() == 11 && TextUtils.isDigitsOnly(s)) {
            String raw = s.toString();
            etPhone.setText(raw.substring(0, 3) + " " + raw.substring(3, 7) + " " + raw.substring(7, 11));
            moveCursorToEnd(etPhone);
        } else if (count == 0 && (s.length() == 4 || s.length() == 9)) {
            etPhone.setText(s.toString().substring(0, s.length() - 1));
            moveCursorToEnd(etPhone);
        }
        updateSubmitState();
    }

    //更新下一步按钮
    private void updateSubmitState() {
        // 13 is the formatted length of an 11-digit number with two spaces.
        boolean phoneValid = etPhone.getText().toString().trim().length() == 13;
        submitView.setEnableClick(phoneValid && policyAgreed);
    }

    private void moveCursorToEnd(EditText editText) {
        // Uses the trimmed length, which never exceeds the text length that setSelection accepts.
        int length = editText.getText().toString().trim().length();
        editText.setSelection(length);
    }

    @Override
    public void onClick(View v) {
        if (v == submitView) {
            submit();
        } else if (v == ivBack) {
            onBackPressed();
        }
    }

    private void submit() {
        LoginEventTracker.trackNextStep();
        // Saved in the field because onCodeSent needs the same number later; normalize removes the
        // display spaces before LoginInputs.isPhoneNumber checks it.
        phoneNumber = PhoneFormatter.normalize(etPhone.getText().toString());
        if (!LoginInputs.isPhoneNumber(phoneNumber)) {
            ToastUtils.show(R.string.login_please_input_right_lenght_phone_number);
            return;
        }
        // On success the flow continues in onCodeSent.
        presenter.sendMsgCode(phoneNumber);
    }

    //===============================EventBus相关事件==================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(UserHolder result) {
        // ImproveInfoActivity.onRegisterSuccess posts UserHolder, so a completed registration
        // closes this screen too.
        finish();
    }

    /**
     * ImproveInfoActivity posts LoginPlaceholder when the user confirms abandoning it, so this
     * screen closes as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginPlaceholder result) {
        finish();
    }

    @Override
    public void finish() {
        // The keyboard is hidden and events stop reaching this screen before it leaves.
        AndroidUtils.hideKeyboard(etPhone.getContext(), etPhone);
        EventBusHelper.unregister(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Covers exits where the activity is destroyed without finish() being called.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    //===============================代理View回调==================================================

    @Override
    public void showResetProgress() {
        // Progress dialog for the code request; hideResetProgress dismisses it.
        showDialog("验证码发送中...");
    }

    @Override
    public void hideResetProgress() {
        dismissDialog();
    }

    @Override
    public void onCodeSent() {
        // These defaults apply only when there is no intent; with an intent, a missing string
        // extra comes back as null, not "".
        int loginType = -1;
        String openId = "";
        String thirdName = "";
        String avatar = "";
        if (getIntent() != null) {
            loginType = getIntent().getIntExtra("loginType", -1);
            openId = getIntent().getStringExtra("openId");
            thirdName = getIntent().getStringExtra("thirdName");
            avatar = getIntent().getStringExtra("avatar");

        }
        // phoneNumber is the value submit saved, already normalized.
        VerifyMsgCodeActivity.start(this, phoneNumber, loginType, openId,thirdName, avatar);
    }

    @Override
    public void showResetException(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public boolean isActive() {
        // The keyboard runnable and the config callback check this so that neither touches a
        // finishing screen.
        return !isFinishing();
    }

    @Override
    public void onMobileTokenChecked() {

    }
    public void onMessageEvent(Action event) {

    }
}
