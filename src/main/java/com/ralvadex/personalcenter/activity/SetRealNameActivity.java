/*
 * Lets the user edit their real name and sends the confirmed text to RealNamePresenter. onCreate
 * sets the layout, sets up the toolbar, pre-fills the field from PersonInfo and only then creates
 * the presenter. The save menu item goes through an empty check and then a confirm dialog, and
 * only the dialog's confirm button calls the presenter. A successful save returns RESULT_OK to the
 * activity that opened this screen with start.
 */
package com.ralvadex.personalcenter.activity;

import app.util.RealNamePresenter;
import app.util.SetRealNameContract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralvadex.personalcenter.model.PersonInfo;

/**
 * Screen for editing the real name. The presenter drives it through the SetRealNameView callbacks,
 * and the TextWatcher shows the clear icon only while the field has text.
 */
public class SetRealNameActivity extends BasePersonalCenterActivity implements SetRealNameContract.SetRealNameView, TextWatcher {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.iv_clear_name)
    ImageView mIvClearName;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Assigned as the last step of onCreate; only the confirm button of the save dialog calls it.
     */
    private SetRealNameContract.SetRealNameActions mPresenter;

    /**
     * The context must be an Activity because it is cast for startActivityForResult; any other
     * context throws ClassCastException. requestCode comes back to the caller along with RESULT_OK
     * after a successful save.
     */
    public static void start(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, SetRealNameActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and initNameInput, because both use the bound
        // views.
        setContentView(R.layout.personcenter_activity_login_set_real_name);
        initToolbar();
        initNameInput();
        mPresenter = new RealNamePresenter(this);
    }

    private void initNameInput() {
        // The listener is added before setText, so the pre-filled text already runs
        // afterTextChanged. The clear icon therefore starts visible when a name is stored and
        // invisible when none is.
        mEtName.addTextChangedListener(this);
        String realName = PersonInfo.getInstance().getRealName();
        // A null or empty stored name becomes "", so setText and the cursor placement below both
        // work with length 0.
        if (TextUtils.isEmpty(realName)) {
            realName = "";
        }
        mEtName.setText(realName);
        // 将光标始终放在末尾
        mEtName.setSelection(mEtName.getText().length());
    }

    @OnClick(R.id.iv_clear_name)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_clear_name) {
            // Clearing the field runs afterTextChanged with length 0, which hides this icon again.
            mEtName.setText("");
        }
    }

    @Override
    public boolean isAlive() {
        // Returns false once finish has been called, for example after onSaveSuccess.
        return !isFinishing();
    }

    @Override
    public void showEmptyInputTip() {
        ToastUtils.show(R.string.personcenter_login_plz_set_real_name_tip);
    }

    @Override
    public void showConfirmSaveDialog() {
        String content = ResourceUtils2.getString(R.string.personcenter_login_do_you_confirm_save);
        // The first item only dismisses the dialog; the second saves and then dismisses.
        DialogBuilder.create().setTitle(ResourceUtils2.getString(R.string.personcenter_login_change_nickname)).setMessage(content).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_push_close_cancel_txt);
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {

                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                };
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
                        // The field is read when the user confirms, not when the dialog opened.
                        // The text is not trimmed, so whitespace-only input passes the isEmpty
                        // check in onSaveClicked and reaches the presenter.
                        mPresenter.saveRealName(mEtName.getText().toString());
                        dialog.dismiss();
                    }
                };
            }
        }).build(this).show();
    }

    /**
     * Shows the blocking "sending" dialog. dismissSendingDialog is the call that dismisses it.
     */
    @Override
    public void showSendingDialog() {
        DialogHelper.showDialog(this, ResourceUtils2.getString(R.string.personcenter_login_sending));
    }

    @Override
    public void dismissSendingDialog() {
        DialogHelper.dismissDialog(this);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.show(R.string.personcenter_login_set_real_name_success);
        // setResult must come before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showSaveFailed() {
        ToastUtils.show(R.string.personcenter_login_set_real_name_failed);
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.personcenter_login_error_net);
    }

    @Override
    public void showError(String message) {
        // The message is shown exactly as given, with no fallback text.
        ToastUtils.show(message);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as the
        // field empties.
        mIvClearName.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void initToolbar() {
        mTitle.setText(ResourceUtils2.getString(R.string.personcenter_login_plz_set_real_name));
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The visible title comes from mTitle, so the action bar's own title is turned off to
            // avoid showing it twice.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Save taps reach onSaveClicked through menuItemClickListener, while the up arrow is
        // handled in onOptionsItemSelected.
        mToolbar.setOnMenuItemClickListener(menuItemClickListener);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes the screen and leaves the result unset, so the caller gets
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the action_save item that menuItemClickListener checks for.
        getMenuInflater().inflate(R.menu.personcenter_set_real_name, menu);
        return true;
    }

    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.action_save) {
                onSaveClicked();
            }
            // Returns true for every item, so each menu click counts as handled here.
            return true;
        }
    };

    private void onSaveClicked() {
        // An empty field shows the tip and stops; otherwise the confirm dialog decides whether to
        // save.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showEmptyInputTip();
            return;
        }
        showConfirmSaveDialog();
    }
}
