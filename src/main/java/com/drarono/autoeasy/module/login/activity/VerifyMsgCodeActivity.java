/*
 * Screen where the user types the SMS code sent to a phone number, for a phone login or for
 * binding a third-party account. start packs the phone number, login type, openId, third-party
 * name and avatar into intent extras, and readIntentData reads them back. initView creates a
 * LoginPresenter with this activity as its AuthContract.VerifyView and starts a 60-second resend
 * countdown. Each non-empty code entry is parsed and sent to preCheckCode. The VerifyView methods
 * here show progress, toasts and dialogs, restart the countdown or move on to ImproveInfoActivity.
 * A UserHolder event on the EventBus closes the screen.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.Action;
import app.util.AuthContract;
import app.util.EventBusHelper;
import app.util.AndroidUtils;
import app.util.LoginDialogs;
import app.util.LoginEventTracker;
import app.util.LoginPresenter;
import app.util.UserHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.R2;
import com.drarono.autoeasy.module.login.view.VerifyEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyMsgCodeActivity extends BPBaseActivity implements AuthContract.VerifyView, View.OnClickListener {

  @BindView(R2.id.iv_back) ImageView ivBack;
  @BindView(R2.id.tv_send) TextView tvSend;
  @BindView(R2.id.et_verify) VerifyEditText etVerify;
  @BindView(R2.id.pb_sending) View pbSending;
  /**
   * Created in initView before any listener is attached; every click and input path goes through
   * this presenter.
   */
  private LoginPresenter msgCodePresenter;
  private String phoneNum, openId, thirdName, avatar;
  /**
   * verifyCode keeps the last code that parsed; openImproveInfo and the bind dialog reuse it
   * rather than reading the input again.
   */
  private int loginType, verifyCode;
  private Dialog dialog;
  /**
   * Holds the countdown most recently started by startCountDown.
   */
  private CountDownTimer countDownTimer;

  /**
   * The extra keys used here must match the ones readIntentData reads back.
   */
  public static void start(Context context, String phoneNum, int loginType, String openId,
      String thirdName, String avatar) {
    Intent intent = new Intent(context, VerifyMsgCodeActivity.class);
    intent.putExtra("phoneNum", phoneNum);
    intent.putExtra("loginType", loginType);
    intent.putExtra("openId", openId);
    intent.putExtra("thirdName", thirdName);
    intent.putExtra("avatar", avatar);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before anything else so onLoginSuccess can receive events; onDestroy unregisters.
    EventBusHelper.register(this);
    setContentView(R.layout.login_activity_verify_msg_code);
    // initView touches ivBack, tvSend and etVerify, so it must run after the layout is set.
    initView();
  }
  public void onEventReceived(Action action) {

  }

  private void initView() {
    // Runs first because an empty phone number changes tvSend's text and enabled state.
    readIntentData();
    msgCodePresenter = new LoginPresenter(this);

    ivBack.setOnClickListener(this);
    tvSend.setOnClickListener(this);

    // isComplete is not checked, so every callback with non-empty content triggers a pre-check.
    etVerify.setInputCompleteListener((text, isComplete) -> {
      // Tracked on every callback, including empty ones, because it runs before the empty check.
      LoginEventTracker.trackLastNumber();

      if (TextUtils.isEmpty(text.getContent())) {
        return;
      }

      // parseInt throws for non-digits or values above 2147483647, for example "12a4". The
      // exception is only printed, no pre-check happens, and verifyCode keeps its previous value.
      try {
        verifyCode = Integer.parseInt(text.getContent());
        msgCodePresenter.preCheckCode(loginType, phoneNum, verifyCode);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    });
    // Runs unconditionally, so tvSend is disabled for the first 60 seconds even when
    // readIntentData has just enabled it.
    startCountDown();
  }

  private void readIntentData() {
    // Without an intent the strings stay null and loginType stays 0. A missing loginType extra
    // gives -1 instead.
    if (getIntent() == null) {
      return;
    }
    phoneNum = getIntent().getStringExtra("phoneNum");
    openId = getIntent().getStringExtra("openId");
    loginType = getIntent().getIntExtra("loginType", -1);
    thirdName = getIntent().getStringExtra("thirdName");
    avatar = getIntent().getStringExtra("avatar");
    if (TextUtils.isEmpty(phoneNum)) {
      tvSend.setText(R.string.login_re_send_msg_code);
      tvSend.setEnabled(true);
    }
  }

  private void sendMsgCode() {
    // With no phone number the resend button does nothing. The countdown restarts only when
    // onCodeSent is called, not on the click itself.
    if (TextUtils.isEmpty(phoneNum)) {
      return;
    }
    msgCodePresenter.sendMsgCode(phoneNum);
  }

  @Override
  public void onClick(View v) {
    // Compares by identity against the bound views.
    if (v == ivBack) {
      onBackPressed();
    } else if (v == tvSend) {
      sendMsgCode();
    }
  }

  /**
   * Delivered on the main thread; any UserHolder event closes this screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginSuccess(UserHolder dataWrapper) {
    finish();
  }

  @Override
  public void finish() {
    // Every exit, including openImproveInfo and onLoginSuccess, goes through this override, so the
    // keyboard is hidden first.
    AndroidUtils.hideKeyboard(ivBack.getContext(), ivBack);
    super.finish();
  }

  @Override
  public void showVerifyProgress() {
    pbSending.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideVerifyProgress() {
    // INVISIBLE keeps the progress view's layout space, so the screen does not shift.
    pbSending.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCodeSent() {
    startCountDown();
  }

  private void startCountDown() {
    tvSend.setEnabled(false);
    // 60,000 ms in total with a tick every 1,000 ms. millisUntilFinished / 1000 gives whole
    // seconds, for example 59,400 ms shows 59.
    countDownTimer = new CountDownTimer(60 * 1000, 1000) {

      @Override
      public void onTick(long millisUntilFinished) {
        // isActive() is false once the activity is finishing, so a closing screen is not updated.
        // tvSend is null after the views are unbound.
        if (!isActive() || tvSend == null) {
          return;
        }
        String result = getString(R.string.login_wait_next_send_msg_code2,
            String.valueOf(millisUntilFinished / 1000));
        tvSend.setText(result);
      }

      @Override
      public void onFinish() {
        // Same guard as onTick. It then restores the resend text and re-enables the button.
        if (!isActive() || tvSend == null) {
          return;
        }
        tvSend.setText(R.string.login_re_send_msg_code);
        tvSend.setEnabled(true);
      }
    };
    countDownTimer.start();
  }

  @Override
  public void showVerifyException(Throwable error) {
    // Shows the throwable's message as is.
    ToastUtils.show(error.getMessage());
  }

  @Override
  public void openImproveInfo() {
    // Closes this screen before opening the profile step, passing the parsed int code along with
    // the intent data.
    finish();
    ImproveInfoActivity.startByPhone(this, phoneNum, loginType, openId, verifyCode, thirdName, avatar);
  }

  @Override
  public void onPhoneRegistered() {
    showRegisteredDialog();
  }

  @Override
  public void dismissRegisteredDialog() {
    // The dialog is null until showRegisteredDialog has run, and dismissing it is skipped if it is
    // already hidden.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void showLoadingTip(String message) {
    LoginDialogs.showLoading(this, message);
  }

  @Override
  public void hideLoadingTip() {
    LoginDialogs.hideLoading(this);
  }

  @Override
  public void showTipDialog(String title, String message) {
    // The dialog has one acknowledgement item and no click listener.
    DialogBuilder.create().
        setTitle(title).
        setMessage(message).
        setItems(new DialogItem() {

          @Override
          public String text() {
            return "知道了";
          }
        }).
        build(this).
        show();
  }

  /**
   * 展示已经注册(绑定)的dialog
   */
  private void showRegisteredDialog() {
    // Kept in a field so dismissRegisteredDialog can dismiss it later.
    dialog = DialogBuilder.create().
        setTitle("该手机已注册").
        setMessage("继续绑定第三方账号到手机？").
        setItems(new DialogItem() {

          @Override
          public String text() {
            return ResourceUtils2.getString(R.string.login_cancel);
          }
        }, new DialogItem() {

          @Override
          public String text() {
            return ResourceUtils2.getString(R.string.login_bind_phone_btn_bind);
          }

          @Override
          public DialogClickListener clickListener() {
            return new DialogClickListener() {
              @Override
              public void onClick(Dialog dialog) {
                // Sends the last parsed code, turned back into a String, along with the phone
                // number, login type and openId.
                msgCodePresenter.bindThirdAccount(phoneNum, loginType, openId, String.valueOf(verifyCode));
              }
            };
          }
        }).
        build(this);
    dialog.show();
  }

  @Override
  public boolean isActive() {
    // Becomes false once finishing starts; the countdown callbacks rely on this to stop updating
    // the UI.
    return !isFinishing();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters after super.onDestroy, pairing the register call in onCreate.
    EventBusHelper.unregister(this);
  }
}
