/*
 * A vertical LinearLayout that shows the daily sign-in card. It inflates and binds its children
 * when constructed, and callers then push state in through setPresenter, setAutoSign,
 * setSignTaskData, setCover and setWelfareItems. setSignTaskData drives most of the card: it
 * rebuilds the reward chips, the sign button, the push button and the tip text, and it may call
 * presenter.signIn itself when auto-sign is armed. The arrow, push and sign buttons all route into
 * clickAllowDonw. The arrow rotation is shared between the user toggle and collapseIfExpanded
 * through the animating flag. Exposure events are reported when the view attaches and when a cover
 * is set.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;
import app.util.WelfarePresenterImpl;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.BannerAdapter;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.WelfareCover;
import com.ralvadex.personalcenter.model.WelfareItem;
import com.ralvadex.personalcenter.tools.PushSettingHelper;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.GravitySnapHelper;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.android.flexbox.FlexboxLayout;
import com.drarono.root.image.ImageLoader;

import java.util.Collection;
import java.util.List;

/**
 * Listens to its own ExpandableLayout so it can fade that section as it changes.
 */
public class SingPrizeView extends LinearLayout implements ExpandableLayout.OnExpansionUpdateListener {
    @BindView(R2.id.sign_days_view)
    SignProgressView1 mSignDaysView;
    @BindView(R2.id.fl_prize)
    FlexboxLayout mFlPrize;
    @BindView(R2.id.tv_sing_tip)
    TextView mTvTip;
    @BindView(R2.id.view_pager)
    RecyclerView mViewPager;
    @BindView(R2.id.iv_cover)
    ImageView mIvCover;
    @BindView(R2.id.expanded_sign)
    ExpandableLayout mExpanded;
    @BindView(R2.id.btn_down)
    ImageButton mImageButton;
    @BindView(R2.id.fl_tip)
    View mTipLayout;
    @BindView(R2.id.btn_set_push)
    Button mBtnSetPush;
    @BindView(R2.id.btn_sign)
    Button mBtnSign;
    /**
     * When true, the next setSignTaskData call that carries network data with a non-empty token
     * signs in and then clears this flag, so the flag fires at most once each time it is armed.
     */
    private boolean autoSign;
    private SignTaskData signTaskData;
    /**
     * Running alpha for mExpanded, changed in fixed steps in onExpansionUpdate rather than
     * computed from the expansion fraction.
     */
    private float expandAlpha = 1f;
    /**
     * Set by the animation listener when a rotation starts and cleared when it ends; animateArrow
     * ignores calls while it is true.
     */
    private boolean animating;

    /**
     * Read by onAttachedToWindow to map visible banner positions back onto items; assigned only
     * when a non-empty list is given.
     */
    private List<WelfareItem> welfareItems;
    /**
     * Stays null until setCover runs with a non-null cover.
     */
    private String coverTitle;

    public SingPrizeView(@NonNull Context context) {
        this(context, null);
    }

    public SingPrizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingPrizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated straight into this view, so ButterKnife.bind has to come after the
     * inflate for the bound fields to resolve. The login-based visibility is evaluated again in
     * setSignTaskData.
     */
    private void initView(Context context) {
        ResourceUtils2.inflate(context, R.layout.personcenter_view_sing_prize, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        mSignDaysView.setVisibility(RouterBridge.isLoggedIn() ? VISIBLE : GONE);
        // Registers this view to get the expansion callbacks that drive the fade in
        // onExpansionUpdate.
        mExpanded.setOnExpansionUpdateListener(this);
        mExpanded.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Stores the data that the sign-button click checks, then refreshes the card from it. Null
     * data hides the sign button and clears the reward chips.
     */
    public void setSignTaskData(SignTaskData signTaskData) {
        this.signTaskData = signTaskData;
        // Auto sign-in needs fresh network data with a token, and presenter must already be set.
        // On this branch the sign button's visibility is left unchanged.
        if (autoSign && signTaskData != null && signTaskData.isFromNet() && !StringUtils.isEmpty(signTaskData.getToken())) {
            presenter.signIn();
            setAutoSign(false);
        } else {
            setSignButtonVisible(signTaskData != null && !signTaskData.isIsSigned());
        }
        // 是否显示开通知
        mBtnSetPush.setVisibility(PushSettingHelper.isPushEnabled(getContext()) ? GONE : VISIBLE);

        mSignDaysView.setVisibility(RouterBridge.isLoggedIn() ? VISIBLE : GONE);
        showRewards(signTaskData != null ? signTaskData.getRewards() : null);
        SignTaskData.SevenDaySign days = signTaskData != null ? signTaskData.getSevenDaySignIn() : null;

        // Logged-out users see no tip area, and the progress view is already hidden above.
        if (!RouterBridge.isLoggedIn()) {
            mTipLayout.setVisibility(GONE);
        } else {
            if (days != null) {
                // A lottery chance or an unclaimed reward takes priority over the signed-today
                // text; otherwise the tip is blank. Example: one reward with awardStatus 0 and
                // isDone true shows the not-received text even when today is already signed.
                if (days.isCanLottery() || hasClaimableReward(signTaskData.getRewards())) {
                    mTvTip.setText(R.string.personcenter_rewardnot_received);
                } else {
                    if (signTaskData.isIsSigned()) {
                        mTvTip.setText(R.string.personcenter_signedin_today);
                    } else {
                        mTvTip.setText("");
                    }
                }
                mSignDaysView.setSignDays(days);
            }
            // Shown whenever the user is logged in, even when days is null and the tip keeps its
            // earlier text.
            mTvTip.setVisibility(VISIBLE);
            mTipLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Both the sign click and auto sign-in call this directly, so it must be set before either can
     * happen.
     */
    private WelfarePresenterImpl presenter;

    public void setAutoSign(boolean autoSign) {
        this.autoSign = autoSign;
    }

    public void setSignButtonVisible(boolean visible) {
        mBtnSign.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true at the first reward that is done and has awardStatus 0. An empty list gives
     * false, and the list must not be null.
     */
    public boolean hasClaimableReward(List<SignTaskData.Reward> rewards) {
        boolean result = false;
        int length = rewards.size();
        for (int i = 0;i<length;i++) {
            SignTaskData.Reward reward = rewards.get(i);
            if (reward.getAwardStatus() == 0 && reward.isIsDone()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Clears the flexbox and then adds one PraizeItem chip per reward, so repeated calls do not
     * pile up chips. Each chip is 82dp tall, wraps its width, sits 10dp from the next chip and has
     * 10dp and 8dp of side padding.
     */
    private void showRewards(List<SignTaskData.Reward> rewards) {
        mFlPrize.removeAllViews();
        if (CollectionUtils.isCollectionEmpty(rewards)) {
            return;
        }
        for (SignTaskData.Reward reward : rewards) {
            PraizeItem item = new PraizeItem(getContext());
            item.setReward(reward);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    ResourceUtils2.dpToPx(82));
            params.rightMargin = ResourceUtils2.dpToPx(10);
            item.setPadding(ResourceUtils2.dpToPx(10), 0, ResourceUtils2.dpToPx(8), 0);
            item.setBackgroundResource(R.drawable.personcenter_shape_color_sing_reward);
            mFlPrize.addView(item, params);
        }
    }

    // 根据展开状态调整透明度
    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // Only states 1 and 2 change the view's alpha, by -0.1 and +0.2 per callback. States 0 and
        // 3 only reset the running value, to 0 and 1, without applying it. Example: starting from
        // 1, four callbacks in state 1 leave alpha at 0.6; starting from 0, five callbacks in
        // state 2 bring it back to 1.0.
        if (state == 0) {
            expandAlpha = 0f;
        } else if (state == 1) {
            expandAlpha -= 0.1f;
            mExpanded.setAlpha(expandAlpha);
        } else if (state == 2) {
            expandAlpha += 0.2f;
            mExpanded.setAlpha(expandAlpha);
        } else if (state == 3) {
            expandAlpha = 1f;
        }
    }

    /**
     * Lets outside code close the section while keeping the arrow in step; it does nothing when
     * the section is already collapsed.
     */
    public void collapseIfExpanded() {
        if (mExpanded.isExpanded()) {
            mExpanded.collapse();
            animateArrow();
        }
    }

    private void animateArrow() {
        // A call made during a running rotation is dropped, not queued.
        if (animating) return;
        // rotationBy is relative, so each finished call turns the arrow 180 degrees from wherever
        // it is, over 300 ms.
        mImageButton.animate()
                .rotationBy(180f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * One handler for the three ButterKnife-bound buttons, chosen by view id.
     */
    @SuppressLint("CheckResult")
    @OnClick({R2.id.btn_down, R2.id.btn_set_push, R2.id.btn_sign})
    public void clickAllowDonw(View view) {
        if (view.getId() == R.id.btn_down) {// 下拉
            // 展开或折叠
            if (mExpanded.isExpanded()) {
                mExpanded.collapse();
            } else {
                mExpanded.expand();
            }
            // 旋转箭头
            animateArrow();
        } else if (view.getId() == R.id.btn_set_push) {// 开通知
            ClickTracker.trackCustomClick("kaitongzhi");
            // Casts the context to Activity, so this view must live in an Activity context. The
            // push button is checked again whether the settings result succeeds or fails.
            PushSettingHelper.pushSettingForResult(((Activity) getContext()))
                    .subscribe(intent -> {
                        refreshPushButton();
                    }, throwable -> {
                        refreshPushButton();
                    });
        } else if (view.getId() == R.id.btn_sign) {// 签到
            // A missing token shows a retry toast and returns before tracking, so the check-in
            // event is recorded only for attempts that reach the presenter.
            if (signTaskData == null || StringUtils.isEmpty(signTaskData.getToken())) {
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_sign_error_retry));
                return;
            }
            ClickTracker.trackCheckIn();
            presenter.signIn();
        }
    }

    /**
     * Marks the push guide as shown if it was pending, and hides the push button only once push is
     * enabled; it never shows the button again.
     */
    private void refreshPushButton() {
        if (PushSettingHelper.shouldShowPushGuide(getContext())) {
            PushSettingHelper.savePushGuideShown(((Activity) getContext()).getApplication());
        }
        // 通知已开启时隐藏开启按钮
        if (PushSettingHelper.isPushEnabled(getContext())) {
            mBtnSetPush.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Runs on every attach, so these exposure events repeat each time the view comes back onto
        // a window.
        super.onAttachedToWindow();
        // 埋点
        ClickTracker.trackContentTitle("huodongguangchang");
        ClickTracker.trackContentTitle("zhengchefuli");
        ClickTracker.trackContentTitle("huodongyunyingwei_" + coverTitle);
        if (!PushSettingHelper.isPushEnabled(getContext())) {
            ClickTracker.trackContentTitle("qiandaobucuoguo");
        }
        RecyclerView.LayoutManager layoutManager = mViewPager.getLayoutManager();
        if (layoutManager != null) {
            // setWelfareItems installs a RecyclerViewNoBugLinearLayoutManager, which makes this cast
            // valid.
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // The range runs from the first fully visible position to the last partly visible one.
            // A -1 result, returned when nothing qualifies, is skipped by the i < 0 check.
            int start = manager.findFirstCompletelyVisibleItemPosition();
            int end = manager.findLastVisibleItemPosition();
            for (int i = start; i <= end; i++) {
                if (i < 0) continue;
                // The modulo folds positions onto welfareItems; for example, position 7 with 5
                // items reports item 2.
                int index = i % welfareItems.size();
                ClickTracker.trackContentTitle("huodongyunyingwei_" + welfareItems.get(index).title);
            }
        }
    }

    public void setPresenter(WelfarePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void setSignViewEnable(boolean enabled) {
        mBtnSign.setEnabled(enabled);
    }

    /**
     * Loads the cover image with 16dp corners, records its exposure at once and opens cover.url on
     * tap. A null cover only hides the image and leaves coverTitle and any earlier click listener
     * as they were.
     */
    public void setCover(final WelfareCover cover) {
        if (cover != null) {
            mIvCover.setVisibility(VISIBLE);
            ImageLoader.load(cover.image)
                    .setCornerRadius(ResourceUtils2.dpToPx(16))
                    .into(mIvCover);
            // 封面点击事件
            coverTitle = cover.title;
            ClickTracker.trackContentTitle("huodongyunyingwei_" + coverTitle);
            mIvCover.setOnClickListener(v -> {
                ClickTracker.trackCustomClick("huodongyunyingwei_" + coverTitle);
                RouterUtils.routeUrl(cover.url)
                        .go(getContext());
            });
        } else {
            mIvCover.setVisibility(GONE);
        }
    }

    /**
     * An empty or null list only hides the banner and keeps any earlier welfareItems. Otherwise
     * each call installs a new horizontal layout manager, a new BannerAdapter over the list and a
     * new start-gravity snap helper.
     */
    public void setWelfareItems(List<WelfareItem> welfareItems) {
        if (CollectionUtils.isCollectionEmpty(welfareItems)) {
            mViewPager.setVisibility(GONE);
        } else {
            this.welfareItems = welfareItems;
            mViewPager.setVisibility(VISIBLE);
            LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mViewPager.setLayoutManager(manager);
            mViewPager.setAdapter(new BannerAdapter(getContext(), this.welfareItems, R.layout.personcenter_item_welfare_topic_banner));
            new GravitySnapHelper(Gravity.START)
                    .attachToRecyclerView(mViewPager);
        }
    }

}
