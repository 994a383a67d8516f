/*
 * Shows the screen where a user enters a new password for a phone number that has already been
 * verified, and submits it with a token. newInstance stores the phone number and token as fragment
 * arguments, and onViewCreated reads them back. Next, onActivityCreated looks up the views and
 * builds a SetPasswordPresenter, which hands itself back through setPresenter before start is
 * called. Typing clears the error state and toggles the clear icon and the submit button. A tap on
 * submit checks the input locally, shows a dialog and asks the presenter to reset the password.
 * The presenter then reports back through the show methods, and those dismiss the dialog again.
 */
package com.drarono.autoeasy.module.login.fragment;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.BPBaseFragment;
import app.util.LoginDialogs;
import app.util.LoginEventTracker;
import app.util.LoginInputs;
import app.util.SetPasswordContract;
import app.util.RemoteLoginDataSource;
import app.util.SetPasswordPresenter;

import android.os.Bundle;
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

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.widget.PasswordInputFilter;
import com.drarono.autoeasy.module.login.widget.SubmitView;

public class SetPwdFragment extends BPBaseFragment implements SetPasswordContract.SetPasswordView, View.OnClickListener {

    /**
     * Assigned only through setPresenter, which the presenter's constructor calls; it is null
     * until then.
     */
    private SetPasswordContract.Presenter presenter;
    private EditText pwdEditText;
    private SubmitView completeButton;
    private ImageView clearPwdView;
    private View dividerView;
    private TextView errorView;

    /**
     * Both stay null if the fragment was created without arguments, and they are passed to
     * resetPassword as they are.
     */
    private String token;
    private String phoneNum;

    /**
     * The argument keys must match the ones read in onViewCreated.
     */
    public static SetPwdFragment newInstance(String phoneNum, String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("phoneNum", phoneNum);
        SetPwdFragment fragment = new SetPwdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_set_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
            phoneNum = bundle.getString("phoneNum");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // the presenter registers itself through setPresenter
        new SetPasswordPresenter(this, RemoteLoginDataSource.getInstance());
        // presenter is non-null here only because the constructor above has already called
        // setPresenter.
        presenter.start();
    }

    private void initViews() {
        // getView is non-null here because onCreateView returned the inflated layout before
        // onActivityCreated runs.
        pwdEditText = getView().findViewById(R.id.et_pwd);
        completeButton = getView().findViewById(R.id.btn_complete);
        clearPwdView = getView().findViewById(R.id.iv_clear_pwd);
        dividerView = getView().findViewById(R.id.view_divider);
        errorView = getView().findViewById(R.id.tv_error);

        clearPwdView.setOnClickListener(this);
        pwdEditText.requestFocus();
        // Input first passes PasswordInputFilter, then is cut to at most 16 characters.
        pwdEditText.setFilters(new InputFilter[]{
                new PasswordInputFilter(),
                new InputFilter.LengthFilter(16)
        });
        pwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears a shown error, so a stale message never stays visible next to
                // changed text.
                setErrorState(false, "");
                clearPwdView.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                // The button uses the trimmed text, so an input of only spaces such as "   " keeps
                // it disabled, while onClick later sends the untrimmed text.
                completeButton.setEnableClick(LoginInputs.isNotEmpty(s.toString().trim()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        completeButton.setOnClickListener(this);
    }

    /**
     * The presenter can call this to skip UI callbacks once the fragment is detached.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setPresenter(SetPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Only shown while added, but hideLoading has no such check.
        if (isAdded()) {
            LoginDialogs.showLoading(getParentActivity());
        }
    }

    @Override
    public void hideLoading() {
        LoginDialogs.hideLoading(getParentActivity());
    }

    @Override
    public void closeView() {
        getParentActivity().finish();
    }

    /**
     * Each result callback dismisses the dialog that onClick opened with showDialog before it
     * shows its toast.
     */
    @Override
    public void showResetError() {
        ((BPBaseActivity) getActivity()).dismissDialog();
        ToastUtils.show(R.string.login_error_net);
    }

    @Override
    public void showMessage(String message) {
        ((BPBaseActivity) getActivity()).dismissDialog();
        ToastUtils.show(message);
    }

    @Override
    public void showResetSuccess() {
        ToastUtils.show(R.string.login_reset_pwd_success);
        ((BPBaseActivity) getActivity()).dismissDialog();
        LoginEventTracker.trackCustomClick("wangjimimaxiugaichenggong");
    }

    @Override
    public void showErrorMessage(String message) {
        setErrorState(true, message);
    }

    /**
     * Error mode turns the divider to the error colour and shows the message. Normal mode restores
     * the plain colour and hides the view with GONE, so it takes no space.
     */
    private void setErrorState(boolean isError, String message) {
        dividerView.setBackgroundColor(ResourceUtils2.getColor(isError ?
                R.color.login_c_ff4b3b : R.color.login_color_eeeeee));
        errorView.setVisibility(isError ? View.VISIBLE : View.GONE);
        errorView.setText(message);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_complete) {
            String pwd = pwdEditText.getText().toString();
            // The empty check runs first, so isPasswordValid only ever sees a non-empty string.
            if (TextUtils.isEmpty(pwd) || !LoginInputs.isPasswordValid(pwd)) {
                showErrorMessage(ResourceUtils2.getString(R.string.login_password_length_limit));
            } else {
                ((BPBaseActivity) getActivity()).showDialog("提交中...");
                // The argument order is phone number, password, token. The password is sent
                // exactly as typed, without trimming.
                presenter.resetPassword(phoneNum, pwd, token);
                LoginEventTracker.trackFinishForgotPassword();
            }
        }

        // This is a separate if rather than else, but the two ids differ, so at most one branch
        // runs per click.
        if (v.getId() == R.id.iv_clear_pwd) {
            // Setting empty text fires the watcher, which hides the clear icon, disables the
            // button and clears the error.
            pwdEditText.setText("");
        }
    }
}
