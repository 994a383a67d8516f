/*
 * Screen for claiming a virtual prize: it shows the prize, takes a phone number and a message
 * code, and submits the claim. The prize id and source come from the argument Bundle. In
 * onActivityCreated they are passed to loadRewardDetail on a presenter that is given this fragment
 * as its view. Requesting a code disables the code button, and a 60-second countdown re-enables
 * it. Committing sends the prize id, source, the prize's gid, the phone and the code. A taken
 * reward opens a tip activity and closes the host activity.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.PrizeContract;
import app.util.VirtualPrizePresenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.ReceiveAwardTipActivity;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.PrizeData;
import app.util.LoginInputs;
import com.sudi.route.annotation.IntentParam;
import com.drarono.root.image.ImageLoader;

public class VirtualPrizeFragment extends BasePersonCenterFragment
        implements PrizeContract.VirtualPrizeView {

    @BindView(R.id.iv_prize)
    ImageView mIvPrize;
    @BindView(R.id.tv_name)
    TextView  mTvName;
    @BindView(R.id.et_phone_num)
    EditText  mEtPhoneNum;
    @BindView(R.id.et_msg_code)
    EditText  mEtMsgCode;
    @BindView(R.id.tv_get_msg_code)
    TextView  mTvGetMsgCode;
    @BindView(R.id.tv_commit)
    TextView  mTvCommit;

    /**
     * Filled from the argument with key "id". It stays 0 if that entry is missing or unreadable,
     * and that 0 is still sent to the presenter.
     */
    @IntentParam("id")
    int prizeId;
    @IntentParam("source")
    int sourceId;

    /**
     * Null until showPrize runs, which is why onClickCommit checks it before reading the gid.
     */
    private PrizeData        prizeData;
    private VirtualPrizePresenter  presenter;
    private CountDownTimer   countDownTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_fragment_virtual_prize, container , false);
    }

    public static Fragment createInstance(int prizeId, int source) {
        Fragment fragment = new VirtualPrizeFragment();
        Bundle args = new Bundle();
        args.putInt("id", prizeId);
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VirtualPrizePresenter(this);
        presenter.loadRewardDetail(prizeId, sourceId);
    }

    @Override
    public void showPrize(PrizeData prize) {
        prizeData = prize;
        ImageLoader.load(prize.getPrizeImage()).setCornerRadius(ResourceUtils2.dpToPx(16.0F)).into(mIvPrize);
        mTvName.setText(prize.getPrizeName());
    }

    @OnClick(R.id.tv_get_msg_code)
    public void onClickGetCode(View view) {
        String phone = mEtPhoneNum.getText().toString();
        if (checkPhone(phone)) {
            return;
        }
        // Stays disabled until the countdown finishes or setGetCodeEnabled re-enables it. This
        // blocks repeated code requests while one is pending.
        mTvGetMsgCode.setEnabled(false);
        presenter.sendVoiceCode(phone);
    }

    /**
     * Returns true when the phone is rejected, after a toast explaining why. Empty input is
     * checked first, then the LoginInputs format check. Callers stop on true.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.personcenter_enter_your_phone));
            return true;
        } else if (!LoginInputs.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.personcenter_enter_right_phone));
            return true;
        }
        return false;
    }

    @OnClick(R.id.tv_commit)
    public void onClickCommit(View view) {
        String phone = mEtPhoneNum.getText().toString();
        String code = mEtMsgCode.getText().toString();
        if (checkPhone(phone)) {
            return;
        } else if (StringUtils.isEmpty(code)) {
            ToastUtils.show(getString(R.string.personcenter_enter_msg_code));
            return;
        }
        // A commit made before the prize detail has arrived sends -1 as the gid.
        int gid = prizeData != null ? prizeData.getGid() : -1;
        presenter.takeVirtualReward(prizeId, sourceId, gid, phone, code);
    }

    @Override
    public void startCodeCountdown() {
        // Runs 60 s in 1 s steps. Integer division truncates, so a tick with 42 500 ms left shows
        // 42. Both callbacks return early once the fragment is detached, so they never touch a
        // view that is no longer shown.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                if (!isAlive()) {
                    return;
                }
                mTvGetMsgCode.setText(l / 1000 + "秒后重获取");
            }

            @Override
            public void onFinish() {
                if (!isAlive()) {
                    return;
                }
                mTvGetMsgCode.setText(R.string.personcenter_get_msg_code);
                mTvGetMsgCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void setGetCodeEnabled(boolean enabled) {
        mTvGetMsgCode.setEnabled(enabled);
    }

    @Override
    public void onRewardTaken() {
        // The result may arrive after the fragment has left its activity. In that case nothing is
        // started or finished.
        if (getParentActivity() == null || !isAdded()) {
            return;
        }
        ReceiveAwardTipActivity.start(getParentActivity());
        getParentActivity().finish();
    }

    @Override
    public boolean isAlive() {
        return isAdded();
    }
}
