/*
 * Builds the header of a personal profile page: a LinearLayout that inflates its own layout, binds
 * child views with ButterKnife, and draws a PersonalInfo as avatar, name, summary, counters,
 * identity badges, city, group link, chat section and follow button. The host sets the viewed
 * user's id with setUserId before binding data, because isSelf compares that id with the logged-in
 * user and picks between the owner and visitor variants. setDataToView stores the PersonalInfo in
 * a field that click handlers and later update methods read and change. Clicks arrive through
 * onClick, for listeners registered by hand, and through onViewClicked, for ButterKnife bindings.
 * A follow toggle calls FocusApi, updates the stored model and broadcasts the new status on two
 * event buses.
 */
package com.ralvadex.personalcenter.view;

import app.util.UiScheduler;
import app.util.ResultCallback;
import app.util.FocusApi;
import app.util.FollowChangeEvent;
import app.util.EventParams;
import app.util.ClickTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.emoji.emojicon.EmojiconTextView;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.BigAvatarActivity;
import com.ralvadex.personalcenter.activity.ChatListActivity;
import com.ralvadex.personalcenter.activity.MemberActivity;
import com.ralvadex.personalcenter.activity.MyRelationActivity;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.activity.SettingAreaActivity;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.model.FollowResultModel;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.model.RecommendUser;
import com.ralvadex.personalcenter.tools.ImageUtils;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.google.gson.Gson;
import com.drarono.root.image.ImageLoader;
import com.drarono.bundleforbundle.event.BundleEventBus;
import com.drarono.viewmodel.user.model.User;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as one shared click listener for the badge, avatar, group, card and city views registered
 * in bindClickListeners; onClick tells them apart by reference.
 */
public class PersonalHeadView extends LinearLayout implements View.OnClickListener {
    @BindView(R2.id.follow_txt)
    TextView mFollowTxt;
    @BindView(R2.id.fans_txt)
    TextView mFansTxt;
    @BindView(R2.id.focus_add)
    TextView mFocusAdd;
    @BindView(R2.id.message_txt)
    TextView mMessageTxt;
    @BindView(2131492903)
    ImageView ivArrowBlue;
    @BindView(R2.id.community_level)
    TextView tvCommunityLevel;
    @BindView(2131493516)
    CircleImageView mUserImage;
    @BindView(2131493519)
    TextView mUserName;
    @BindView(2131493425)
    TextView tvInentyUser;
    @BindView(2131493080)
    ImageView mIvGender;
    @BindView(2131493422)
    TextView tvIdentifyModerator;
    @BindView(2131493330)
    TextView mSummaryTxt;
    @BindView(2131493225)
    TextView mPariseTxt;
    @BindView(2131492942)
    ImageView mChatImage1;
    @BindView(2131492943)
    ImageView mChatImage2;
    @BindView(2131492944)
    ImageView mChatImage3;
    @BindView(2131492945)
    ImageView mChatImage4;
    @BindView(2131492895)
    TextView mChatNameCount;
    @BindView(2131493016)
    LinearLayout mFocusLayout;
    @BindView(2131493009)
    View flInenty;
    @BindView(2131493192)
    PersonalUserView mPersonalUserView;
    @BindView(2131493103)
    LinearLayout mLayoutAdd;
    @BindView(2131493002)
    ViewFlipper mViewFlipper;
    @BindView(2131492939)
    TextView mChatCount;
    @BindView(2131492940)
    RelativeLayout mChatRlLayout;
    @BindView(2131493254)
    RelativeLayout mRlChatLayout;
    @BindView(2131492946)
    RelativeLayout mChatLayout;
    @BindView(2131492966)
    TextView mCreateChat;
    @BindView(2131492952)
    TextView tvCityName;
    @BindView(2131493031)
    TextView mGroupTxt;
    @BindView(2131493423)
    TextView tvIndentyCar;
    @BindView(2131493424)
    TextView tvIndentyExpert;
    @BindView(2131492933)
    View mCardView;
    @BindView(2131493086)
    ImageView ivMocard;

    /**
     * Context passed to the constructor; later cast to Activity for dialogs, so this view must
     * live inside an Activity.
     */
    private Context mContext;
    private int userId;
    private String chatId;
    /**
     * Null until setDataToView, updateFollowInfo or updateFanInfo runs; most click handlers return
     * early while it is null.
     */
    private PersonalInfo personalInfo;
    private FocusListener focusListener;
    /**
     * Formatted avatar address from setAvatar, handed to the full-size avatar screen.
     */
    private String avatarUrl;
    /**
     * Copied from personalInfo.type in setDataToView; bindChatInfo lets type 2 owners create a
     * chat.
     */
    private int userType;
    /**
     * Page address from setMoCard, opened when the card icon is tapped.
     */
    private String moCardUrl;

    /**
     * Set from personalInfo in setDataToView when it is positive and reset to 0 only when the
     * profile has neither an organization nor members; openGroup opens this id.
     */
    private int orgUserId;

    /**
     * Time in milliseconds of the last follow click that got through; used to drop taps that come
     * within one second of it.
     */
    private long lastFocusClickTime;

    /**
     * Stores the card page address and sets the icon's selected state from isMoVip, so a selector
     * drawable can show the member look; moBean must not be null.
     */
    public void setMoCard(MoBean moBean) {
        moCardUrl = moBean.getDetailUrl();
        ivMocard.setSelected(moBean.isMoVip());
    }

    public interface FocusListener {
        void onFollowChanged();
    }

    @Override
    public void onClick(View v) {
        // The avatar and the gender icon share one action: log the tap, then open the large avatar
        // screen with the formatted address.
        if (v == mUserImage || v == mIvGender) {
            ClickTracker.trackAvatarById(userId);
            BigAvatarActivity.start(getContext(), avatarUrl, userId);
        } else if (v == tvIndentyCar) {
            // The click event is sent before the null check, so it is logged even when no profile
            // data has arrived yet.
            EventParams.create().setCtitle("renzhengchezhu").send();
            if (personalInfo == null) {
                return;
            }
            // The numeric serialId is joined to an empty string to pass it as a String.
            RouterBridge.openSummarizeFromContext(mContext, "" + personalInfo.serialId, personalInfo.serialName);
        } else if (v == tvInentyUser) {
            openPersonalAuth();
        } else if (v == mGroupTxt) {
            openGroup();
        } else if (v == tvIndentyExpert) {
            ClickTracker.trackBrandSpecial();
            showExpertDialog();
        } else if (v == tvIdentifyModerator) {
            showCommunityDialog();
        } else if (v == ivMocard) {
            // Only the tracking label differs between viewing your own profile and someone else's.
            if (isSelf()) {
                ClickTracker.trackClickText("zhutaidianjihuiyuan");
            } else {
                ClickTracker.trackClickText("ketaidianjihuiyuan");
            }
            // A logged-in user goes straight to the card page; otherwise the login dialog is shown
            // and the page opens from its result callback, reading moCardUrl at that moment.
            if (RouterBridge.isLoggedIn()) {
                WebViewLauncher.launchWebView((Activity) getContext(), moCardUrl);
            } else {
                //1.显示登录框
                RouterBridge.showLoginDialogForResult((Activity) getContext(), result -> {
                    WebViewLauncher.launchWebView((Activity) getContext(), moCardUrl);
                });
            }
        } else if (v == tvCityName) {
            // The city label opens area settings only on your own profile; visitors' taps do
            // nothing.
            if (!isSelf()) {
                return;
            }
            //打开设置
            SettingAreaActivity.start(getContext());
        }
    }

    /**
     * Shows the community identity's description and content in a dialog with a single dismiss
     * item; needs personalInfo and an Activity context.
     */
    private void showCommunityDialog() {
        if (personalInfo == null) {
            return;
        }
        DialogBuilder.create()
                .setTitle(personalInfo.getCommunityDescription())
                .setMessage(personalInfo.getCommunityContent())
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "知道了";
                    }
                })
                .build((Activity) getContext()).show();
    }

    /**
     * Same dialog shape as the community one, but both texts come from fixed string resources, so
     * it needs no profile data.
     */
    private void showExpertDialog() {
        DialogBuilder.create()
                .setTitle(ResourceUtils2.getString(R.string.personcenter_indenty_expert))
                .setMessage(ResourceUtils2.getString(R.string.personcenter_expert_tips))
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "知道了";
                    }
                })
                .build((Activity) getContext()).show();
    }

    /**
     * Must run after ButterKnife.bind, since the fields are null before it; the counters, follow,
     * message and level views are handled by onViewClicked instead.
     */
    private void bindClickListeners() {
        tvIndentyCar.setOnClickListener(this);
        tvIndentyExpert.setOnClickListener(this);
        tvIdentifyModerator.setOnClickListener(this);
        tvInentyUser.setOnClickListener(this);
        mUserImage.setOnClickListener(this);
        mIvGender.setOnClickListener(this);
        mGroupTxt.setOnClickListener(this);
        ivMocard.setOnClickListener(this);
        tvCityName.setOnClickListener(this);
    }

    /**
     * An organization takes priority over the member list. For example, orgUserId 5 with
     * memberCount 3 opens profile 5, not the members; with orgUserId 0 and memberCount 3 it opens
     * this user's member screen.
     */
    private void openGroup() {
        if (personalInfo == null) {
            return;
        }
        if (personalInfo.orgUserId > 0) {
            EventParams.create().setCtitle("qiyerenzheng").send();
            PersonalCenterActivity.startById(mContext, orgUserId);
        } else if (personalInfo.memberCount > 0) {
            MemberActivity.start(mContext, userId);
        }
    }

    /**
     * Needs personalInfo to be set by setDataToView first. It writes 1 or 0 into showLocation and
     * the new name, then re-evaluates the label.
     */
    public void updateLocation(boolean isShow, String name) {
        personalInfo.showLocation = isShow ? 1 : 0;
        personalInfo.showCityName = name;
        refreshCityName();
    }

    /**
     * The label is shown only when all three hold: the city name is not empty, it differs from the
     * resource string for the country, and showLocation() is true. Text is always written, so a
     * name equal to the country string is set but hidden.
     */
    private void refreshCityName() {
        boolean showCityName = !TextUtils.isEmpty(personalInfo.getShowCityName())
                && !ResourceUtils2.getString(R.string.personcenter_location_country).equals(personalInfo.showCityName)
                && personalInfo.showLocation();
        tvCityName.setVisibility(showCityName ? VISIBLE : GONE);
        tvCityName.setText(personalInfo.getShowCityName());
    }

    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * All three constructors end in init, so inflation and binding happen however the view is
     * created.
     */
    public PersonalHeadView(Context context) {
        super(context);
        init(context);
    }

    public PersonalHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonalHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Needs to be called before setDataToView and bindChatInfo, because isSelf and every
     * navigation call read this id.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the card's Y position in window coordinates plus 8dp converted to pixels. For
     * example, a card at y=600 on a screen where 8dp is 24px gives 624. It is meaningful only
     * after layout, since it is read from on-screen position.
     */
    public int getCardTopMargin() {
        int[] location = new int[2];
        mCardView.getLocationInWindow(location);
        int top = location[1];
        top += ResourceUtils2.dpToPx(8.0F);
        Log.i("PersonalCenterFragment", "card top : " + top);
        return top;
    }

    private void init(Context context) {
        mContext = context;
        // Inflates with this view as the root, so the layout's children are added straight into
        // this LinearLayout before ButterKnife looks them up.
        inflate(mContext, R.layout.personcenter_personal_head, this);
        ButterKnife.bind(this);
        // The chat section and group label stay hidden until bindChatInfo or setDataToView decides
        // to show them.
        mChatRlLayout.setVisibility(GONE);
        mGroupTxt.setVisibility(GONE);
        bindClickListeners();
    }

    /**
     * Sets the four identity badges (expert, community, author, car) from personalInfo. With null
     * data the whole badge container is hidden.
     */
    @SuppressLint("CheckResult")
    private void setIndetyInfo(PersonalInfo personalInfo) {
        if (personalInfo == null) {
            flInenty.setVisibility(GONE);
            return;
        } else {
            flInenty.setVisibility(VISIBLE);
        }

        //专家认证
        String experts = personalInfo.getIdentyExpert();
        // The expert badge is shown only when the expert text is non-empty.
        tvIndentyExpert.setVisibility(TextUtils.isEmpty(experts) ? GONE : VISIBLE);
        tvIndentyExpert.setText(experts);

        //社区身份
        int forumNameMaxLength = 6;
        String identifyModerator = personalInfo.getCommunityDescription();
        if (TextUtils.isEmpty(identifyModerator)) {
            tvIdentifyModerator.setVisibility(GONE);
        } else {
            if (personalInfo.isModerator()) {
                String forumName = personalInfo.getForumName();
                if (forumName.length() > forumNameMaxLength) {
                    forumName = forumName.substring(0, forumNameMaxLength) + "...";
                }
                identifyModerator = String.format("%s%s", forumName, identifyModerator);
            }

            tvIdentifyModerator.setText(identifyModerator);

            // Clickable badges get a trailing arrow. setClickable(false) stops the listener from
            // bindClickListeners being called even though it stays registered.
            if (personalInfo.isCommunityClickable()) {
                tvIdentifyModerator.setClickable(true);
                Drawable drawable = ResourceUtils2.getDrawable(R.drawable.personcenter_ico_next);
                tvIdentifyModerator.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                tvIdentifyModerator.setClickable(false);
                tvIdentifyModerator.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            tvIdentifyModerator.setVisibility(VISIBLE);
        }

        //作者认证
        if (personalInfo.isAuthor()) {
            tvInentyUser.setVisibility(VISIBLE);
            int icon = 0;
            if (personalInfo.isPersonalOrganizationAuthor()) {
                tvInentyUser.setText(ResourceUtils2.getString(R.string.personcenter_personal_author));
                icon = R.drawable.personcenter_ico_v_small_yellow;
            } else if (personalInfo.isEnterpriseOrganizationAuthor()) {
                tvInentyUser.setText(ResourceUtils2.getString(R.string.personcenter_enterprise_author));
                icon = R.drawable.personcenter_ico_v_small_blue;
            } else if (personalInfo.isDraronoAuthor()) {
                tvInentyUser.setText(ResourceUtils2.getString(R.string.personcenter_ycauthor));
                icon = R.drawable.personcenter_ico_v_small_drarono;
            }
            int arrow = R.drawable.personcenter_ico_next;
            tvInentyUser.setCompoundDrawablesWithIntrinsicBounds(icon, 0, arrow, 0);
        } else {
            tvInentyUser.setVisibility(GONE);
        }

        //我的车辆
        if (personalInfo.authenCarMasterId > 0) {
            tvIndentyCar.setVisibility(VISIBLE);
            tvIndentyCar.setText(personalInfo.serialName);

            final String logo = ResourceUtils2.buildCarImageUrl(personalInfo.authenCarMasterId);
            final int size = ResourceUtils2.dpToPx(12.0F);
            // The bitmap stream is scaled and wrapped in map, and moved to the main thread before
            // touching the view. The subscription is not kept, hence the CheckResult suppression.
            ImageLoader.load(logo)
                    .getBitmap(getContext())
                    // scale the logo and wrap it as a drawable
                    .map(bitmap -> {
                        Bitmap bm = ImageUtils.scaleBitmap(bitmap, size);
                        return ImageUtils.toDrawable(getContext(), bm);
                    })
                    .observeOn(UiScheduler.mainThread())
                    .subscribe((ResultCallback<Drawable>) drawable -> {
                        Drawable arrow = ResourceUtils2.getDrawable(R.drawable.personcenter_ico_next);
                        // The callbacks check for null because they can arrive after the load
                        // finishes, outside the synchronous binding.
                        if (tvIndentyCar != null) {
                            tvIndentyCar.setCompoundDrawablesWithIntrinsicBounds(drawable, null, arrow, null);
                        }
                    }, (ResultCallback<Throwable>) throwable -> {
                        Drawable arrow = ResourceUtils2.getDrawable(R.drawable.personcenter_ico_next);
                        if (tvIndentyCar != null) {
                            tvIndentyCar.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                        }
                    });
        } else {
            tvIndentyCar.setVisibility(GONE);
        }
    }

    /**
     * Passes the flag to the recommended-user panel if it was bound.
     */
    public void setUserViewVisible(boolean isVisible) {
        if (mPersonalUserView != null) {
            mPersonalUserView.setViewVisible(isVisible);
        }
    }

    /**
     * Does nothing without an authentication address. Logged-in users open it right away;
     * otherwise it subscribes to the login dialog's result and opens it there. Errors are
     * swallowed. The click event is sent on both paths.
     */
    @SuppressLint("CheckResult")
    private void openPersonalAuth() {
        if (personalInfo == null || TextUtils.isEmpty(personalInfo.authenUrl)) {
            return;
        }
        if (RouterBridge.isLoggedIn()) {
            RouterBridge.openWebView(mContext, personalInfo.authenUrl);
        } else {
            io.reactivex.Observable observable = RouterBridge.observeLoginDialogResult((Activity) mContext);
            if (observable != null) {
                observable.subscribe((ResultCallback<Intent>) intent -> {
                    RouterBridge.openWebView(mContext, personalInfo.authenUrl);
                }, (ResultCallback<Throwable>) throwable -> {
                });
            }
        }
        EventParams.create().setCtitle("gerenrenzheng").send();
    }

    /**
     * A null or empty list returns early, so the recommended panel keeps whatever it showed
     * before.
     */
    public void setRecommendList(List<RecommendUser> list) {
        if (CollectionUtils.isCollectionEmpty(list))
            return;
        mPersonalUserView.setDataToView(list);
    }

    /**
     * Main binding entry; null input changes nothing. It loads the avatar and gender icon, then
     * stores the model so later handlers see it, then fills the group label, badges, text,
     * counters, city, level and the owner/visitor controls in that order.
     */
    @SuppressLint("CheckResult")
    public void setDataToView(PersonalInfo personalInfo) {
        if (personalInfo == null) {
            return;
        }
        setAvatar(personalInfo.avator);
        //gender
        mIvGender.setImageDrawable(RoleIconHelper.getGenderIcon(personalInfo.gender));
        this.personalInfo = personalInfo;
        userType = personalInfo.type;
        // Group label precedence matches openGroup: organization first, then member list,
        // otherwise hidden with orgUserId cleared.
        if (this.personalInfo.orgUserId > 0) {
            orgUserId = this.personalInfo.orgUserId;
            mGroupTxt.setVisibility(VISIBLE);
            mGroupTxt.setText(ResourceUtils2.getString(R.string.personcenter_group));
        } else if (this.personalInfo.memberCount > 0) {
            mGroupTxt.setVisibility(VISIBLE);
            mGroupTxt.setText(ResourceUtils2.getString(R.string.personcenter_group_author));
        } else {
            orgUserId = 0;
            mGroupTxt.setVisibility(GONE);
        }
        setIndetyInfo(personalInfo);
        mUserName.setText(personalInfo.meidaName);
        if (TextUtils.isEmpty(personalInfo.summary)) {
            mSummaryTxt.setVisibility(GONE);
        } else {
            mSummaryTxt.setVisibility(VISIBLE);
            mSummaryTxt.setText(personalInfo.summary);
        }
        setStatText(personalInfo.approveCount, R.string.personcenter_praise, mPariseTxt);
        setStatText(personalInfo.followCount, R.string.personcenter_guan_zhu, mFollowTxt);
        setStatText(personalInfo.fanCount, R.string.personcenter_fans, mFansTxt);

        //城市
        refreshCityName();
        //社区等级
        String communityLevel = "论坛等级";
        if (!TextUtils.isEmpty(personalInfo.communityLevel)) {
            communityLevel = personalInfo.communityLevel;
        }
        tvCommunityLevel.setText(communityLevel);
        // Owners get a clickable level with an arrow and no follow area. Visitors get the follow
        // area styled by followStatus, where 0 means not following and any other value is shown as
        // followed.
        if (isSelf()) {
            ivArrowBlue.setVisibility(VISIBLE);
            tvCommunityLevel.setClickable(true);
            mLayoutAdd.setVisibility(GONE);
        } else {
            mLayoutAdd.setVisibility(VISIBLE);
            if (personalInfo.followStatus == 0) {
                mFocusAdd.setText(" 关注");
                mFocusAdd.setTextColor(Color.WHITE);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.personcenter_guanzhu_ico_white);
                // setCompoundDrawables needs explicit bounds; here the width gets 5 extra pixels
                // beyond the drawable's minimum.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight());
                mFocusAdd.setCompoundDrawables(drawable, null, null, null);
                mFocusLayout.setBackgroundResource(R.drawable.personcenter_rectangle_corners_3377ff_3377ff_16);
            } else {
                mFocusAdd.setText("已关注");
                mFocusAdd.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_CCCCCC));
                mFocusAdd.setCompoundDrawables(null, null, null, null);
                mFocusLayout.setBackgroundResource(R.drawable.personcenter_rectangle_cornners_f8f8f8_f8f8f8_16);
            }
            // The message button starts hidden; setChatId shows it later, so setChatId needs to be
            // called after this method or the button stays hidden.
            mMessageTxt.setVisibility(GONE);
            ivArrowBlue.setVisibility(GONE);
            tvCommunityLevel.setClickable(false);
        }

    }

    private boolean isSelf() {
        // Compares the logged-in user's id with the id set by setUserId; it decides every
        // owner/visitor branch in this class.
        return RouterBridge.getUserId() == userId;
    }

    /**
     * Builds HTML from the label resource followed by the formatted count in bold dark text, then
     * renders it with Html.fromHtml.
     */
    private void setStatText(int value, int prefixId, TextView textView) {
        String countTxt = "" + ResourceUtils2.formatCount(value);
        textView.setText(Html.fromHtml(ResourceUtils2.getString(prefixId)
                + "<font color='#101010'><b><tt>" + countTxt + "<tt></b></font>"));
    }


    /**
     * Loads the image into the round avatar and stores the formatted address for the full-size
     * avatar screen.
     */
    public void setAvatar(String url) {
        RoleIconHelper.loadAvatar(url, mUserImage);
        avatarUrl = RoleIconHelper.formatAvatarUrl(url);
    }

    /**
     * Stores the chat id for the message button. Visibility changes only once personalInfo exists:
     * owners never see the button, and visitors see it only when the id is non-empty.
     */
    public void setChatId(String chatId) {
        this.chatId = chatId;
        if (personalInfo != null) {
            if (isSelf()) {
                mMessageTxt.setVisibility(GONE);
            } else {
                mMessageTxt.setVisibility(TextUtils.isEmpty(chatId) ? GONE : VISIBLE);
            }
        }
    }

    /**
     * Resets all three chat layouts to hidden, then shows one based on how many groups chatInfo
     * has. Without chatInfo or profile data the whole section is hidden.
     */
    public void bindChatInfo(final ChatInfo chatInfo, int page) {
        if (chatInfo == null || personalInfo == null) {
            mChatRlLayout.setVisibility(GONE);
            return;
        }
        mChatRlLayout.setVisibility(VISIBLE);
        mChatLayout.setVisibility(GONE);
        mCreateChat.setVisibility(GONE);
        mRlChatLayout.setVisibility(GONE);
        // With no groups, owners of type 2 or with authStatus 1 or 2 get a create-chat entry;
        // everyone else sees the section hidden again.
        if (CollectionUtils.isCollectionEmpty(chatInfo.groupInfoList)) {
            if (isSelf() && (userType == 2 || personalInfo.authStatus == 1 || personalInfo.authStatus == 2)) {
                mChatLayout.setVisibility(GONE);
                mCreateChat.setVisibility(VISIBLE);
                mCreateChat.setOnClickListener(v -> {
                    RouterBridge.notifyServiceContext(mContext);
                });
                mRlChatLayout.setVisibility(GONE);
            } else {
                mChatLayout.setVisibility(GONE);
                mCreateChat.setVisibility(GONE);
                mRlChatLayout.setVisibility(GONE);
                mChatRlLayout.setVisibility(GONE);
            }
        } else if (chatInfo.groupInfoList.size() == 1) {
            mChatLayout.setVisibility(VISIBLE);
            mCreateChat.setVisibility(GONE);
            mRlChatLayout.setVisibility(GONE);
            if (CollectionUtils.isCollectionEmpty(chatInfo.chatList)) {
                // Clearing first keeps repeated binds from stacking pages in the flipper.
                mViewFlipper.removeAllViews();
                View view = ResourceUtils2.inflate(mContext, R.layout.personcenter_item_personal_head_chat, null);
                ImageView mChatImage = view.findViewById(R.id.iv_chat);
                ImageLoader.load(chatInfo.groupInfoList.get(0).groupLogo)
                        .setPlaceholderRes(R.drawable.personcenter_image_shouye).setCircle(true)
                        .into(mChatImage);
                mViewFlipper.addView(view);
                mViewFlipper.stopFlipping();
            } else {
                mViewFlipper.removeAllViews();
                for (int i = 0; i < chatInfo.chatList.size(); i++) {
                    ChatInfo.ChatMsg chatMsg = chatInfo.chatList.get(i);
                    View view = ResourceUtils2.inflate(mContext, R.layout.personcenter_item_personal_head_chat, null);
                    ImageView mChatImage = view.findViewById(R.id.iv_chat);
                    EmojiconTextView mChatTxt = view.findViewById(R.id.tv_chat);
                    // Fills the {0} placeholder in the sender's logo path with 120 before loading.
                    ImageLoader.load(chatMsg.userLogoPath.replace("{0}", "120"))
                            .setPlaceholderRes(R.drawable.personcenter_image_shouye).setCircle(true)
                            .into(mChatImage);
                    mChatTxt.setText(chatMsg.msg);
                    mViewFlipper.addView(view);
                    mViewFlipper.startFlipping();
                }
            }
            // The participant count from the first group is shown as bold red text before the
            // fixed caption.
            String countTxt = " " + chatInfo.groupInfoList.get(0).totalCount;
            String content = "<font color='#FE4B3B'>" + "<b>" + countTxt + "</b>" + "</font>" + "个人参与热聊";
            mChatCount.setText(Html.fromHtml(content));
            // The listener captures chatInfo, so a tap opens and logs the group bound at that
            // time.
            mChatLayout.setOnClickListener(v -> {
                //打开聊天
                RouterBridge.startServiceWithId(mContext, chatInfo.groupInfoList.get(0).groupId);
                EventParams.create().setCtitle("qunliao").setReftitle(chatInfo.groupInfoList.get(0).groupId).send();
            });
        } else {
            // With two or more groups, up to three group logos are shown. The fourth image appears
            // only for more than three groups; for example 5 groups load logos 0 to 2, show the
            // fourth image, and the caption counts 5.
            mChatLayout.setVisibility(GONE);
            mCreateChat.setVisibility(GONE);
            mRlChatLayout.setVisibility(VISIBLE);
            List<ChatInfo.ChatInfoList> groupInfoList = chatInfo.groupInfoList;
            // Tapping anywhere in the section opens the full chat list with the group data, the
            // avatar, the follow status and the user id.
            mChatRlLayout.setOnClickListener(v -> {
                ChatListActivity.startChatListActivity(mContext, chatInfo, personalInfo.avator, personalInfo.followStatus, userId);
                EventParams.create().setCtitle("liaotian").setReftitle(chatInfo.groupInfoList.get(0).groupId).send();
            });
            if (chatInfo.groupInfoList.size() > 3) {
                ImageLoader.load(groupInfoList.get(0).groupLogo).setCircle(true)
                        .into(mChatImage1);
                ImageLoader.load(groupInfoList.get(1).groupLogo).setCircle(true)
                        .into(mChatImage2);
                ImageLoader.load(groupInfoList.get(2).groupLogo).setCircle(true)
                        .into(mChatImage3);
                mChatImage4.setVisibility(VISIBLE);
            } else if (chatInfo.groupInfoList.size() == 3) {
                ImageLoader.load(groupInfoList.get(0).groupLogo).setCircle(true)
                        .into(mChatImage1);
                ImageLoader.load(groupInfoList.get(1).groupLogo).setCircle(true)
                        .into(mChatImage2);
                ImageLoader.load(groupInfoList.get(2).groupLogo).setCircle(true)
                        .into(mChatImage3);
                mChatImage4.setVisibility(GONE);

            } else if (chatInfo.groupInfoList.size() == 2) {
                ImageLoader.load(groupInfoList.get(0).groupLogo).setCircle(true)
                        .into(mChatImage1);
                ImageLoader.load(groupInfoList.get(1).groupLogo).setCircle(true)
                        .into(mChatImage2);
                mChatImage3.setVisibility(GONE);
                mChatImage4.setVisibility(GONE);
            }
            String countTxt = " " + groupInfoList.size();
            String content = "<font color='#FE4B3B'>" + "<b>" + countTxt + "</b>" + "</font>" + "个群正在热聊";
            mChatNameCount.setText(Html.fromHtml(content));
        }

    }

    /**
     * ButterKnife routes these five views here; the handler tells them apart by view id.
     */
    @SuppressLint("CheckResult")
    @OnClick({R2.id.follow_txt, R2.id.fans_txt, R2.id.focus_add, R2.id.message_txt, R2.id.community_level})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.follow_txt) {
            MyRelationActivity.start(mContext, userId, "follow");
        } else if (id == R.id.fans_txt) {
            MyRelationActivity.start(mContext, userId, "fans");
        } else if (id == R.id.focus_add) {
            // Logged-out users only get the login dialog. Any exception from showing it, including
            // the cast to Activity, is caught and printed.
            boolean isLogin = RouterBridge.isLoggedIn();
            //判断是否登陆
            if (!isLogin) {
                try {
                    RouterBridge.showLoginDialog((Activity) mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            final FocusApi focusAddApi = new FocusApi();
            if (personalInfo == null) {
                return;
            }
            // A blacklisted user (blackStatus 1) cannot be followed; a toast asks to lift the
            // block first.
            if (personalInfo.blackStatus == 1) {
                ToastUtils.show("请先解除黑名单");
                return;
            }

            // Debounce: taps at 1000 ms and 1700 ms keep only the first (700 < 1000); a tap at
            // 2100 ms gets through and becomes the new reference.
            long now = System.currentTimeMillis();
            if (now - lastFocusClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                return;
            }
            lastFocusClickTime = now;

            // Passes true to follow when followStatus is 0 and false to unfollow otherwise;
            // throttleFirst also drops extra results within one second.
            focusAddApi.changeAttention("" + userId, personalInfo.followStatus == 0).throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe((ResultCallback<HttpResult<FollowResultModel>>) result -> {
                        if (result == null) {
                            return;
                        }
                        // Status 1 is success. followStatus 1 or 2 is treated as followed, so it
                        // becomes 0 with one fewer fan; otherwise it becomes 1 with one more fan.
                        // Only the model changes here; nothing in this handler redraws the button
                        // or counters.
                        if (result.status == 1) {
                            if (personalInfo.followStatus == 1 || personalInfo.followStatus == 2) {
                                personalInfo.followStatus = 0;
                                personalInfo.fanCount--;
                                ToastUtils.show("取消关注成功");
                            } else {
                                personalInfo.followStatus = 1;
                                personalInfo.fanCount++;
                                ToastUtils.show("关注成功");
                                // The listener is notified, and the follow event sent, only on a
                                // new follow and only when a listener is set.
                                if (focusListener != null) {
                                    focusListener.onFollowChanged();
                                    EventParams.create().setPfromId(userId).setCtitle("guanzhu").send();
                                }
                            }

                            //发布关注
                            EventBus.getDefault().post(new FollowChangeEvent(personalInfo.followStatus, userId));
                            User user = new User();
                            user.uid = userId;
                            user.followType = personalInfo.followStatus;
                            String json = new Gson().toJson(user);
                            BundleEventBus.getInstance().post(1006, json);
                        } else if (personalInfo.followStatus == 1 || personalInfo.followStatus == 2) {
                            ToastUtils.show("取消关注失败");
                        } else {
                            ToastUtils.show("关注失败");
                        }
                    }, (ResultCallback<Throwable>) throwable -> {
                        // On a network error the message depends on the isfollow flag rather than
                        // followStatus.
                        if (personalInfo.isfollow) {
                            ToastUtils.show("取消关注失败");
                        } else {
                            ToastUtils.show("关注失败");
                        }
                    });
        } else if (id == R.id.message_txt) {
            if (personalInfo == null) {
                return;
            }
            // Opens a chat with chatId and passes the profile name and avatar for the chat screen.
            EventParams.create().setCtitle("liaotian").setReftitle(chatId).send();
            RouterBridge.startServiceFlow(mContext, chatId, personalInfo.meidaName, personalInfo.avator);
        } else if (id == R.id.community_level) {
            if (personalInfo == null) {
                return;
            }
            // The level tap is always logged, but routes only when a level page address exists.
            EventParams.create().setCtitle("dengji").send();
            if (!TextUtils.isEmpty(personalInfo.communityLevelUrl)) {
                RouterUtils.routeUrl(personalInfo.communityLevelUrl).go(mContext);
            }
        }
    }

    /**
     * Replaces the stored model and restyles the follow button the same way setDataToView does.
     * Then it redraws only the following counter, not fans or other fields.
     */
    public void updateFollowInfo(PersonalInfo personalInfo) {
        if (personalInfo == null) {
            return;
        }
        this.personalInfo = personalInfo;
        if (this.personalInfo.followStatus == 0) {
            mFocusAdd.setText(" 关注");
            mFocusAdd.setTextColor(Color.WHITE);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.personcenter_guanzhu_ico_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight());
            mFocusAdd.setCompoundDrawables(drawable, null, null, null);
            mFocusLayout.setBackgroundResource(R.drawable.personcenter_rectangle_corners_3377ff_3377ff_16);
        } else {
            mFocusAdd.setText("已关注");
            mFocusAdd.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_CCCCCC));
            mFocusAdd.setCompoundDrawables(null, null, null, null);
            mFocusLayout.setBackgroundResource(R.drawable.personcenter_rectangle_cornners_f8f8f8_f8f8f8_16);
        }
        setStatText(personalInfo.followCount, R.string.personcenter_guan_zhu, mFollowTxt);
    }

    /**
     * Forwards a follow change for a recommended user to the panel, if bound.
     */
    public void updateAttentionStatus(int uid, int attentionType) {
        if (mPersonalUserView != null) {
            mPersonalUserView.updateAttentionStatus(uid, attentionType);
        }
    }

    /**
     * Like updateFollowInfo, but when not following it also hides the recommended-user panel. It
     * sets the icon bounds without extra width and redraws the fan counter instead of the
     * following one.
     */
    public void updateFanInfo(PersonalInfo personalInfo) {
        if (personalInfo == null) {
            return;
        }
        this.personalInfo = personalInfo;
        if (this.personalInfo.followStatus == 0) {
            mPersonalUserView.setVisibility(GONE);
            mFocusAdd.setText(" 关注");
            mFocusAdd.setTextColor(Color.WHITE);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.personcenter_guanzhu_ico_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mFocusAdd.setCompoundDrawables(drawable, null, null, null);
            mFocusLayout.setBackgroundResource(R.drawable.personcenter_rectangle_corners_3377ff_3377ff_16);
        } else {
            mFocusAdd.setText("已关注");
            mFocusAdd.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_CCCCCC));
            mFocusAdd.setCompoundDrawables(null, null, null, null);
            mFocusLayout.setBackgroundResource(R.drawable.personcenter_rectangle_cornners_f8f8f8_f8f8f8_16);
        }
        setStatText(personalInfo.fanCount, R.string.personcenter_fans, mFansTxt);
    }
}
