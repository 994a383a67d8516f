/*
 * Runs the password-recovery step of the login module: the user enters or is given a phone number,
 * requests an SMS code, types it, and moves on to setting a new password. The fragment is the view
 * half of a presenter contract; button clicks call the presenter, and the presenter calls back
 * into the show/hide, countdown and navigation methods below. Two text watchers keep both inputs
 * digits-only and drive the enabled state of the code and submit buttons. The counting flag is
 * shared between the watchers and the countdown timer so the code button stays off while a
 * countdown runs.
 */
package com.drarono.autoeasy.module.login.fragment;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.BPBaseFragment;
import app.util.CharSequences;
import app.util.LoginDialogs;
import app.util.LoginEventTracker;
import app.util.LoginInputs;
import app.util.MsgCodePresenter;
import app.util.ForgetPwdContract;
import app.util.RemoteLoginDataSource;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.SetPwdActivity;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.widget.PasswordInputFilter;
import com.drarono.autoeasy.module.login.widget.SubmitView;

import java.util.regex.Pattern;

public class ForgetPwdFragment extends BPBaseFragment implements ForgetPwdContract.ForgetPwdView, View.OnClickListener {

    /**
     * Argument key for a phone passed in from elsewhere; when present the phone field is masked
     * and locked.
     */
    private static final String EXTRA_PHONE_NUMBER = "extra_phone_number";
    /**
     * Argument key for a phone that only pre-fills the field and stays editable.
     */
    private static final String FORGET_PHONE_NUMBER = "forget_phone_number";

    private ForgetPwdContract.Presenter presenter;
    private EditText phoneEditText;
    private Button getMsgCodeButton;
    private EditText dynamicPwdEditText;
    private SubmitView submitView;
    private ImageView clearPhoneView;
    private ImageView clearPwdView;

    /**
     * Unmasked phone taken from the extra argument; onClick prefers it over the field text, which
     * only holds the masked form in that case.
     */
    private String phoneNumber;
    private TextView titleView;
    /**
     * Phone used for the last code or token request; openSetPassword passes this value on.
     */
    private String phone;
    /**
     * True from startCodeCountdown until onFinish or onDetach; while true the watchers keep the
     * code button disabled for an unlocked phone.
     */
    private boolean counting = false;

    private CountDownTimer countDownTimer;
    /**
     * Set in restorePhoneInput; when true the phone field is disabled and the phone watcher skips
     * its filtering.
     */
    private boolean phoneLocked;

    /**
     * Use this factory to pre-fill an editable phone number, unlike createWithExtraPhone, which
     * locks it.
     */
    public static ForgetPwdFragment createWithForgetPhone(String forgetPhone) {
        Bundle bundle = new Bundle();
        bundle.putString(FORGET_PHONE_NUMBER, forgetPhone);
        ForgetPwdFragment forgetPwdFragment = new ForgetPwdFragment();
        forgetPwdFragment.setArguments(bundle);

        return forgetPwdFragment;
    }

    /**
     * 获取传来的phone
     */
    public static ForgetPwdFragment createWithExtraPhone(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PHONE_NUMBER, phone);
        ForgetPwdFragment forgetPwdFragment = new ForgetPwdFragment();
        forgetPwdFragment.setArguments(bundle);

        return forgetPwdFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_forget_pwd, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The new presenter is not kept here; the presenter field is filled only by setPresenter,
        // so that must have happened before start() on the next line.
        new MsgCodePresenter(this, RemoteLoginDataSource.getInstance());
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Nullable
    private String getExtraPhoneNumber() {
        // Returns null when there are no arguments or the key is absent, so callers must handle a
        // null phone.
        return getArguments() != null && getArguments().containsKey(EXTRA_PHONE_NUMBER) ? getArguments().getString(EXTRA_PHONE_NUMBER) : null;
    }

    @Nullable
    private String getForgetPhoneNumber() {
        return getArguments() != null && getArguments().containsKey(FORGET_PHONE_NUMBER) ? getArguments().getString(FORGET_PHONE_NUMBER) : null;
    }

    /**
     * Must run after the view exists because every lookup goes through getView(); onViewCreated
     * guarantees that.
     */
    private void initViews() {
        phoneEditText = getView().findViewById(R.id.et_phone_number);
        getMsgCodeButton = getView().findViewById(R.id.btn_get_msg_code);
        dynamicPwdEditText = getView().findViewById(R.id.et_dynamic_pwd);
        submitView = getView().findViewById(R.id.btn_next);
        clearPhoneView = getView().findViewById(R.id.iv_clear_phone_number);
        clearPwdView = getView().findViewById(R.id.iv_clear_dynamic_pwd);
        titleView = getView().findViewById(R.id.tv_title);

        clearPhoneView.setOnClickListener(this);
        clearPwdView.setOnClickListener(this);
        getMsgCodeButton.setOnClickListener(this);
        submitView.setOnClickListener(this);

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //2、如果有值可清楚，输入框有手机号，输入框可用，判断需不需要再限制
                getMsgCodeButton.setEnabled(phoneLocked || (LoginInputs.isPhoneNumber(phoneEditText.getText().toString().trim()) && !counting));
                if (phoneLocked) {
                    return;
                }
                String content = phoneEditText.getText().toString();
                // Strips every non-digit, e.g. "13a8" becomes "138".
                String limitValue = Pattern.compile("[^0-9]").matcher(content).replaceAll("").trim();
                if (!content.equals(limitValue)) {
                    // setText fires this watcher again; on that second pass content already equals
                    // limitValue, so the else branch runs and the recursion stops.
                    phoneEditText.setText(limitValue);
                    // Puts the cursor at the end, since setText would otherwise reset it.
                    phoneEditText.setSelection(limitValue.length());
                    clearPhoneView.setVisibility(TextUtils.isEmpty(limitValue) ? View.INVISIBLE : View.VISIBLE);
                } else {
                    clearPhoneView.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an editable field gets its clear icon updated here; a locked field keeps
                // whatever visibility it already has.
                if (CharSequences.isEmpty(getExtraPhoneNumber())) {
                    clearPhoneView.setVisibility(CharSequences.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });

        dynamicPwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果输入框内容与处理后内容不一样，改为限制后的内容
                String content = dynamicPwdEditText.getText().toString();
                // Same digits-only rule as the phone field; setText re-enters the watcher once,
                // and the second pass finds nothing to change.
                String limitValue = Pattern.compile("[^0-9]").matcher(content).replaceAll("").trim();
                if (!content.equals(limitValue)) {
                    dynamicPwdEditText.setText(limitValue);
                    dynamicPwdEditText.setSelection(limitValue.length());
                }

                //2、如果有值可清楚，输入框有手机号，验证码输入符合规范，确定可用
                if (!phoneLocked) {
                    getMsgCodeButton.setEnabled(LoginInputs.isPhoneNumber(phoneEditText.getText().toString().trim()) && !counting);
                }
                // Submit only needs a non-empty code here; length is capped by the filter set
                // below.
                submitView.setEnabled(LoginInputs.isNotEmpty(dynamicPwdEditText.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearPwdView.setVisibility(CharSequences.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                submitView.setEnableClick(dynamicPwdEditText.getText().length() >= 1);
            }
        });

        // PasswordInputFilter runs first, then the length filter caps the code at the module's
        // configured dynamic password length.
        dynamicPwdEditText.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(getResources().getInteger(R.integer.login_dynamic_pwd_length))});

        // Runs after the watchers are attached, so pre-filling the field also goes through the
        // digit filter and clear-icon logic.
        restorePhoneInput();
    }

    /**
     * 如果extraPhone不为空，手机号不可修改，手机号赋值
     */
    private void restorePhoneInput() {
        // A non-empty extra phone means the number is fixed: the title text is replaced, the real
        // number is kept in phoneNumber, and the field shows a masked copy and is disabled.
        String extraPhone = getExtraPhoneNumber();
        if (!TextUtils.isEmpty(extraPhone)) {
            titleView.setText("修改密码");
            phoneLocked = true;
            phoneNumber = extraPhone;
            setMaskedPhone(phoneEditText, extraPhone);
            phoneEditText.setEnabled(false);
        } else {
            phoneLocked = false;
            String forgetPhone = getForgetPhoneNumber();
            if (!StringUtils.isEmpty(forgetPhone)) {
                // Setting the text triggers the phone watcher, which updates the code button and
                // clear icon for the pre-filled number.
                phoneEditText.setText(forgetPhone);
            }
            phoneEditText.requestFocus();
            // Only the editable case focuses the field and opens the soft keyboard.
            InputMethodManager inputMethodManager = (InputMethodManager) getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(phoneEditText, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_msg_code) {
            // The masked text in a locked field would fail validation, so the stored unmasked
            // number is used whenever it exists.
            phone = StringUtils.isEmpty(phoneNumber) ? phoneEditText.getText().toString().trim() : phoneNumber;
            if (CharSequences.isEmpty(phone)) {
                ToastUtils.show(R.string.login_please_input_phone_num);
                return;
            }
            if (!LoginInputs.isPhoneNumber(phone)) {
                ToastUtils.show(R.string.login_please_input_right_lenght_phone_number);
                return;
            }
            presenter.requestMsgCode(phone);
        }
        // Checks run in order (phone present, phone valid, code present) and the first failure
        // shows its message and stops; only a full pass requests the token and logs the tracking
        // event.
        if (v.getId() == R.id.btn_next) {
            phone = StringUtils.isEmpty(phoneNumber) ? phoneEditText.getText().toString().trim() : phoneNumber;
            String code = dynamicPwdEditText.getText().toString().trim();
            if (CharSequences.isEmpty(phone)) {
                showMessage(getString(R.string.login_please_input_phone_num));
                return;
            }
            if (!LoginInputs.isPhoneNumber(phone)) {
                ToastUtils.show(R.string.login_please_input_right_lenght_phone_number);
                return;
            }
            if (CharSequences.isEmpty(code)) {
                ToastUtils.show(R.string.login_error_please_input_msg_code);
                return;
            }
            if (!LoginInputs.isNotEmpty(code)) {

                ToastUtils.show(R.string.login_verification_code_incorrect);
                return;
            }
            presenter.requestPhoneToken(phone, code);

            LoginEventTracker.trackNextToSetPassword();
        }
        // Clearing the text fires the watchers, which hide the clear icon and disable the related
        // buttons.
        if (v.getId() == R.id.iv_clear_phone_number) {
            phoneEditText.setText("");
        }
        if (v.getId() == R.id.iv_clear_dynamic_pwd) {
            dynamicPwdEditText.setText("");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling stops ticks that would touch views after detach, and resetting counting lets
        // a later attach enable the code button again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        counting = false;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setPresenter(ForgetPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSendingTip() {
        LoginDialogs.showLoading((Context) getParentActivity(), getString(R.string.login_sending));
    }

    @Override
    public void showSendCodeFailed() {
        ToastUtils.show(R.string.login_send_msg_failed);
    }

    /**
     * Called by the presenter after a code is sent: focus moves to the code field and the button
     * stays disabled for 60 seconds with one tick per second.
     */
    @Override
    public void startCodeCountdown() {
        dynamicPwdEditText.requestFocus();
        getMsgCodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isAdded()) {
                    return;
                }
                // The remaining seconds are truncated, e.g. 59400 ms shows 59; the isAdded guard
                // skips getString once the fragment is gone.
                getMsgCodeButton.setText(getString(R.string.login_wait_next_send_msg_code, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                getMsgCodeButton.setText(R.string.login_bind_phone_get_code);
                getMsgCodeButton.setEnabled(true);
                counting = false;
            }
        };
        countDownTimer.start();
        // Set after start(), so any watcher that runs during this method still sees the old value.
        counting = true;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.login_error_net);
    }

    @Override
    public void showWaitingTip() {
        if (isAdded()) {
            LoginDialogs.showLoading((Context) getParentActivity(), getString(R.string.login_please_wait));
        }
    }

    @Override
    public void hideLoading() {
        LoginDialogs.hideLoading(getParentActivity());
    }

    @Override
    public void openSetPassword(String accessToken) {
        // Uses the phone recorded by the last onClick, not the field text, so a masked number is
        // never passed on.
        SetPwdActivity.start(getActivity(), phone, accessToken);
    }

    @Override
    public void showNotRegisteredDialog(String phoneNumber) {
        // Offers a cancel item and a register item; the register item closes the dialog and opens
        // the login screen with the given phone in dynamic-code login mode.
        DialogBuilder.create()
                .setTitle("该手机号未注册")
                .setMessage("将为您直接注册账号")
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "取消";
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return "去注册";
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog in) {
                                in.dismiss();
                                LoginActivity.startWithPhoneAndType(getActivity(), phoneNumber, UserModel.LoginType.DYNAMIC_LOGIN);
                            }
                        };
                    }
                }).build(getParentActivity())
                .show();

    }

    /**
     * Phones longer than 7 characters keep the first 3 and everything from index 7, e.g.
     * "12345678901" shows as "123****8901"; shorter input is shown unchanged.
     */
    private void setMaskedPhone(TextView phoneEditText, String phoneNumber) {
        if (phoneNumber.length() > 7) {
            String maskedPhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
            phoneEditText.setText(maskedPhone);
        } else {
            phoneEditText.setText(phoneNumber);
        }
    }
}
