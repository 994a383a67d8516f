/*
 * Header of the welfare center that combines a coin count view and a sign-in prize view, both
 * inflated from one layout. Once ButterKnife has bound both views in initView, every public method
 * forwards to them. setSignTaskData feeds both views, and each other method reaches only the
 * sign-in view or only the coin view. Apart from the Unbinder, the header keeps no state of its
 * own.
 */
package com.ralvadex.personalcenter.view;

import app.util.WelfarePresenterImpl;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.model.SignTaskData;

public class WelfareCenterHeader extends FrameLayout {

    @BindView(R2.id.coin_num_view)
    CoinNumView mCoinNumView;

    @BindView(R2.id.sing_prize_view)
    SingPrizeView mSingPrizeView;

    private Unbinder unbinder;

    public WelfareCenterHeader(Context context) {
        super(context);
        initView(context);
    }

    public WelfareCenterHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WelfareCenterHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ResourceUtils2.inflate(context, R.layout.personcenter_layout_rob_coin, this, true);
        // Binding right after inflation makes both fields available before any setter can be
        // called.
        unbinder = ButterKnife.bind(this);
    }

    public void setSignTaskData(SignTaskData signData) {
        // Returns without change when the coin view is not bound. signData itself must be
        // non-null.
        if (mCoinNumView == null)
            return;
        // Score, signed-times count, rules and the score-expired flag all come from the same
        // SignTaskData.
        mCoinNumView.setData(signData.getScore(), signData.getSignedTimes(), signData.getRules(), signData.isScoreExpired());
        mSingPrizeView.setSignTaskData(signData);
    }

    public void setAutoSign(boolean isAutoSign) {
        mSingPrizeView.setAutoSign(isAutoSign);
    }

    /**
     * The flag meanings are opposite: setSignState(true) shows the sign button, while
     * setIsSigned(true) hides it.
     */
    public void setSignState(boolean isSign) {
        mSingPrizeView.setSignButtonVisible(isSign);
    }

    public void setCoinNumber(int newCoinNumber) {
        mCoinNumView.setCoinNum(newCoinNumber);
    }

    public SingPrizeView getSingView() {
        return mSingPrizeView;
    }

    public void setPresenter(WelfarePresenterImpl welfarePresenter) {
        mSingPrizeView.setPresenter(welfarePresenter);
    }

    public void setIsSigned(boolean isSigned) {
        mSingPrizeView.setSignButtonVisible(!isSigned);
    }

    /**
     * The login state is passed straight through as the sign view's enabled flag.
     */
    public void setSignViewEnable(boolean loginState) {
        mSingPrizeView.setSignViewEnable(loginState);
    }
}
