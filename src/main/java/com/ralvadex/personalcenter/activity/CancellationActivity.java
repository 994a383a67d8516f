/*
 * Runs the account cancellation screen: the presenter loads the agreement into a list with two
 * title rows, shown under a Loading overlay, and the bottom buttons either leave or start a cancel
 * check. Agreeing shows a wait dialog and calls checkAllowCancel. The presenter answers through
 * the view callbacks, which close that dialog and then either open phone verification or, after a
 * short delay, show a refusal dialog. Every callback shares personalLoading, which becomes null
 * once the list has loaded, so each use checks it first. The screen is pushed on
 * PersonalCenterManager at creation and popped on each way out it handles.
 */
package com.ralvadex.personalcenter.activity;

import app.util.AccountCancelPresenterImpl;
import app.util.CancelAgreementContract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.PersonalCenterManager;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.CancellationAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.CancelAgreement;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;

public class CancellationActivity extends BasePersonalCenterActivity implements CancelAgreementContract.CancelAgreementView, View.OnClickListener {

    @BindView(R.id.recycler_cancel)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_unAgreement)
    Button btnUnagreement;
    @BindView(R.id.btn_agreement)
    Button btnAgreement;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds two title rows followed by agreement content rows; it is created only when the list
     * view is bound.
     */
    private CancellationAdapter agreementAdapter;
    /**
     * Status overlay placed on the list's parent view; it becomes null after a successful load.
     */
    private Loading personalLoading;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private AccountCancelPresenterImpl cancelPresenter;

    /**
     * Opens this screen with no extras; everything it shows is fetched after it starts.
     */
    public static void startCancellationActivity(Context context){
        Intent intent = new Intent(context, CancellationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_cancellation);
        // Views and the adapter are set up before loading starts, because showAgreement writes
        // into the adapter.
        initCancellationViews();
        cancelPresenter = new AccountCancelPresenterImpl(this);
        // The overlay is attached to the list's parent, which is cast to ViewGroup, so the list
        // must sit inside a ViewGroup in the layout.
        personalLoading = Loading.create(this, (ViewGroup) mRecyclerView.getParent());
        // Any reload request, whatever its status, fetches the agreement again and puts the
        // overlay back to START; the null check covers a reload that arrives after the overlay was
        // dropped.
        personalLoading.setReloadListener(status -> {
            cancelPresenter.loadAgreement();
            if (personalLoading != null) {
                personalLoading.showStatus(Loading.Status.START);
            }
        });
        personalLoading.showStatus(Loading.Status.START);
        cancelPresenter.loadAgreement();
        // Registered here and removed by popActivity from the title back button, the back key and
        // the decline button.
        PersonalCenterManager.getInstance().pushActivity(this);
    }

    private void initCancellationViews(){
        titleStyle().showBackButton().setTitle("注销申请").attachContentView(llBottom).
                setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's back arrow pops this screen through the manager instead of calling
                // finish directly.
                PersonalCenterManager.getInstance().popActivity(CancellationActivity.this);
            }
        });
        btnUnagreement.setOnClickListener(this);
        btnAgreement.setOnClickListener(this);
        // The buttons are wired even when no list view is bound; in that case no adapter is
        // created.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // view type 1: title rows (first two positions), view type 2: content rows
        agreementAdapter = new CancellationAdapter(this, new LayoutProvider<CancelAgreement.Content>() {
            @Override
            public int getLayoutId(int type) {
                if (type == 1) {
                    return R.layout.personcenter_adapter_cancellation_title;
                }
                if (type == 2) {
                    return R.layout.personcenter_adapter_cancellation;
                }
                // Any type other than 1 or 2 gets layout 0.
                return 0;
            }

            @Override
            public int getViewTypeCount() {
                // Three covers types 0 to 2, though getItemViewType here only returns 1 or 2.
                return 3;
            }

            @Override
            public int getItemViewType(int position, CancelAgreement.Content item) {
                // Positions 0 and 1 use the title layout and every later position uses the content
                // layout, e.g. the third row (position 2) gets type 2.
                return (position == 0 || position == 1) ? 1 : 2;
            }
        });
        mRecyclerView.setAdapter(agreementAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pops through the manager and returns true, so the default back handling in
        // super is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PersonalCenterManager.getInstance().popActivity(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showAgreement(CancelAgreement cancelAgreement) {
        // Only a non-null agreement with at least one content entry is shown; anything else turns
        // a still-attached overlay to EMPTY with the no-data tip and an empty button label.
        if (cancelAgreement != null && !CollectionUtils.isCollectionEmpty(cancelAgreement.contentArr)) {
            agreementAdapter.setTitle(cancelAgreement.title, cancelAgreement.subTitle);
            agreementAdapter.setData(cancelAgreement.contentArr);
            if (personalLoading != null) {
                personalLoading.showStatus(Loading.Status.SUCCESS);
                // After SUCCESS the overlay is dropped, so a later showNetworkError(false) or
                // showLoadFailure call changes nothing.
                personalLoading = null;
            }
        }else {
            if (personalLoading != null) {
                personalLoading.showStatus(Loading.Status.EMPTY, getString(R.string.personcenter_no_data_tips), "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Declining finishes the activity and also removes it from the manager's stack.
        if (id == R.id.btn_unAgreement) {
            finish();
            PersonalCenterManager.getInstance().popActivity(this);
        } else if (id == R.id.btn_agreement) {
            // The wait dialog stays up until onCancelAllowed, onCancelDenied, showError or
            // showNetworkError(true) dismisses it.
            DialogHelper.showDialog(this, ResourceUtils2.getString(R.string.personcenter_please_wait));
            cancelPresenter.checkAllowCancel();
        }
    }

    @Override
    public boolean isAlive() {
        // Reports false as soon as finishing has started, even before onDestroy runs.
        return !isFinishing();
    }

    @Override
    public void showNetworkError(boolean duringCancelCheck) {
        // With true the wait dialog is closed and a toast is shown. With false the overlay
        // switches to ERROR, but only while it is still attached.
        if (duringCancelCheck) {
            DialogHelper.dismissDialog(this);
            ToastUtils.show(R.string.personcenter_login_error_net);
        } else {
            if (personalLoading != null) {
                personalLoading.showStatus(Loading.Status.ERROR);
            }
        }
    }

    @Override
    public void showLoadFailure() {
        if (personalLoading != null) {
            // FAILURE carries a fixed message and the shared retry label; like ERROR it is skipped
            // once the overlay has been dropped.
            personalLoading.showStatus(Loading.Status.FAILURE, "获取失败", ResourceUtils2.getString(R.string.common_error_btn_retry));
        }
    }

    @Override
    public void onCancelAllowed(String phone) {
        // The wait dialog is closed before verification starts with the phone the presenter
        // supplied.
        DialogHelper.dismissDialog(this);
        PhoneVerifyActivity.start(this, phone);
    }

    @Override
    public void onCancelDenied(int status, final String tips, final String content) {
        DialogHelper.dismissDialog(this);
        // The refusal dialog is posted on the agree button's message queue 300 ms after the wait
        // dialog is dismissed, so it is built on the UI thread after that dismissal.
        btnAgreement.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAgreementDialog(status, tips, content);
            }
        }, 300);
    }

    private void showAgreementDialog(int status, String tips, final String content){
        Dialog dialog = null;
        // Status 2 gets a two-button dialog with a dial option; every other status gets a single
        // acknowledge button. Example: tips "A{0}B" with a stored phone "123" gives the title
        // "A123B".
        if (status == 2) {
            // The phone comes from the default key-value store, not from the presenter's reply.
            final String phone = KeyValueStore.getDefaultInstance().getStringOrEmpty("key_customer_phone");
            dialog = DialogBuilder.create().
                    setTitle(tips.replace("{0}", phone)).
                    setMessage(content).
                    setItems(new DialogItem() {
                        @Override
                        public String text() {
                            return ResourceUtils2.getString(R.string.personcenter_cancel);
                        }
                    }, new DialogItem() {
                        @Override
                        public DialogClickListener clickListener() {
                            return new DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    // The dialog closes before the dialer opens; ACTION_DIAL only
                                    // fills in the number and does not place the call.
                                    dialog.dismiss();
                                    // The call goes to the stored phone. content is only
                                    // shown as the message.
                                    startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone)));
                                }
                            };
                        }

                        @Override
                        public String text() {
                            return "拨打客服";
                        }
                    }).
                    build(this);
        }else {
            dialog = DialogBuilder.create().
                    setTitle(tips).
                    setMessage(content).
                    setItems(new DialogItem() {
                        @Override
                        public String text() {
                            return ResourceUtils2.getString(R.string.personcenter_login_i_know);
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
                    }).
                    build(this);
        }
        // Both branches assign dialog before it is shown here.
        dialog.show();
    }

    @Override
    public void showError(final String msg) {
        // The wait dialog is closed first, and the message toast follows 500 ms later on the UI
        // thread.
        DialogHelper.dismissDialog(this);
        btnAgreement.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown has run.
        cancelPresenter.release();
    }
}
