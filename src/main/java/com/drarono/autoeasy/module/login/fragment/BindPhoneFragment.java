/*
 * Runs a screen that binds a phone number to a login that carries an authorization ticket: the
 * user types a number, requests an SMS code, enters it and submits. Text watchers keep the phone
 * field digits-only and turn the send and submit controls on or off, and clicks go through onClick
 * to the presenter, which answers through the BindPhoneView callbacks. A 60-second CountDownTimer
 * and the isCounting flag together keep the send control disabled between requests. When the
 * number already belongs to two accounts, a dialog lets the user pick one to keep before a merge
 * request goes out.
 */
package com.drarono.autoeasy.module.login.fragment;

import com.ralvadex.libcommon.BPBaseFragment;
import app.util.BindPhonePresenter;
import app.util.CharSequences;
import app.util.BindPhoneContract;
import app.util.LoginDialogs;
import app.util.LoginEventTracker;
import app.util.LoginInputs;
import app.util.MultiBtnDialogFactory;
import app.util.Validator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.Account;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.view.CustomBindView;
import com.drarono.autoeasy.module.login.widget.MultiBtnCustomAlertDialog;
import com.drarono.autoeasy.module.login.widget.PasswordInputFilter;
import com.drarono.autoeasy.module.login.widget.SubmitView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the view side of BindPhoneContract and also handles clicks for the send label, the
 * submit button and both clear icons.
 */
public class BindPhoneFragment extends BPBaseFragment implements BindPhoneContract.BindPhoneView, View.OnClickListener {

    /**
     * Set only through setPresenter, and every request method calls it without a null check, so it
     * must be set before the first click.
     */
    private BindPhoneContract.Presenter presenter;
    private TextView obtainMsgView;
    private EditText phoneInput;
    private EditText codeInput;
    private SubmitView submitView;
    /**
     * Hold the digits and trimmed code last read by requestVerifyCode or submitBind.
     */
    private String phoneNumber;
    private String verifyCode;
    /**
     * Never null after initArguments, because a missing or empty ticket becomes "".
     */
    private String authTicket;
    private ImageView clearPhoneView;
    private ImageView clearCodeView;
    private UserModel.LoginType loginType;
    private CountDownTimer countDownTimer;
    /**
     * True from startCountDown until the timer finishes while active or the fragment is destroyed;
     * it blocks the send control in the phone watcher.
     */
    private boolean isCounting;
    /**
     * Kept so onMergeSuccess can dismiss the account choice dialog opened by showAccounts.
     */
    private MultiBtnCustomAlertDialog multiBtnDialog;

    /**
     * Writes the keys "loginType" and "Authorized-Ticket", which initArguments reads back.
     */
    public static BindPhoneFragment newInstance(int type, String authorizedTicket) {
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", type);
        bundle.putString("Authorized-Ticket", authorizedTicket);
        bindPhoneFragment.setArguments(bundle);
        return bindPhoneFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_bind_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        bindViews(view);
        setListeners();
        // No reference is kept from this call; the presenter field is filled only when
        // setPresenter is invoked.
        new BindPhonePresenter(this);
    }

    private void initArguments() {
        if (getArguments() != null) {
            // Maps the stored int back to the enum; without arguments loginType stays unset.
            loginType = UserModel.LoginType.getTypeByValue(getArguments().getInt("loginType"));
            authTicket = getArguments().getString("Authorized-Ticket");
        }
        // Normalizing to "" means the presenter calls receive a ticket string even when none was
        // passed.
        if (TextUtils.isEmpty(authTicket)) {
            authTicket = "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer updates this fragment's views after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCounting = false;
    }

    /**
     * The bundle must hold the same two keys as the other factory or initArguments finds no type
     * or ticket.
     */
    public static BindPhoneFragment newInstance(Bundle bundle) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews(View view) {
        obtainMsgView = (TextView) view.findViewById(R.id.tv_obtain_msg);
        phoneInput = (EditText) view.findViewById(R.id.et_bind_phone);
        codeInput = (EditText) view.findViewById(R.id.et_bind_msg);
        submitView = (SubmitView) getView().findViewById(R.id.btn_bind_commit);
        clearPhoneView = (ImageView) getView().findViewById(R.id.iv_clear_phone_number);
        clearCodeView = (ImageView) getView().findViewById(R.id.iv_clear_dynamic_pwd);
    }

    private void setListeners() {
        obtainMsgView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        clearPhoneView.setOnClickListener(this);
        clearCodeView.setOnClickListener(this);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep only digits in the phone field
                String phoneNumber = phoneInput.getText().toString();
                // Removes every non-digit, for example "138-0013" becomes "1380013". The setText
                // call fires this watcher again, but the second pass finds nothing to strip, so it
                // stops there, and the cursor moves to the end.
                Matcher matcher = Pattern.compile("[^0-9]").matcher(phoneNumber);
                String digitsOnly = matcher.replaceAll("").trim();
                if (!phoneNumber.equals(digitsOnly)) {
                    phoneInput.setText(digitsOnly);
                    phoneInput.setSelection(digitsOnly.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputNumber = phoneInput.getText().toString().replaceAll("[^\\d]", "");
                // The send control is enabled only for a number LoginInputs accepts and only while
                // no countdown runs.
                obtainMsgView.setEnabled(LoginInputs.isPhoneNumber(inputNumber) && !isCounting);
                clearPhoneView.setVisibility(CharSequences.isEmpty(inputNumber) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = codeInput.getText().toString().trim();
                String phoneNumber = phoneInput.getText().toString().replaceAll("[^\\d]", "");

                clearCodeView.setVisibility(CharSequences.isEmpty(code) ? View.INVISIBLE : View.VISIBLE);
                // Submit is enabled only with exactly 11 digits and at least two code characters;
                // submitBind still repeats its own checks.
                submitView.setEnableClick(phoneNumber.length() == 11 && code.length() > 1);
            }
        });

        // The code field rejects what PasswordInputFilter rejects and caps the length at the
        // login_dynamic_pwd_length resource value.
        codeInput.setFilters(new InputFilter[]{
                new PasswordInputFilter(),
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.login_dynamic_pwd_length))
        });
    }

    @Override
    public void onClick(View v) {
        // The ids differ, so at most one branch runs per click.
        int id = v.getId();
        if (id == R.id.tv_obtain_msg) {
            requestVerifyCode();
        }
        if (id == R.id.btn_bind_commit) {
            submitBind();
        }
        if (id == R.id.iv_clear_phone_number) {
            phoneInput.setText("");
        }
        if (id == R.id.iv_clear_dynamic_pwd) {
            codeInput.setText("");
        }
    }

    private void requestVerifyCode() {
        phoneNumber = phoneInput.getText().toString().replaceAll("[^\\d]", "");
        presenter.sendBindPhoneMsg(phoneNumber, loginType.getValue(), authTicket);
        // The loading dialog opened here is closed by showError, showNetworkError, onMsgSent or
        // hideProgress.
        LoginDialogs.showLoading((Context) getParentActivity(), ResourceUtils2.getString(R.string.login_sending));
    }

    private void submitBind() {
        phoneNumber = phoneInput.getText().toString().replaceAll("[^\\d]", "");
        verifyCode = codeInput.getText().toString().trim();
        // Checks run in order: empty number, then length 11 plus Validator.isMobile, then empty
        // code; the first failure shows a toast and returns without calling the presenter.
        if (CharSequences.isEmpty(phoneNumber)) {
            ToastUtils.show(R.string.login_shoujihao_buneng_weikong);
            return;
        }

        if (phoneNumber.length() != 11 || !Validator.isMobile(phoneNumber)) {
            ToastUtils.show(R.string.login_mobile_invalid);
            return;
        }

        if (CharSequences.isEmpty(verifyCode)) {
            ToastUtils.show(R.string.login_yanzhengma_buneng_weikong);
            return;
        }
        // The login type goes both as its int value and as the enum.
        presenter.checkAndBindPhone(loginType.getValue(), phoneNumber, verifyCode, authTicket, loginType);
    }

    public void startCountDown() {
        obtainMsgView.setEnabled(false);
        // Runs 60 seconds with a tick each second; the label shows whole seconds, so 42,700 ms
        // left displays 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // isActive() is true only while the fragment is attached and the activity is not
                // finishing, so ticks never touch views of a torn-down screen.
                if (isActive()) {
                    obtainMsgView.setText(getString(R.string.login_wait_next_send_msg_code, String.valueOf(millisUntilFinished / 1000)));
                }
            }

            @Override
            public void onFinish() {
                if (isActive()) {
                    obtainMsgView.setText(R.string.login_bind_phone_get_code);
                    obtainMsgView.setEnabled(true);
                    // Reset only while active; otherwise onDestroy clears the flag.
                    isCounting = false;
                }
            }
        };
        countDownTimer.start();
        // Set after start so the phone watcher keeps the send control disabled during the
        // countdown.
        isCounting = true;
    }

    @Override
    public boolean isActive() {
        // getParentActivity comes from BPBaseFragment.
        return isAdded() && !getParentActivity().isFinishing();
    }

    @Override
    public void setPresenter(BindPhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String msg) {
        LoginDialogs.hideLoading(getParentActivity());
        ToastUtils.show(msg);
    }

    @Override
    public void showNetworkError() {
        LoginDialogs.hideLoading(getParentActivity());
        ToastUtils.show(R.string.login_error_net);
    }

    @Override
    public void onMsgSent(String message) {
        LoginDialogs.hideLoading(getParentActivity());
        if (!TextUtils.isEmpty(message)) {
            // A non-empty message is shown as a toast via showError, yet the countdown starts
            // anyway because the send itself succeeded.
            showError(message);
        }
        startCountDown();
    }

    @Override
    public void onBindSuccess(String mobile, String phone) {
        // showError is reused to hide the loading dialog and toast the success text.
        showError(getString(R.string.login_bind_success));
        if (countDownTimer != null) {
            // Stops the countdown before the activity finishes so no further ticks arrive.
            countDownTimer.cancel();
        }
        // The phone is bound: the screen closes with RESULT_OK for the one that opened it.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void hideProgress() {
        LoginDialogs.hideLoading(getParentActivity());
    }

    @Override
    public void showTipDialog(String title, String content) {
        LoginDialogs.hideLoading(getParentActivity());
        // Hides the loading dialog first, then shows the title and content with a single button.
        DialogBuilder.create().setTitle(title).setMessage(content)
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "知道了";
                    }
                })
                .build(getActivity()).show();
    }

    @Override
    public void showAccounts(List<Account> accounts) {
        LoginEventTracker.trackDualAccountSelect();
        // Reads the first two accounts, so the list must hold at least two; any others are not
        // shown.
        CustomBindView customBindView = CustomBindView.create(getContext(), accounts.get(0), accounts.get(1));
        // Not cancelable, so the dialog closes only through its buttons or onMergeSuccess.
        multiBtnDialog = MultiBtnDialogFactory.createBuilder()
                .setTitle("该手机已绑定其他账号")
                .setMessage("请选择将一个作为唯一账号")
                .setCancelable(false)
                .setButtons(new DialogItem() {
                    @Override
                    public String text() {
                        return "取消";
                    }
                }, new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // A click with no account chosen does nothing and leaves the
                                // dialog open.
                                Account acc = customBindView.getSelectAccount();
                                if (acc == null) {
                                    return;
                                }

                                LoginEventTracker.trackPhoneMergeConfirm();
                                // The unselected account's id goes as the merge id, while the
                                // selected account's id and type go as the one to keep.
                                int mergeId = customBindView.getUnSelectAccount().getAccountId();
                                presenter.mergeAccount(loginType, acc.getAccountId(), mergeId, acc.getAccountType());
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "绑定";
                    }
                })
                .setContentView(customBindView)
                .build(getActivity());
        multiBtnDialog.show();
        // Attached after show; any selection enables the positive button.
        customBindView.setAccountSelectListener(selected -> multiBtnDialog.setPositiveEnabled(true));
    }

    @Override
    public void showMerging() {
        LoginDialogs.showLoading((Context) getParentActivity(), ResourceUtils2.getString(R.string.login_merging));
    }

    @Override
    public void onMergeSuccess() {
        // Null when no account dialog has been opened yet.
        if (multiBtnDialog != null) {
            multiBtnDialog.dismiss();
        }
        ToastUtils.show(ResourceUtils2.getString(R.string.login_success));
    }

    @Override
    public void showLoadingTip(String message) {
        // Uses the presenter's text instead of a fixed string resource.
        LoginDialogs.showLoading((Context) getParentActivity(), message);
    }
}
