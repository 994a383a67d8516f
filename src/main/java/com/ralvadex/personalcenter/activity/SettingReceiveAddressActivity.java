/*
 * Lists the user's receiving addresses, lets them add or edit one in SettingSaveAddressActivity,
 * and returns a tapped address to the caller as Gson JSON when the screen is opened as a picker.
 * onCreate reads the picker key, builds the title bar, loading view, list and listeners, and then
 * creates an AddressSavePresenter. That presenter loads the list and reports back through
 * showAddressList, showListError or showListFailure. Results from the add and edit screens start a
 * new load with a fresh presenter. The presenter field is shared by the reload listener,
 * loadAddresses and onDestroy, which clears it.
 */
package com.ralvadex.personalcenter.activity;

import app.util.AddressContract;
import app.util.AddressSavePresenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.ReceiveAddressAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.personalcenter.widgets.RecycleViewDivider;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.google.gson.Gson;

import java.util.List;

public class SettingReceiveAddressActivity extends BasePersonalCenterActivity implements AddressContract.AddressListView {

    /**
     * Request codes that onActivityResult uses to tell add results from edit results. Only add
     * results pass a success tip and force the list into its success state.
     */
    public static final int ADD_REQUEST_CODE = 1;
    public static final int EDIT_REQUEST_CODE = 2;

    @BindView(R2.id.cl_content)
    ViewGroup mClContent;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.rl_bottom)
    RelativeLayout mLlBottom;

    private Loading loadingView;
    private ReceiveAddressAdapter adapter;
    private AddressSavePresenter presenter;
    /**
     * Set only when the activity is started through createIntent. When it is null the list is in
     * browse mode, and tapping an item does nothing.
     */
    private String addressListKey;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingReceiveAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * The key is stored under a fixed extra name and is later reused as the extra name of the
     * result, so the caller reads the chosen address back with the same key it passed in.
     */
    public static Intent createIntent(Activity activity, String key) {
        Intent intent = new Intent(activity, SettingReceiveAddressActivity.class);
        intent.putExtra("get_address_list", key);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_receive_address);

        ButterKnife.bind(this);

        readIntentExtras();

        // The presenter's callbacks use loadingView and adapter, so initLoading creates them
        // before loadAddresses starts the first load.
        initTitleBar();
        initLoading();
        loadAddresses(false);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            addressListKey = intent.getStringExtra("get_address_list");
        }
    }

    /**
     * Each call builds a new presenter and stores it in the field. showSuccessTip is passed
     * straight to the presenter and is true only after an add.
     */
    private void loadAddresses(boolean showSuccessTip) {
        presenter = new AddressSavePresenter(this);
        presenter.loadAddressList(showSuccessTip);
    }

    private void initLoading() {
        loadingView = Loading.create(this, mClContent);
        // The reload listener calls the presenter field at click time, so it uses whichever
        // presenter the most recent loadAddresses created.
        loadingView.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                presenter.loadAddressList(false);
            }
        });
        mRecycler.addItemDecoration(new RecycleViewDivider(this, 0, 1, ResourceUtils2.getColor(R.color
                .personcenter_color_e6)));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiveAddressAdapter(this);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // Only when opened for picking: hand the chosen address back as JSON under the caller's key
                if (addressListKey != null) {
                    // An address with no district name counts as incomplete. Instead of being
                    // returned, it brings up a dialog that offers to open the editor for that
                    // entry.
                    boolean isEmpty = TextUtils.isEmpty(adapter.getItem(position).getDistrictName());
                    if (isEmpty) {
                        showCompleteAddressDialog(position);
                    } else {
                        ReceiveAddressListInfo receiveAddressListInfo = adapter.getData().get(position);
                        // Serializes the whole list item. The caller must parse the result extra
                        // back with Gson into the same model.
                        String json = new Gson().toJson(receiveAddressListInfo);
                        Intent intent = new Intent();
                        intent.putExtra(addressListKey, json);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        adapter.setAddressEditListener(new ReceiveAddressAdapter.AddressEditListener() {
            @Override
            public void onEdit(int position, ReceiveAddressListInfo info) {
                // Opens the editor for a result under EDIT_REQUEST_CODE. Any result that carries
                // data makes the list reload without a tip.
                SettingSaveAddressActivity.startForEdit(SettingReceiveAddressActivity.this, info, EDIT_REQUEST_CODE, position);
            }
        });
    }

    private void showCompleteAddressDialog(final int position) {
        // Builds a two-button dialog. The first button only supplies its text. The second opens
        // the editor for the incomplete address and then dismisses the dialog.
        DialogBuilder.create()
                .setMessage("请完善地址以保证收货")
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return ResourceUtils2.getString(R.string.personcenter_cancel);
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return "去完善";
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                SettingSaveAddressActivity.startForEdit(SettingReceiveAddressActivity.this, adapter.getItem(position), EDIT_REQUEST_CODE, position);
                                dialog.dismiss();
                            }
                        };
                    }
                }).build(this).show();
    }

    @Override
    public void showAddressList(List<ReceiveAddressListInfo> addressList, boolean hasMore) {
        // An empty result shows the empty status and makes the bottom bar white. A non-empty
        // result fills the adapter, passes hasMore to it, shows the list and makes the bar
        // transparent.
        if (addressList.size() == 0) {
            loadingView.showStatus(Loading.Status.EMPTY, "暂无收货地址", null);
            mLlBottom.setBackgroundColor(getResources().getColor(R.color.personcenter_white));
        } else {
            adapter.setHasMore(hasMore);
            adapter.setData(addressList);
            loadingView.showStatus(Loading.Status.SUCCESS);
            mLlBottom.setBackgroundColor(getResources().getColor(R.color.personcenter_transparent));
        }
    }

    @OnClick({R2.id.btn_add_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_address) {
            List<ReceiveAddressListInfo> addressList = adapter.getData();
            // Caps the list at 10 entries. With 9 the add screen opens; with 10 a toast is shown
            // instead.
            if (addressList.size() < 10) {
                SettingSaveAddressActivity.startForResult(this, ADD_REQUEST_CODE);
            } else {
                ToastUtils.show(getString(R.string.personcenter_max_address));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry no Intent are ignored for both request codes, so the editor has to
        // set result data for the list to refresh.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case ADD_REQUEST_CODE:
                // After an add, the success status and transparent bar are set right away, before
                // the reload reports back. This replaces an earlier empty state even if the first
                // address is still loading.
                loadAddresses(true);
                loadingView.showStatus(Loading.Status.SUCCESS);
                mLlBottom.setBackgroundColor(getResources().getColor(R.color.personcenter_transparent));
                break;
            case EDIT_REQUEST_CODE:
                loadAddresses(false);
                break;
            default:
                break;
        }
    }

    private void initTitleBar() {
        titleStyle().setTitle(ResourceUtils2.getString(R.string.personcenter_title_receive_address))
                .attachContentView(mLlBottom);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showListError() {
        // The full-screen error is shown only when nothing is listed yet. Otherwise a toast keeps
        // the current list visible. showListFailure makes the same choice and adds a retry label.
        if (adapter.getCount() == 0 && loadingView != null) {
            loadingView.showStatus(Loading.Status.ERROR);
        } else {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_login_error_net));
        }
    }

    @Override
    public void showListFailure() {
        if (adapter.getCount() == 0 && loadingView != null) {
            loadingView.showStatus(Loading.Status.FAILURE, ResourceUtils2.getString(R.string.personcenter_get_list_address_failure), "点击重试");
        } else {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_list_address_failure));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned in onCreate, so it is non-null here. Only the latest presenter is
        // cleared.
        presenter.clear();
    }

}
