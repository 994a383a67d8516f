/*
 * Shows the prize for one task and lets the user pick a delivery address, type a note of up to 200
 * characters and claim the prize. newInstance puts taskId and source into the arguments, and the
 * param injector shown alongside copies them into the fields. setupViews then creates a
 * PrizePresenter and asks it for the reward detail, which comes back through showPrize. The chosen
 * address arrives as JSON from SettingReceiveAddressActivity. onCommitClick sends everything to
 * takeReward, and onRewardTaken opens the tip screen and finishes the host activity.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.PrizeContract;
import app.util.PrizePresenter;
import app.util.ResultCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.ReceiveAwardTipActivity;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;
import com.sudi.route.annotation.IntentParam;
import com.drarono.root.image.ImageLoader;

public class ItemPrizeFragment extends BasePersonCenterFragment implements PrizeContract.ItemPrizeView {

    /**
     * Passed to SettingReceiveAddressActivity.createIntent and also used as the extra name when
     * the address JSON is read back from the result Intent.
     */
    private static final String ADDRESS_KEY = "param_key_address";
    private static final int MAX_TIP_LENGTH = 200;
    /**
     * Zero means the value was not supplied; setupViews stops early in that case.
     */
    @IntentParam(value = "taskId")
    int taskId;
    @IntentParam(value = "source")
    int source;

    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.tv_address_hint)
    TextView mTvAddressHint;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_prize_name)
    TextView mTvPrizeName;
    @BindView(R.id.iv_prize)
    ImageView mIvPrize;
    @BindView(R.id.et_tips)
    EditText mEtTips;
    @BindView(R.id.tv_tip_num)
    TextView mTvTipNum;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    /**
     * Stays null until setupViews passes its id check; while it is null, commit does nothing.
     */
    private PrizePresenter prizePresenter;
    /**
     * Set by showPrize; until it arrives, commit sends gid -1.
     */
    private PrizeData prizeData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_fragment_item_prize, container, false);
    }

    public static Fragment newInstance(int taskId, int source) {
        Fragment fragment = new ItemPrizeFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("taskId", taskId);
        arguments.putInt("source", source);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews runs here rather than in onCreateView because it needs the bound views and
        // the presenter callbacks.
        setupViews();
    }

    private void setupViews() {
        // With either id at 0, no presenter, note counter, length filter or saved address is set
        // up, and the commit button stays inert.
        if (taskId == 0 || source == 0) {
            return;
        }
        prizePresenter = new PrizePresenter(this);
        prizePresenter.loadRewardDetail(taskId, source);

        mEtTips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole current text, so 37 characters show "37".
                String string = mEtTips.getText().toString();
                mTvTipNum.setText(String.valueOf(string.length()));
            }
        });

        mEtTips.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                        //把dest算进去
                        if (dest.toString().length() + source.toString().length() > MAX_TIP_LENGTH) {
                            if (dest.toString().length() >= MAX_TIP_LENGTH) {
                                return "";
                            }
                            return source.toString().substring(0, MAX_TIP_LENGTH - dest.toString().length());
                        }
                        return null;
                    }
                }
        });

        // Pre-fills the form with the address RouterBridge returns, if there is one.
        ReceiveAddressListInfo shoppingAddress = RouterBridge.getShoppingAddress();
        if (shoppingAddress != null) {
            showAddress(shoppingAddress);
        }
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.ll_address)
    public void onAddressClick(View view) {
        // Opens the address screen for a result. The first callback receives the result Intent;
        // the second receives a Throwable.
        ActivityResultHelper.startForResult(getParentActivity(), SettingReceiveAddressActivity.createIntent(getParentActivity(), ADDRESS_KEY))
                .subscribe(new ResultCallback() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((Intent) o);
                    }

                    public void onResult(Intent intent) throws Exception {
                        // Reveals the name, phone and address views before the JSON under
                        // ADDRESS_KEY is parsed with Gson and displayed.
                        showAddressFields();
                        String address = intent.getStringExtra(ADDRESS_KEY);
                        ReceiveAddressListInfo listInfo = new Gson().fromJson(address, ReceiveAddressListInfo.class);
                        showAddress(listInfo);
                    }

                }, new ResultCallback() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    // A failure is ignored, and the shown address stays as it was.
                    public void onError(Throwable throwable) throws Exception {

                    }
                });
    }

    public void showAddress(ReceiveAddressListInfo listInfo) {
        // City and street are joined with two spaces. This displayed text is the address string
        // sent on commit.
        mTvAddress.setText(listInfo.getCityName() + "  " + listInfo.getAddress());
        mTvName.setText(listInfo.getReceiverName());
        mTvPhone.setText(listInfo.getReceiverMobile());

        showAddressFields();
    }

    /**
     * Swaps the placeholder icon and hint for the three filled-in text fields.
     */
    private void showAddressFields() {
        mIvAddress.setVisibility(View.GONE);
        mTvAddressHint.setVisibility(View.GONE);
        mTvName.setVisibility(View.VISIBLE);
        mTvPhone.setVisibility(View.VISIBLE);
        mTvAddress.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_commit)
    public void onCommitClick(View view) {
        // The values are read back from the text views, so what is sent is exactly what is
        // displayed.
        String name = mTvName.getText().toString();
        String phone = mTvPhone.getText().toString();
        String address = mTvAddress.getText().toString();
        String tips = mEtTips.getText().toString();
        // Only the phone is checked; an empty phone means no address was chosen, so a toast
        // prompts the user and nothing is sent.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请添加收件人信息");
            return;
        }
        if (prizePresenter == null) {
            return;
        }
        // Falls back to -1 when the prize detail has not arrived yet.
        int gid = prizeData != null ? prizeData.getGid() : -1;
        prizePresenter.takeReward(taskId, source, gid, name, phone, address, tips);
    }

    @Override
    public void showPrize(PrizeData prizeData) {
        this.prizeData = prizeData;
        // The 16 dp corner radius is converted to pixels before the prize image is loaded.
        ImageLoader.load(prizeData.getPrizeImage())
                .setCornerRadius(ResourceUtils2.dpToPx(16.0F))
                .into(mIvPrize);
        mTvPrizeName.setText(prizeData.getPrizeName());
    }

    @Override
    public void onRewardTaken() {
        // The callback may arrive after the fragment is detached; without this check the activity
        // calls would fail.
        if (getParentActivity() == null || !isAdded()) {
            return;
        }
        ReceiveAwardTipActivity.start(getParentActivity());
        getParentActivity().finish();
    }

    @Override
    public boolean isAlive() {
        // Tells the presenter whether the fragment is still attached.
        return isAdded();
    }
}
