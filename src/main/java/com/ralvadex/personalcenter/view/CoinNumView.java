/*
 * Shows the user's coin total and sign-in days, or a login prompt when logged out, and routes taps
 * to the rules sheet, login or the coin detail screen. setData stores the rules, failed-sign flag
 * and total, then fills the labels; setCoinNum adds to that stored total. A timestamp under
 * curMonthHasDisplayed in KeyValueStore records when the coin detail screen was opened, and while
 * it falls in the current month, tvFail stays hidden. loadMonthState reads it at construction and
 * again on window visibility changes; saveMonthState writes it when the coin screen opens.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.CarCoinActivity;
import com.ralvadex.personalcenter.tools.DateUtil;
import com.ralvadex.personalcenter.tools.DialogUtils;
import com.ralvadex.personalcenter.tools.NumberFormatter;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.List;

public class CoinNumView extends RelativeLayout {
    @BindView(R2.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R2.id.tv_coin)
    TextView tvCoin;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_fail)
    TextView tvFail;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    private List<String> rules;
    private boolean hasFailedSign;
    private boolean hasDisplayedThisMonth;
    private int coinTotal;

    public CoinNumView(Context context) {
        super(context);
        initView(context, null);
    }

    public CoinNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CoinNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Login state is applied before any data arrives, so a logged-out user sees the login prompt
     * straight away.
     */
    private void initView(Context context, AttributeSet attrs) {
        View root = ResourceUtils2.inflate(context, R.layout.personcenter_coin_num_view, this, true);
        ButterKnife.bind(root);
        refreshLoginState();
        loadMonthState();
    }

    public void refreshLoginState() {
        setLoginState(RouterBridge.isLoggedIn());
    }

    /**
     * refreshLoginState runs first and sets a fixed tip text, which a logged-in user then sees
     * replaced by the day count. The fields are stored even when logged out, so the rules sheet
     * and setCoinNum use these values.
     */
    public void setData(int totalCoinNum, int days, List<String> rules, boolean hasFailedSign) {
        refreshLoginState();
        this.rules = rules;
        this.hasFailedSign = hasFailedSign;
        this.coinTotal = totalCoinNum;
        if (RouterBridge.isLoggedIn()) {
            tvTip.setText("累计签到" + days + "天");
            String text = NumberFormatter.formatCountWan(totalCoinNum);
            tvCoinNum.setText(String.valueOf(text));
            // The failure notice needs both a failed sign-in and no coin-screen visit recorded for
            // this month.
            tvFail.setVisibility(hasFailedSign && !hasDisplayedThisMonth ? VISIBLE : GONE);
        }
    }

    /**
     * Adds to the total last given to setData and shows it formatted. For example, 120 plus 5
     * becomes "125".
     */
    public void setCoinNum(int coinNum) {
        coinTotal = coinTotal + coinNum;
        tvCoinNum.setText(NumberFormatter.formatCountWan(coinTotal));
    }

    public void setLoginState(boolean isLoggedIn) {
        tvTip.setText(isLoggedIn ? "累计签到天" : "登录领车币");
        tvCoin.setVisibility(isLoggedIn ? VISIBLE : GONE);
        tvCoinNum.setVisibility(isLoggedIn ? VISIBLE : GONE);
        tvLogin.setVisibility(isLoggedIn ? GONE : VISIBLE);
    }


    @OnClick(R2.id.tv_tip)
    public void onClickTip(View view) {
        // Shows the rules list from the most recent setData call.
        DialogUtils.newContentBottomDialogBuilder()
                .setTitle("活动规则")
                .setContents(rules)
                .build((Activity) getContext())
                .show();
    }

    @OnClick(R2.id.tv_login)
    public void clickLogin(View view) {
        ClickTracker.trackJumpToLogin();
        RouterBridge.showLoginDialogForResult((Activity) getContext(), new RouterBridge.ResultCallback<Intent>() {
            @Override
            public void onResult(Intent intent) {
                LogUtils.logWarning("tag", "" + intent);
            }
        });
    }

    @OnClick(R2.id.car_coin)
    public void startCarCoin() {
        ClickTracker.trackCustomClick("chebimingxi");

        // On the logged-out path, the launch and the month record both happen inside the login
        // callback.
        if (RouterBridge.isLoggedIn()) {
            CarCoinActivity.launch(getContext());
            saveMonthState();
        } else {
            RouterBridge.loginGuideForResult((Activity) getContext(), new RouterBridge.ResultCallback<Intent>() {
                @Override
                public void onResult(Intent intent) {
                    CarCoinActivity.launch(getContext());
                    saveMonthState();
                }
            });
        }
    }

    public void loadMonthState() {
        // Defaults to 0 when nothing has been stored; DateUtil.isSameMonthAsNow decides whether
        // the stored time counts as this month.
        long lastTimeMills = KeyValueStore.getDefaultInstance().getLong("curMonthHasDisplayed", 0L);
        hasDisplayedThisMonth = DateUtil.isSameMonthAsNow(lastTimeMills);
    }


    public void saveMonthState() {
        // Writes only while the flag is still false. The field itself is not updated here;
        // onWindowVisibilityChanged reloads it from storage.
        if (hasDisplayedThisMonth) return;
        KeyValueStore keyValueStore = KeyValueStore.getDefaultInstance();
        keyValueStore.putLong("curMonthHasDisplayed", System.currentTimeMillis());
        keyValueStore.release();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Reloads only while logged in and not yet marked. After a return from the coin screen,
        // the stored timestamp flips the flag and hides tvFail.
        if (RouterBridge.isLoggedIn() && !hasDisplayedThisMonth) {
            loadMonthState();
            tvFail.setVisibility(hasFailedSign && !hasDisplayedThisMonth ? VISIBLE : GONE);
        }
    }
}
