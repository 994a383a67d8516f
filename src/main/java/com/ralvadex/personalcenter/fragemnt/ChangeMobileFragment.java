/*
 * Drives a two-stage change of phone number. First the current number, shown masked, is confirmed
 * with an SMS code; then a new number is typed and bound with a second code. The step field
 * decides which presenter call each button makes. onVerifySuccess moves step to 2, stores the
 * token that changeMobile needs and resets the form. The host activity must implement
 * StepChangeListener and is told of the stage change. The flow completes in onChangeMobileSuccess,
 * which saves the number and finishes the activity with RESULT_OK.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.ClickTracker;
import app.util.PhoneVerifyPresenter;
import app.util.PhoneVerifyContract;
import app.util.UserPrefs;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import app.util.LoginInputs;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.autoeasy.module.login.widget.SubmitView;

/**
 * the interface to change phone number
 */
public class ChangeMobileFragment extends BasePersonCenterFragment implements
        PhoneVerifyContract.ChangeMobileView {

    /**
     * Stays 0 while the current number is being verified and becomes 2 after onVerifySuccess, for
     * binding a new number. No other value is set here.
     */
    private int step;
    private PhoneVerifyPresenter changePresenter;
    /**
     * Set by onVerifySuccess and sent along with the new number and code in the final changeMobile
     * call.
     */
    private String verifyToken;
    private StepChangeListener stepListener;

    @BindView(R2.id.tv_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;

    @BindView(R2.id.btn_sure)
    SubmitView btnSure;

    public static BasePersonCenterFragment newInstance() {
        return new ChangeMobileFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throwing here means stepListener is set whenever the fragment is attached and
        // onVerifySuccess runs.
        if (!(activity instanceof StepChangeListener))
            throw new IllegalArgumentException("activity must implements CallBackValue");
        stepListener = (StepChangeListener) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_fragment_phone_verify, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        changePresenter = new PhoneVerifyPresenter(this);
        setMaskedPhone(etPhone, RouterBridge.getMobileNum());
        // Shows "next step" while the current number is being verified; onVerifySuccess replaces
        // this label.
        btnSure.setText(R.string.personcenter_next_step);

        // One watcher, shared by both fields, checks them together, so the button is clickable
        // only when both are non-empty. In the first stage the phone field already holds the
        // masked number, so only the code decides.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                btnSure.setEnableClick(etPhone.getText().length() > 0 && etCode.getText().length() > 0);
            }
        };
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
    }

    /**
     * Masks the same way as CancellationVerifyFragment: a number longer than seven characters
     * keeps its first three characters and everything from index 7, with four asterisks between.
     */
    private void setMaskedPhone(EditText et, String phone) {
        if (phone.length() > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            et.setText(phone);
        } else
            et.setText(phone);
    }

    @OnClick({R2.id.tv_code, R2.id.btn_sure})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_code) {
            // In stage 2 the code goes to the newly typed number, which must first pass
            // LoginInputs.isPhoneNumber. In stage 0 the presenter is asked without an argument.
            if (step == 2) {
                if (isPhoneInvalid())
                    return;
                DialogHelper.showDialog(getParentActivity(),
                        ResourceUtils2.getString(R.string.personcenter_please_wait));
                changePresenter.sendBindMobileSms(etPhone.getText().toString());
            } else {
                DialogHelper.showDialog(getParentActivity(),
                        ResourceUtils2.getString(R.string.personcenter_please_wait));
                changePresenter.sendChangeMobileSms();
            }

        } else if (v.getId() == R.id.btn_sure) {
            // Stage 2 checks the phone and then the code, and submits both with verifyToken. Stage
            // 0 checks only the code, because the phone field holds the masked current number.
            if (step == 2) {
                if (isPhoneInvalid())
                    return;
                if (isCodeEmpty())
                    return;
                DialogHelper.showDialog(getParentActivity(),
                        ResourceUtils2.getString(R.string.personcenter_please_wait));
                changePresenter.changeMobile(etPhone.getText().toString(),
                        verifyToken, etCode.getText().toString());
            } else {
                if (isCodeEmpty())
                    return;
                DialogHelper.showDialog(getParentActivity(),
                        ResourceUtils2.getString(R.string.personcenter_please_wait));
                changePresenter.verifyChangeMobileSms(etCode.getText().toString());
            }
        }
    }

    private boolean isCodeEmpty() {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.show(R.string.personcenter_please_enter_msg_code);
            return true;
        }
        return false;
    }

    private boolean isPhoneInvalid() {
        // Shows a toast and returns true for an invalid number, so callers return before any
        // loading dialog opens.
        if (!LoginInputs.isPhoneNumber(etPhone.getText().toString())) {
            ToastUtils.show(R.string.personcenter_recevier_phone);
            return true;
        }
        return false;
    }

    @Override
    public void onVerifySuccess(String verifyToken) {
        ToastUtils.show("验证成功");

        // The activity is notified before step changes. Once step is 2, the next clicks take the
        // bind-new-number path.
        stepListener.onStepChanged(2);
        step = 2;
        this.verifyToken = verifyToken;

        // Clearing both fields fires the shared watcher, which disables the confirm button until a
        // new number and a code are typed.
        etPhone.setText(null);
        etPhone.setEnabled(true);
        etPhone.setHint(R.string.personcenter_change_phone);
        etPhone.requestFocus();
        etCode.setText(null);
        btnSure.setText("绑定");

        // Stopping the countdown and restoring the code button lets the user request a code for
        // the new number right away, without waiting out the old timer.
        changePresenter.stopCountdown();
        tvCode.setEnabled(true);
        tvCode.setText(ResourceUtils2.getString(R.string.personcenter_get_msg_code));
        tvCode.setTextColor(getResources().getColor(R.color.personcenter_color_3377ff));
    }

    @Override
    public void onChangeMobileSuccess(String mobile) {
        ToastUtils.show("手机号换绑成功");

        // The new number is saved and committed before the activity finishes.
        UserPrefs.setMobile(mobile);
        UserPrefs.commitPrefs();

        ClickTracker.trackSubmit();
        // RESULT_OK is set before finish so that it is delivered with the finished activity.
        getParentActivity().setResult(Activity.RESULT_OK);
        getParentActivity().finish();
    }

    /**
     * Puts the message in the title, with no body, and offers one acknowledgement item.
     */
    @Override
    public void showTipsDialog(String message) {
        // show tips dialog
        DialogBuilder.create().setTitle(message).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_login_i_know);
            }
        }).build(getParentActivity()).show();
    }

    @Override
    public void startCountdown() {
        tvCode.setEnabled(false);
        tvCode.setText(String.format(ResourceUtils2.getString(R.string.personcenter_counts), 60));
        tvCode.setTextColor(getResources().getColor(R.color.personcenter_color_CCCCCC));

        changePresenter.startCountdownTimer();
    }

    @Override
    public void updateCountdown(Long seconds) {
        // Handles the countdown like CancellationVerifyFragment: 0 re-enables the code button, and
        // any other value only updates the label.
        if (seconds == 0) {
            tvCode.setEnabled(true);
            tvCode.setText(ResourceUtils2.getString(R.string.personcenter_get_msg_code));
            tvCode.setTextColor(getResources().getColor(R.color.personcenter_color_3377ff));
        } else {
            tvCode.setText(String.format(ResourceUtils2.getString(R.string.personcenter_counts), seconds));
        }
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.personcenter_login_error_net);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissDialog(getParentActivity());
    }

    @Override
    public boolean isAlive() {
        return isAdded();
    }

    @Override
    public void onDestroy() {
        // stopCountdown runs before destroy; both need the presenter built in onActivityCreated.
        super.onDestroy();
        changePresenter.stopCountdown();
        changePresenter.clear();
    }

    /**
     * Implemented by the host activity, as onAttach enforces; it receives 2 when the flow moves on
     * to binding the new number.
     */
    public interface StepChangeListener {
        void onStepChanged(int step);
    }

}
