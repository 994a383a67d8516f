/*
 * Edits the user's form of address, a surname plus a gender label, and sends both to
 * SurnamePresenter. onCreate builds the title bar with a save action, pre-fills both fields from
 * RouterBridge, installs the input filters and then creates the presenter. Saving goes through an
 * empty check and then a confirm dialog. The dialog's confirm button turns the gender label into 1
 * or 0 before it calls saveSurname.
 */
package com.ralvadex.personalcenter.activity;

import app.util.SurnamePresenter;
import app.util.SetSurnameContract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.regex.Pattern;

/**
 * @file activity/SetSurnameActivity.java
 *
 * 设置称呼
 */

public class SetSurnameActivity extends BasePersonalCenterActivity implements SetSurnameContract.SetSurnameView {

    /**
     * Form-of-address screen: a surname of up to 4 letters plus a gender title. Through
     * SetSurnameContract, showConfirmSaveDialog opens the confirm dialog, showSendingDialog and
     * dismissSendingDialog show and hide progress, and onSaveSuccess finishes with RESULT_OK.
     */
    @BindView(R.id.et_surname)
    EditText mEtSurname;
    @BindView(R.id.tv_gender)
    TextView mTvGender;

    /**
     * Assigned last in onCreate; only the confirm dialog uses it.
     */
    private SetSurnameContract.SetSurnameActions mPresenter;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SetSurnameActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_modify_surname);
        initTitleBar();
        initSurnameInput();
        mPresenter = new SurnamePresenter(this);
    }

    private void initTitleBar() {
        // The right-hand text works as the save button and goes through onSaveClicked, the same
        // empty check that runs before the dialog.
        titleStyle().showBackButton().setTitle("称呼").setRightText("保存")
                .setRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSaveClicked();
                    }
                });
    }

    /**
     * Gender is kept only as label text. showConfirmSaveDialog maps it back by comparing with "先生", so
     * changing these labels means changing that comparison too.
     */
    @OnClick(R.id.tv_gender)
    public void selectGender(View view) {
        // Each item sets the label and then dismisses. If nothing is picked, mTvGender keeps its
        // current text, whether pre-filled or from the layout.
        DialogBuilder.create()
                .setItems(new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                mTvGender.setText("先生");
                                dialog.dismiss();
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "先生";
                    }
                }, new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                mTvGender.setText("女士");
                                dialog.dismiss();
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "女士";
                    }
                }).build(this).show();
    }

    private void initSurnameInput() {
        // When no surname is stored, neither field is set, so the gender label keeps its layout
        // text.
        String surname = RouterBridge.getUserSurname();
        if (!TextUtils.isEmpty(surname)) {
            mEtSurname.setText(surname);
            // A gender code of 1 shows 先生 and any other value shows 女士, which matches the 1/0
            // mapping in showConfirmSaveDialog.
            mTvGender.setText(RouterBridge.getUserGender() == 1 ? "先生" : "女士");
        }
        // 将光标始终放在末尾
        mEtSurname.setSelection(mEtSurname.getText().length());
        // The filters are installed after setText, so the pre-filled surname is not filtered, only
        // later edits. They run in order: surnameFilter first rejects bad chunks, then
        // LengthFilter caps the total at 4. For example, pasting five letters into an empty field
        // keeps the first four.
        mEtSurname.setFilters(new InputFilter[]{surnameFilter, new InputFilter.LengthFilter(4)});
    }

    private InputFilter surnameFilter = new InputFilter() {
        // The whole inserted chunk must match the pattern, which allows Latin letters and
        // characters from its Unicode range. One disallowed character makes the filter return ""
        // and drops the entire chunk, so pasting "ab1" inserts nothing. Returning null keeps the
        // chunk as typed. A deletion passes an empty source, which fails the + match, but
        // returning "" still deletes.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (!Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+").matcher(source.toString()).matches()) {
                return "";
            }
            return null;
        }
    };

    @Override
    public boolean isAlive() {
        // Returns false once finish has run, for example after onSaveSuccess.
        return !isFinishing();
    }

    @Override
    public void showEmptyInputTip() {
        ToastUtils.show(R.string.personcenter_please_input_surname_tip);
    }

    @Override
    public void showConfirmSaveDialog() {
        String content = ResourceUtils2.getString(R.string.personcenter_login_do_you_confirm_save);
        // The first item is the cancel label; the second reads both fields and saves.
        DialogBuilder.create().setTitle(ResourceUtils2.getString(R.string.personcenter_login_change_surname)).setMessage(content).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_push_close_cancel_txt);
            }
        }, new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_login_confirm_save);
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Both fields are read when the user confirms. The label 先生 becomes 1, and
                        // any other text becomes 0, including a layout default that was never
                        // chosen; for example, 女士 gives 0.
                        mPresenter.saveSurname(mEtSurname.getText().toString(),
                                mTvGender.getText().toString().equals("先生") ? 1 : 0);
                        dialog.dismiss();
                    }
                };
            }
        }).build(this).show();
    }

    @Override
    public void showSendingDialog() {
        // Shows the "sending" dialog. dismissSendingDialog dismisses it.
        DialogHelper.showDialog(this, ResourceUtils2.getString(R.string.personcenter_login_sending));
    }

    @Override
    public void dismissSendingDialog() {
        DialogHelper.dismissDialog(this);
    }

    @Override
    public void onSaveSuccess(String message) {
        // A non-empty message from the presenter wins; a null or empty one falls back to the
        // default success string.
        ToastUtils.show(TextUtils.isEmpty(message) ? ResourceUtils2.getString(R.string.personcenter_set_surname_success) : message);
        // Set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showSaveFailed() {
        ToastUtils.show(R.string.personcenter_set_surname_failed);
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.personcenter_login_error_net);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    private void onSaveClicked() {
        // Only emptiness is checked here, because length and characters are already limited by the
        // input filters.
        if (TextUtils.isEmpty(mEtSurname.getText().toString())) {
            showEmptyInputTip();
            return;
        }
        showConfirmSaveDialog();
    }
}
