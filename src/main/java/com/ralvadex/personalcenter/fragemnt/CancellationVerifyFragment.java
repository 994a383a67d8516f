/*
 * Runs the account cancellation screen, which is gated by an SMS code. The caller's token arrives
 * through newInstance's arguments, and the account's phone number is shown masked. Tapping the
 * code button sends a cancellation SMS for that token, and the confirm button submits the typed
 * code. Both actions open a loading dialog that hideLoading closes. Results come back through the
 * PhoneVerifyContract callbacks, and showCancelState chooses between logout, a customer-service
 * call and an error dialog. The presenter is built in onActivityCreated and both clicks and
 * onDestroy use it, so it is not available before the activity is created.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.ClickTracker;
import app.util.PhoneVerifyPresenter;
import app.util.PhoneVerifyContract;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.AllowCancel;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.autoeasy.module.login.widget.SubmitView;

/**
 * Verifies the user's phone by SMS code before cancelling the account.
 */
public class CancellationVerifyFragment extends BasePersonCenterFragment implements
        PhoneVerifyContract.CancellationView {

    /**
     * Read from the arguments in onActivityCreated and passed unchanged to sendCancelMsg.
     */
    private String token;
    /**
     * Created in onActivityCreated with this fragment as its view, and null until then.
     */
    private PhoneVerifyPresenter verifyPresenter;

    @BindView(R2.id.tv_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;

    @BindView(R2.id.btn_sure)
    SubmitView btnSure;

    /**
     * Stores the token under the key "token", which onActivityCreated reads back. A fragment built
     * with the bare constructor has no arguments, and getArguments would then return null.
     */
    public static BasePersonCenterFragment newInstance(String token) {
        CancellationVerifyFragment cancellationVerifyFragment = new CancellationVerifyFragment();
        Bundle args = new Bundle();
        args.putString("token", token);
        cancellationVerifyFragment.setArguments(args);
        return cancellationVerifyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Shares the phone-verify layout with ChangeMobileFragment.
        return inflateAndBind(inflater, R.layout.personcenter_fragment_phone_verify, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        token = getArguments().getString("token");
        verifyPresenter = new PhoneVerifyPresenter(this);
        setMaskedPhone(etPhone, RouterBridge.getMobileNum());
    }

    /**
     * Keeps the first three characters, puts four asterisks in place of indexes 3 to 6 and keeps
     * the rest, so "12345678901" becomes "123****8901". A number of seven characters or fewer is
     * shown as is.
     */
    private void setMaskedPhone(EditText et, String phone) {
        if (phone.length() > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            et.setText(phone);
        } else
            et.setText(phone);
    }

    /**
     * Runs after every edit of the code field, so the confirm button is clickable only while at
     * least one character is present. Deleting the last character disables it again.
     */
    @OnTextChanged(value = R2.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        btnSure.setEnableClick(s.length() > 0);
    }

    @OnClick({R2.id.tv_code, R2.id.btn_sure})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_code) {
            // The loading dialog opens before the request, and hideLoading dismisses it.
            DialogHelper.showDialog(getParentActivity(),
                    ResourceUtils2.getString(R.string.personcenter_please_wait));
            verifyPresenter.sendCancelMsg(token);
        } else if (v.getId() == R.id.btn_sure) {
            // An empty code gets a toast and returns before the loading dialog opens, so no dialog
            // is left showing without a request behind it.
            if (TextUtils.isEmpty(etCode.getText().toString())) {
                ToastUtils.show(R.string.personcenter_please_enter_msg_code);
                return;
            }
            DialogHelper.showDialog(getParentActivity(),
                    ResourceUtils2.getString(R.string.personcenter_please_wait));
            // Only the typed code is sent here, not the token.
            verifyPresenter.cancelAccount(etCode.getText().toString());
        }
    }

    @Override
    public void showCancelState(AllowCancel allowCancel) {
        // Status 1 is the success path (tracked, toasted, then logout). Status 2 offers a call to
        // customer service. Any other value shows the server's title and content in an error
        // dialog.
        if (allowCancel.getCancelStatus() == 1) {

            ClickTracker.trackAccountCancelSuccess();

            ToastUtils.show("注销成功");
            // After success only logout is requested here; the screen itself is closed by
            // showCancelDone.
            verifyPresenter.logout();
        } else if (allowCancel.getCancelStatus() == 2) {
            showCustomerServiceDialog(allowCancel.getTitle(), allowCancel.getContent());
        } else {
            showErrorDialog(allowCancel.getTitle(), allowCancel.getContent());
        }
    }

    @Override
    public void showCancelDone() {
        // getActivity can be null once the fragment is detached, in which case nothing is
        // finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void startCountdown() {
        tvCode.setEnabled(false);
        // Formats personcenter_counts with 60 as the starting label; the gray color marks the
        // disabled state until updateCountdown receives 0.
        tvCode.setText(String.format(ResourceUtils2.getString(R.string.personcenter_counts), 60));
        tvCode.setTextColor(getResources().getColor(R.color.personcenter_color_CCCCCC));

        // The timer starts after the label already shows 60, so later values replace that text.
        verifyPresenter.startCountdownTimer();
    }

    @Override
    public void updateCountdown(Long seconds) {
        // Zero restores the enabled blue "get code" label. Any other value only rewrites the
        // label; for example, 42 formats personcenter_counts with 42.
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
        // Reports whether the fragment is still added to an activity.
        return isAdded();
    }

    @Override
    public void onDestroy() {
        // stopCountdown runs before destroy, while the presenter has not yet been destroyed.
        super.onDestroy();
        verifyPresenter.stopCountdown();
        verifyPresenter.clear();
    }

    private void showCustomerServiceDialog(String title, String content) {

        // getStringOrEmpty turns a missing number into an empty string, which then fills both the
        // title placeholder and the tel: URI.
        String customerPhone = KeyValueStore.getDefaultInstance().getStringOrEmpty("key_customer_phone");
        // String.replace swaps every literal "{0}" in the server title for the number.
        title = title.replace("{0}", customerPhone);
        DialogBuilder
                .create()
                .setTitle(title)
                .setMessage(content)
                .setItems(
                        new DialogItem() {

                            // This first item overrides only its text, so its click behavior is
                            // DialogItem's default.
                            @Override
                            public String text() {
                                return ResourceUtils2.getString(R.string.personcenter_cancel);
                            }
                        },
                        new DialogItem() {

                            @Override
                            public DialogClickListener clickListener() {
                                return new DialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        // The dialog is dismissed before the dialer opens.
                                        // ACTION_DIAL only fills the number into the dialer and
                                        // does not place the call.
                                        dialog.dismiss();
                                        startActivity(new Intent(Intent.ACTION_DIAL)
                                                .setData(Uri.parse("tel:" + customerPhone)));

                                    }
                                };
                            }

                            @Override
                            public String text() {
                                return "拨打客服";
                            }
                        }
                )
                .build(getParentActivity()).show();
    }

    /**
     * Shows the server's title and content as given, with one acknowledgement item that has no
     * click override.
     */
    private void showErrorDialog(String title, String content) {
        DialogBuilder
                .create()
                .setTitle(title)
                .setMessage(content)
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return ResourceUtils2.getString(R.string.personcenter_login_i_know);
                    }
                })
                .build(getParentActivity()).show();
    }

}
