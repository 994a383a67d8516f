/*
 * Drives a login screen with two modes that share one pair of input fields: an SMS code login and
 * an account-and-password login. It also offers WeChat, QQ and Weibo sign-in. Clicks collect the
 * field text and hand it to a LoginPresenter2, which answers through the LoginTypeView callbacks
 * implemented here: toasts, loading dialogs and navigation to the bind, register or improve-info
 * screens. The loginType field picks the mode and is read by the text watcher, the button-enabling
 * rule and the onStart redraw, while cachedPhone and cachedAccount keep each mode's first-field
 * text across switches. Third-party authorization results come back through thirdPartyAuthListener
 * into the presenter, and showRegister stores the user and openId that the improve-info launches
 * read later.
 */
package com.drarono.autoeasy.module.login.fragment;

import com.ralvadex.libcommon.BPBaseFragment;
import app.util.LoginDialogs;
import app.util.LoginEventTracker;
import app.util.LoginInputs;
import app.util.LoginPresenter2;
import app.util.LoginTypeContract;
import app.util.ResultCallback;
import app.util.ShareHelper;
import app.util.ThirdPartyAuthListener;
import app.util.UserPrefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.R2;
import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.ForgetPwdActivity;
import com.drarono.autoeasy.module.login.activity.ImproveAccountActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoMobileActivity;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;
import com.drarono.autoeasy.module.login.widget.PasswordInputFilter;
import com.drarono.autoeasy.module.login.widget.PoliceView;
import com.drarono.autoeasy.module.login.widget.SubmitView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginFragment extends BPBaseFragment implements LoginTypeContract.LoginTypeView {
  private static final String LOG_TAG = "LoginFragment";

  /**
   * Views are bound by ButterKnife in onCreateView, so every view field is null before that call.
   */
  @BindView(R2.id.tv_title)
  TextView mTitle;
  @BindView(R2.id.tv_change_login)
  TextView mChangeLogin;
  @BindView(R2.id.btn_get_msg_code)
  Button mGetMsgCode;
  @BindView(R2.id.btn_login)
  SubmitView mBtnLogin;
  @BindView(R2.id.et_phone_number)
  EditText mEtPhoneNumber;
  @BindView(R2.id.et_dynamic_pwd)
  EditText mEtDynamicPwd;
  @BindView(R2.id.tv_forget_pwd)
  TextView mForgetPwd;
  @BindView(R2.id.user_policy)
  PoliceView mUserPolicy;
  @BindView(R2.id.iv_clear_phone_number)
  ImageView mClearPhoneNumber;
  @BindView(R2.id.iv_clear_dynamic_pwd)
  ImageView mClearDynamicPwd;

  /**
   * First-field text last seen in SMS mode, written back by showDynamicLogin so switching modes
   * keeps what was typed.
   */
  private String cachedPhone;
  /**
   * First-field text last seen in account mode; when it is empty, showAccountLogin falls back to
   * the login name stored in UserPrefs.
   */
  private String cachedAccount;
  /**
   * Phone to prefill once: showDynamicLogin consumes it and sets it to null, while
   * showAccountLogin never reads it.
   */
  private String pendingPhone;
  /**
   * True while the resend countdown runs; it keeps the get-code button disabled even when the
   * phone number becomes valid.
   */
  private boolean smsCounting;
  private LoginPresenter2 presenter;
  private CountDownTimer smsCountDown;
  /**
   * Starts in SMS mode; presetLoginTypeAndPhone can change it before onStart, and showRegister
   * overwrites it with a third-party type.
   */
  private UserModel.LoginType loginType = UserModel.LoginType.DYNAMIC_LOGIN;
  /**
   * Defaults to accepted, so the login button can enable in SMS mode before the policy checkbox is
   * touched.
   */
  private boolean policyAccepted = true;
  private String openId;
  /**
   * Set only by showRegister; startImproveInfo checks it for null, and openImproveInfoByELogin
   * reads it directly.
   */
  private UserModel thirdPartyUser;

  @Override
  public void setPresenter(LoginTypeContract.LoginTypePresenter presenter) {

  }

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_login_normal, container, false);
    ButterKnife.bind(this, rootView);
    // Created right after binding; the listeners that use both the presenter and the views are
    // added later, in onActivityCreated.
    presenter = new LoginPresenter2(this);
    return rootView;
  }

  /**
   * Redraws the current mode on every start with switchType false. The current text is cached
   * first, then fields are refilled from the cached values.
   */
  @Override
  public void onStart() {
    super.onStart();
    cacheCurrentPhone();
    if (loginType == UserModel.LoginType.DRARONO_LOGIN) {
      showAccountLogin(false);
    } else {
      showDynamicLogin(false);
    }
  }

  /**
   * Should run before onStart, since the type chosen here decides which mode onStart draws; the
   * phone is applied only when that mode is SMS login.
   */
  public void presetLoginTypeAndPhone(String phone, int type) {
    pendingPhone = phone;
    loginType = UserModel.LoginType.getTypeByValue(type);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    bindInputListeners();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result to the social sharing API so an authorization started by the loginWith
    // methods can complete; any exception is printed and swallowed.
    try {
      ShareHelper
          .createShareApi(LibCommon.getAppContext().getApplicationContext())
          .onActivityResult(requestCode, resultCode, data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroyView() {
    // Cancels the countdown so its ticks stop once the view is gone, and resets smsCounting so the
    // next view enables the get-code button by the phone rule alone.
    if (smsCountDown != null) {
      smsCountDown.cancel();
    }
    smsCounting = false;
    super.onDestroyView();
  }

  private void bindInputListeners() {
    // Caching on every focus change keeps the per-mode text current even when the user leaves the
    // field without switching modes.
    mEtPhoneNumber.setOnFocusChangeListener((v, hasFocus) -> cacheCurrentPhone());
    // Only the phone field's watcher is given the get-code button to toggle.
    mEtPhoneNumber.addTextChangedListener(new InputTextWatcher(mClearPhoneNumber, mGetMsgCode));
    mEtDynamicPwd.addTextChangedListener(new InputTextWatcher(mClearDynamicPwd));
    mUserPolicy.setStyle(PoliceView.STYLE_DEFAULT, new PoliceView.PoliceClickListener() {
      @Override
      public void onLinkClick(View view, String url) {
        RouterUtils.routeByUri(url).go(getContext());
      }

      @Override
      public void onCheckedChanged(boolean checked) {
        // Unchecking the policy disables login in SMS mode at once through refreshLoginButton.
        policyAccepted = checked;
        refreshLoginButton();
      }
    });
  }

  private void cacheCurrentPhone() {
    // Any type other than SMS login, including the third-party types set by showRegister, stores
    // into cachedAccount.
    if (loginType == UserModel.LoginType.DYNAMIC_LOGIN) {
      cachedPhone = mEtPhoneNumber.getText().toString().trim();
    } else {
      cachedAccount = mEtPhoneNumber.getText().toString().trim();
    }
  }

  @Override
  public boolean isActive() {
    // Reports whether the fragment is currently attached to its activity.
    return isAdded();
  }

  public void showDynamicLogin(boolean switchType) {
    loginType = UserModel.LoginType.DYNAMIC_LOGIN;
    mTitle.setText(R.string.quick_loginregistr);
    mChangeLogin.setText(R.string.account_login);

    // Only a real switch saves the account-mode text here; on the onStart redraw the caller has
    // already cached it.
    if (switchType) {
      cachedAccount = mEtPhoneNumber.getText().toString().trim();
    }
    mEtPhoneNumber.setHint(R.string.login_please_input_phone_number);
    mEtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
    // The length cap comes from a resource integer, and the new filter array replaces whatever
    // filters the other mode set.
    mEtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.login_phone_number_length)), new PasswordInputFilter()});
    mEtPhoneNumber.setText(TextUtils.isEmpty(cachedPhone) ? "" : cachedPhone);
    // A redraw keeps a typed code, but switching in from account mode clears the password.
    if (switchType) {
      mEtDynamicPwd.setText("");
    }
    mEtDynamicPwd.setHint(R.string.login_please_input_dynamic_pwd);
    mEtDynamicPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
    mEtDynamicPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.login_dynamic_pwd_length)), new PasswordInputFilter()});

    mGetMsgCode.setVisibility(View.VISIBLE);
    mForgetPwd.setVisibility(View.GONE);
    mUserPolicy.setVisibility(View.VISIBLE);

    // A pending phone is written through post, so it lands after the cached text set above, and
    // focus then moves to the code field; without one, focus stays on the phone field.
    if (!TextUtils.isEmpty(pendingPhone)) {
      final String phone = pendingPhone;
      pendingPhone = null;
      mEtPhoneNumber.post(() -> {
        mEtPhoneNumber.setText(phone);
        mEtPhoneNumber.requestLayout();
        mEtDynamicPwd.setFocusable(true);
        mEtDynamicPwd.requestFocus();
      });
    } else {
      mEtPhoneNumber.setFocusable(true);
      mEtPhoneNumber.requestFocus();
    }
  }

  public void showAccountLogin(boolean switchType) {
    loginType = UserModel.LoginType.DRARONO_LOGIN;

    if (switchType) {
      cachedPhone = mEtPhoneNumber.getText().toString().trim();
    }
    mTitle.setText(R.string.accoun_password_login);
    mChangeLogin.setText(R.string.quick_loginregistr);

    mEtPhoneNumber.setHint(R.string.login_please_input_username);
    mEtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
    mEtPhoneNumber.setFilters(new InputFilter[]{new PasswordInputFilter()});
    // Example: a first switch with nothing cached shows the name saved in UserPrefs; after typing,
    // switching away and back shows the typed text instead.
    if (TextUtils.isEmpty(cachedAccount)) {
      mEtPhoneNumber.setText(UserPrefs.getLoginInputName());
    } else {
      mEtPhoneNumber.setText(cachedAccount);
    }
    // The password is cleared on every call, unlike the code field in SMS mode, which survives an
    // onStart redraw.
    mEtDynamicPwd.setText("");
    mEtDynamicPwd.setHint(R.string.login_please_input_pwd);
    mEtDynamicPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    mEtDynamicPwd.setFilters(new InputFilter[]{new PasswordInputFilter()});

    mGetMsgCode.setVisibility(View.GONE);
    mForgetPwd.setVisibility(View.VISIBLE);
    mUserPolicy.setVisibility(View.GONE);

    // A prefilled name moves focus straight to the password field.
    if (!TextUtils.isEmpty(mEtPhoneNumber.getText().toString())) {
      mEtDynamicPwd.setFocusable(true);
      mEtDynamicPwd.requestFocus();
    }
  }

  @Override
  public void onMsgCodeSent() {
    mEtDynamicPwd.requestFocus();
    mGetMsgCode.setEnabled(false);
    // Runs for 60 000 ms with 1 000 ms ticks, and each tick shows whole seconds by integer
    // division, so 59 400 ms shows 59. The isAdded checks skip UI updates once the fragment is
    // detached.
    smsCountDown = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        if (isAdded()) {
          mGetMsgCode.setText(getString(R.string.login_wait_next_send_msg_code, String.valueOf(millisUntilFinished / 1000)));
        }
      }

      @Override
      public void onFinish() {
        if (isAdded()) {
          mGetMsgCode.setText(R.string.login_get_dynamic_pwd);
          mGetMsgCode.setEnabled(true);
        }
        smsCounting = false;
      }
    }.start();
    // Makes afterTextChanged keep the button disabled until onFinish clears the flag, even if the
    // phone is edited during the countdown.
    smsCounting = true;
    showMessage(getString(R.string.login_send_success));
  }

  public void openForgetPassword() {
    cacheCurrentPhone();
    String phoneNumber = mEtPhoneNumber.getText().toString().trim();
    // Only a valid phone number is passed on, so an account name typed in account mode opens the
    // reset screen with an empty field.
    if (!LoginInputs.isPhoneNumber(phoneNumber)) {
      phoneNumber = "";
    }
    ForgetPwdActivity.start(getActivity(), phoneNumber, false);
  }

  public void loginWithWeixin() {
    // Each of the three loginWith methods records its own event, and onViewClicked then records a
    // shared third-party event; the authorization result arrives later in thirdPartyAuthListener.
    LoginEventTracker.trackGuideOtherLoginAlt();
    ShareHelper.authorize(getParentActivity(), SHARE_MEDIA.WEIXIN, thirdPartyAuthListener);
  }

  public void loginWithQq() {
    LoginEventTracker.trackGuideOtherLoginAlt2();
    ShareHelper.authorize(getParentActivity(), SHARE_MEDIA.QQ, thirdPartyAuthListener);
  }

  public void loginWithWeibo() {
    LoginEventTracker.trackGuideOtherLoginAlt3();
    ShareHelper.authorize(getParentActivity(), SHARE_MEDIA.SINA, thirdPartyAuthListener);
  }

  @Override
  public void showProgress() {
    if (isAdded()) {
      // Passes the activity as a Context with a waiting message, and only when attached;
      // showLoading below uses the overload without a message and has no attachment check.
      LoginDialogs.showLoading((Context) getParentActivity(), getString(R.string.login_dialog_loading_please_wait));
    }
  }

  @Override
  public void showLoading() {
    LoginDialogs.showLoading(getParentActivity());
  }

  @Override
  public void hideLoading() {
    LoginDialogs.hideLoading(getParentActivity());
  }

  @Override
  public void showEmptyAccountError() {
    ToastUtils.show(R.string.login_error_please_input_username);
  }

  @Override
  public void showEmptyPasswordError() {
    showMessage(getString(R.string.login_error_please_input_pwd));
  }

  @Override
  public void showEmptyPhoneError() {
    ToastUtils.show(R.string.login_please_input_phone_num);
  }

  @Override
  public void showInvalidPhoneError() {
    ToastUtils.show(R.string.login_please_input_right_lenght_phone_number);
  }

  @Override
  public void showEmptyCodeError() {
    ToastUtils.show(R.string.login_input_dynamic_password);
  }

  @Override
  public void showCheckError(String message) {
    ToastUtils.show(message);
  }

  @Override
  public void showAccountMismatch(UserModel.LoginType loginType) {
    // A type outside the five handled leaves the message empty, and that empty string is still
    // shown. Account login fills the failure template with an empty argument, while the
    // third-party types fill it with the platform name.
    String message = "";
    if (loginType == UserModel.LoginType.DRARONO_LOGIN) {
      message = getString(R.string.login_error_login_failure, "");
    }
    if (loginType == UserModel.LoginType.DYNAMIC_LOGIN) {
      message = getString(R.string.login_phone_or_code_error);
    }
    if (loginType == UserModel.LoginType.TECENT_LOGIN) {
      message = getString(R.string.login_error_login_failure, getString(R.string.login_third_qq));
    }
    if (loginType == UserModel.LoginType.WEIXIN_lOGIN) {
      message = getString(R.string.login_error_login_failure, getString(R.string.login_third_wechat));
    }
    if (loginType == UserModel.LoginType.XINLANG_LOGIN) {
      message = getString(R.string.login_error_login_failure, getString(R.string.login_third_weibo));
    }
    showMessage(message);
  }

  @Override
  public void showLoginError() {
    ToastUtils.show(R.string.login_error_net);
  }

  @Override
  public void onLoginSuccess() {
    ToastUtils.show(R.string.login_success);
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.show(message);
  }

  @Override
  public void showBindPhone(UserModel model, UserModel.LoginType loginType) {
    // Reads the token from the returned model, so model must not be null.
    BindPhoneActivity.start(getActivity(), loginType, model.Token);
  }

  /**
   * An empty openId stops the flow with a toast. The user, type and openId are stored first
   * because startImproveInfo and openImproveInfoByELogin read them later.
   */
  @Override
  public void showRegister(UserModel model, UserModel.LoginType loginType, String openId) {
    if (TextUtils.isEmpty(openId)) {
      ToastUtils.showIfEnabled(ResourceUtils2.getString(R.string.login_cannot_get_openid));
      return;
    }
    this.thirdPartyUser = model;
    this.loginType = loginType;
    this.openId = openId;
    // On success the flow is warmed up and the user is sent to the mobile improve-info screen; on
    // failure the response goes back to the presenter.
    EloginFlow.login(getActivity(), () -> {
      EloginFlow.warmUp();
      startImproveInfo();
    }, response -> {
      presenter.onLoginFailed(response);
    });
  }

  @SuppressLint("CheckResult")
  private void startImproveInfo() {
    if (thirdPartyUser == null) {
      ToastUtils.showIfEnabled("未获取到登录信息");
      return;
    }

    // Hands the stored login type value, the openId, and the third-party name and avatar to the
    // mobile improve-info screen.
    Intent intent = ImproveInfoMobileActivity.newIntent(getParentActivity(), loginType.getValue(), openId, thirdPartyUser.ThirdName, thirdPartyUser.UserAvatar);
    // The result intent goes to a callback that does nothing with it, and an error from the result
    // stream is only logged as a warning with the cancel message.
    ActivityResultHelper
            .startForResult(getParentActivity(), intent)
            .subscribe(emptyIntentConsumer(), errorConsumer(ResourceUtils2.getString(R.string.login_cancel_improve_info)));
  }

  @NonNull
  private ResultCallback<Intent> emptyIntentConsumer() {
    return data -> {

    };
  }

  @NonNull
  private ResultCallback<Throwable> errorConsumer(String errorMsg) {
    return throwable -> {
      // The throwable itself is not logged, only the message given when the callback was made.
      LogUtils.logWarning(LOG_TAG, errorMsg);
    };
  }

  @Override
  public void showBindPhone(UserModel model, boolean bindToken) {
    // Opens the account-improvement screen with the bindToken flag; the model is not used here.
    ImproveAccountActivity.start(getActivity(), bindToken);
  }

  @Override
  public void showLoadingMessage(String message) {
    LoginDialogs.showLoading((Context) getActivity(), message);
  }

  /**
   * Reads thirdPartyUser directly, so showRegister must have stored a user before this is called.
   */
  @Override
  public void openImproveInfoByELogin(EloginType type, String encryptedPhone) {
    // The encrypted phone, the type's value and the stored login type's value are passed as
    // separate arguments.
    ImproveInfoActivity.startByELogin(getActivity(), encryptedPhone, type.getValue(), loginType.getValue(), openId, thirdPartyUser.ThirdName, thirdPartyUser.UserAvatar);
  }

  @Override
  public void openImproveInfoMobile() {
    // Takes the same path as a successful EloginFlow login in showRegister.
    startImproveInfo();
  }

  public UserModel.LoginType getLoginType() {
    // Returns the presenter's type, which is kept apart from this fragment's loginType field that
    // drives the mode switch.
    return presenter.getLoginType();
  }

  @OnClick({R2.id.iv_qqlogin, R2.id.iv_wxlogin, R2.id.iv_wblogin, R2.id.tv_change_login, R2.id.btn_get_msg_code, R2.id.btn_login, R2.id.tv_forget_pwd, R2.id.iv_clear_phone_number, R2.id.iv_clear_dynamic_pwd})
  public void onViewClicked(View view) {
    // Separate if statements rather than a chain; each id matches at most one branch.
    int id = view.getId();
    if (id == R.id.iv_qqlogin) {
      loginWithQq();
      LoginEventTracker.trackThirdPartyLogin();
    }
    if (id == R.id.iv_wxlogin) {
      loginWithWeixin();
      LoginEventTracker.trackThirdPartyLogin();
    }
    if (id == R.id.iv_wblogin) {
      loginWithWeibo();
      LoginEventTracker.trackThirdPartyLogin();
    }
    if (id == R.id.tv_change_login) {
      // Toggles the mode. Going to account mode first saves the phone text into pendingPhone,
      // which the next showDynamicLogin writes back after its setup.
      if (isAccountLogin()) {
        showDynamicLogin(true);
      } else {
        pendingPhone = mEtPhoneNumber.getText().toString().trim();
        showAccountLogin(true);
      }
    }
    if (id == R.id.btn_get_msg_code) {
      final String phoneNumber = mEtPhoneNumber.getText().toString();
      // Passes the raw, untrimmed text; checking it is left to the presenter.
      presenter.requestLoginMsgCode(phoneNumber);
    }
    if (id == R.id.btn_login) {
      final String username = mEtPhoneNumber.getText().toString();
      final String password = mEtDynamicPwd.getText().toString();
      // Sends this fragment's loginType to the presenter, then records the event with the
      // presenter's type.
      presenter.dispatchLogin(username, password, loginType);
      LoginEventTracker.trackLoginButton(presenter.getLoginType());
    }
    if (id == R.id.tv_forget_pwd) {
      LoginEventTracker.trackCustomClick("wangjimima");
      openForgetPassword();
    }

    if (id == R.id.iv_clear_phone_number) {
      mEtPhoneNumber.setText("");
    }
    if (id == R.id.iv_clear_dynamic_pwd) {
      mEtDynamicPwd.setText("");
    }
  }

  /**
   * Shared by both input fields, and it always inspects the phone field, whichever field it is
   * attached to.
   */
  private class InputTextWatcher implements TextWatcher {
    private final ImageView clearIcon;
    private Button buttonToToggle = null;

    public InputTextWatcher(ImageView clearIcon) {
      this.clearIcon = clearIcon;
    }

    public InputTextWatcher(ImageView clearIcon, Button buttonToToggle) {
      this.clearIcon = clearIcon;
      this.buttonToToggle = buttonToToggle;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      String phone = mEtPhoneNumber.getText().toString();
      // In any mode other than account login, non-digits are stripped from the phone. Example:
      // "138-0013" becomes "1380013" with the cursor at the end; setText re-enters this method,
      // where the text now matches and only the icon is updated.
      if (!isAccountLogin()) {
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(phone);
        String phoneNew = m.replaceAll("").trim();
        if (!phone.equals(phoneNew)) {
          mEtPhoneNumber.setText(phoneNew);
          mEtPhoneNumber.setSelection(phoneNew.length());
          // Visibility follows the stripped phone text in this branch, but follows s in the other
          // two.
          clearIcon.setVisibility(TextUtils.isEmpty(phoneNew) ? View.INVISIBLE : View.VISIBLE);
        } else {
          clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
      } else {
        clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
      if (buttonToToggle != null) {
        // Enables the get-code button only for a valid trimmed phone number while no countdown
        // runs.
        buttonToToggle.setEnabled(LoginInputs.isPhoneNumber(mEtPhoneNumber.getText().toString().trim()) && !smsCounting);
      }
      refreshLoginButton();
    }
  }

  private void refreshLoginButton() {
    String phoneNumber = mEtPhoneNumber.getText().toString().trim();
    String dynamicPwd = mEtDynamicPwd.getText().toString().trim();
    // Account mode ignores the policy, and other modes need it accepted. Example: SMS mode with
    // phone and code filled but the policy unchecked leaves login disabled; text of only spaces
    // counts as empty after trim.
    boolean clickable = isAccountLogin() || policyAccepted;
    mBtnLogin.setEnableClick(phoneNumber.length() > 0 && dynamicPwd.length() > 0 && clickable);
  }

  private boolean isAccountLogin() {
    return loginType == UserModel.LoginType.DRARONO_LOGIN;
  }

  /**
   * Each platform maps to its own login type before going to the presenter.
   */
  private ThirdPartyAuthListener thirdPartyAuthListener = new ThirdPartyAuthListener() {
    @Override
    public void onWeChatAuthorized(String openId, String userName, String userIcon) {
      presenter.loginByThird(UserModel.LoginType.WEIXIN_lOGIN, openId, userName, userIcon);
    }

    @Override
    public void onQqAuthorized(String openId, String userName, String userIcon) {
      presenter.loginByThird(UserModel.LoginType.TECENT_LOGIN, openId, userName, userIcon);
    }

    // Weibo goes through a separate check that also takes the access token.
    @Override
    public void onWeiboAuthorized(String openId, String userName, String userIcon, String accessToken) {
      presenter.checkWeiboAndLogin(openId, userName, userIcon, accessToken);
    }
  };
}
