/*
 * A collapsing title bar for a personal profile page, with back and more buttons, an avatar with
 * badge, a name block and a follow button. The host calls setUserId and setDataToView, and
 * scrolling then drives setAlpha, which fades the avatar, title, name block and follow button in
 * and swaps the back icon between the white icon and the arrow. Clicking follow checks login and
 * blacklist status, shows an in-progress state, and calls FocusApi.changeAttention. On success it
 * stores the new followStatus in personalInfo and posts the change on two event buses.
 * onFollowStatusChanged applies follow changes made elsewhere when the event's uid matches userId.
 */
package com.ralvadex.personalcenter.view;

import app.util.FocusApi;
import app.util.FollowChangeEvent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FollowResultModel;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.event.EventBus;
import com.drarono.viewmodel.user.model.User;

/**
 * 个人中心的大标题
 */

public class PersonalTitleView extends FrameLayout implements View.OnClickListener {
    private CircleImageView userImage;
    private ImageView bigVImage;
    private DetialTitleUserView userTitleView;
    private FocusViewBlue focusView;
    private Context context;
    private TextView titleTextView;
    private ImageButton backButton;
    private ImageButton moreButton;
    /**
     * Id of the profile owner; it is the follow target and is compared with
     * RouterBridge.getUserId() to hide the follow button on one's own profile, so set it before
     * setDataToView.
     */
    private int userId;
    private OnMoreClickListener callBack;
    private static final String TAG = PersonalTitleView.class.getSimpleName();
    /**
     * Null until setDataToView receives non-null data; the click handler, setAlpha and
     * onFollowStatusChanged all treat null as no follow status known.
     */
    private PersonalInfo personalInfo;

    public PersonalTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PersonalTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Avatar, badge, follow button and title start hidden and at alpha 0, so the bar shows only
     * its buttons until setAlpha receives a positive value.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.personcenter_title_personal, this, true);
        backButton = (ImageButton) findViewById(R.id.back);
        moreButton = (ImageButton) findViewById(R.id.more);
        titleTextView = (TextView) findViewById(R.id.layout);
        userImage = (CircleImageView) findViewById(R.id.user_image);
        bigVImage = (ImageView) findViewById(R.id.iv_big_v);
        setUserImgVisibility(View.INVISIBLE);
        userTitleView = (DetialTitleUserView) findViewById(R.id.title_layout);
        focusView = (FocusViewBlue) findViewById(R.id.focus_view);
        focusView.disableDarkText();
        focusView.setOnClickListener(this);
        focusView.setVisibility(INVISIBLE);
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        setUserImgAlpha(0);
        titleTextView.setAlpha(0);
        titleTextView.setVisibility(INVISIBLE);
    }

    private void setUserImgVisibility(int visibility) {
        userImage.setVisibility(visibility);
        bigVImage.setVisibility(visibility);
    }

    /**
     * 设置对应id userId
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * 点击更多按钮
     */
    public void setCallBack(OnMoreClickListener callBack) {
        this.callBack = callBack;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        // A back click needs an Activity context; with any other context it does nothing.
        if (v == backButton) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        } else if (v == focusView) {
            if (!RouterBridge.isLoggedIn()) {
                try {
                    // A ClassCastException from a non-Activity context is caught here like any
                    // failure of the dialog; in every case the click ends without a follow
                    // request.
                    RouterBridge.showLoginDialog((Activity) context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            FocusApi focusApi = new FocusApi();
            // Without loaded data there is no follow status to toggle.
            if (personalInfo == null) {
                return;
            }
            if (personalInfo.blackStatus == 1) {
                ToastUtils.show("请先解除黑名单");
                return;
            }
            String suserId = String.valueOf(userId);
            // followStatus 1 or 2 counts as followed, so the request unfollows; for example 2
            // gives isFollow true and changeAttention(id, false), while 0 or any other value sends
            // a follow.
            boolean isFollow = personalInfo.followStatus == 1 || personalInfo.followStatus
                    == 2/*有两种关注的情况*/;
            FocusState focusState = isFollow ? FocusState.STATE_FOCUSED : FocusState
                    .STATE_UNFOCUS;
            // The in-progress state stays until the response arrives; finalFocusState keeps the
            // pre-click state so both failure paths can restore it.
            focusView.setState(FocusState.STATE_FOLLOWING);
            // follow or disfollow
            final FocusState finalFocusState = focusState;
            final boolean finalIsFollow = isFollow;
            focusApi.changeAttention(suserId, !isFollow)
                    .subscribe((HttpResult<FollowResultModel> result) -> {
                        // Status 1 is success; attentionType 1 shows followed and 0 shows
                        // unfollowed, and any other value skips the state change and toast but is
                        // still stored and broadcast.
                        if (result.status == 1) {
                            if (result.data.attentionType == 1) {
                                focusView.setState(FocusState.STATE_FOCUSED);
                                ToastUtils.show("关注成功");
                            } else if (result.data.attentionType == 0) {
                                focusView.setState(FocusState.STATE_UNFOCUS);
                                ToastUtils.show("取消关注");
                            }
                            personalInfo.followStatus = result.data.attentionType;
                            // The change is posted as User JSON under code 1006 on one bus and as
                            // a FollowChangeEvent on the greenrobot bus so that other listeners
                            // can update.
                            User user = new User();
                            user.uid = userId;
                            user.followType = result.data.attentionType;
                            String userJson = new Gson().toJson(user);
                            EventBus.getInstance().post(1006, userJson);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FollowChangeEvent
                                    (result.data.attentionType, userId, true));
                        } else {
                            // A non-1 status restores the pre-click state without a toast.
                            focusView.setState(finalFocusState);
                        }
                    }, e -> {
                        // On an error the state is restored and the toast names the attempted
                        // direction, using the captured isFollow value.
                        focusView.setState(finalFocusState);
                        if (finalIsFollow) {
                            ToastUtils.show("取消关注失败");
                        } else {
                            ToastUtils.show("关注失败");
                        }
                    });
        } else if (v == moreButton) {
            // With no listener set, clicks on the more button do nothing.
            if (callBack != null) {
                callBack.onMoreClick();
            }
        }
    }

    /**
     * Hides avatar, badge, name block and title; the back icon is the arrow before any data
     * arrives and the white icon once personalInfo is set.
     */
    public void setNormalTitle() {
        backButton.setImageResource(personalInfo == null ? R.drawable.personcenter_ic_arrow_back :
                R.drawable.personcenter_ico_back_white);
        setUserImgVisibility(View.GONE);
        userTitleView.setVisibility(GONE);
        titleTextView.setVisibility(GONE);
        LogUtils.logWarning(TAG, "setNormalTitle mLayout alpha : " + titleTextView.getAlpha() + "" +
                " visiblity : " + (titleTextView.getVisibility() == VISIBLE));
    }

    public void setFocusState(FocusState focusState) {
        focusView.setState(focusState);
    }

    @Override
    public void setAlpha(float alpha) {
        // Overrides View.setAlpha: the frame keeps its own opacity and the value is spread to its
        // children. At 0 or below the more button shows and the white back icon is fully opaque;
        // above 0 more is hidden and the arrow icon takes the alpha, so 0.5 gives back button,
        // title, avatar and name block 0.5 each.
        moreButton.setVisibility(alpha <= 0 ? VISIBLE : GONE);
        backButton.setImageResource(alpha <= 0 ? R.drawable.personcenter_ico_back_white :
                R.drawable.personcenter_ic_arrow_back);
        titleTextView.setVisibility(VISIBLE);
        setUserImgVisibility(VISIBLE);
        userTitleView.setVisibility(VISIBLE);
        backButton.setAlpha(alpha <= 0 ? 1 : alpha);
        focusView.setAlpha(alpha);
        // The follow button shows only when faded in, the viewer is not the owner, data is loaded
        // and followStatus is 0.
        focusView.setVisibility(alpha > 0 && RouterBridge.getUserId() != userId && personalInfo !=
                null && personalInfo.followStatus == 0 ?
                VISIBLE : GONE);
        titleTextView.setAlpha(alpha);
        setUserImgAlpha(alpha);
        userTitleView.setAlpha(alpha);
        LogUtils.logWarning(TAG, "setAlpha mLayout alpha : " + titleTextView.getAlpha() + "" +
                " visiblity : " + (titleTextView.getVisibility() == VISIBLE));
    }


    private void setUserImgAlpha(float alpha) {
        userImage.setAlpha(alpha);
        bigVImage.setAlpha(alpha);
    }

    /**
     * 重置所有自控件的状态
     */
    public void reset() {
        // Clears only the avatar image and the name block; personalInfo and the follow state keep
        // their values.
        userImage.setImageDrawable(null);
        userTitleView.setPersonalDataToView(null);
    }

    /**
     * 设置数据
     */
    public void setDataToView(PersonalInfo info) {
        if (info == null) {
            return;
        }
        personalInfo = info;
        userTitleView.setPersonalDataToView(personalInfo);
        // The URI is set directly and then loaded again through RoleIconHelper.loadAvatar.
        userImage.setImageURI(Uri.parse(info.avator));
        RoleIconHelper.loadAvatar(info.avator, userImage);
        bigVImage.setImageDrawable(RoleIconHelper.getSmallVIcon(info.authStatus));
        backButton.setImageResource(R.drawable.personcenter_ico_back_white);
        // Only others' profiles that are not followed get the button; since followStatus is 0
        // here, focusStateOf yields STATE_UNFOCUS.
        if (RouterBridge.getUserId() != userId && info.followStatus == 0) {
            focusView.setVisibility(VISIBLE);
            focusView.setState(focusStateOf(info.followStatus));
        } else {
            focusView.setVisibility(GONE);
        }
        // Called last, so avatar and name stay hidden until the next setAlpha call.
        setNormalTitle();
    }


    /**
     * 来自其他地方的关注消息
     */
    public void onFollowStatusChanged(FollowChangeEvent event) {
        // Events are ignored until data is loaded, so an early event does not set followStatus.
        if (event == null || personalInfo == null) {
            return;
        }
        if (userId == event.uid) {
            personalInfo.followStatus = event.attentionType;
            // attentionType 1 hides the button and any other value shows it; the state becomes
            // FOLLOWING for 1 when fromTitleView is set, FOCUSED for 1 otherwise, and UNFOCUS for
            // every other value.
            focusView.setVisibility(event.attentionType == 1 ? GONE : VISIBLE);
            focusView.setState(event.attentionType == 1 ? event.fromTitleView ? FocusState.STATE_FOLLOWING :
                    FocusState.STATE_FOCUSED
                    : FocusState.STATE_UNFOCUS);
        }
    }

    /**
     * Maps 5 to FOLLOWING, 0 to UNFOCUS and every other value to FOCUSED.
     */
    private FocusState focusStateOf(int follow_status) {
        if (follow_status == 5) {
            return FocusState.STATE_FOLLOWING;
        }
        return follow_status == 0 ? FocusState.STATE_UNFOCUS : FocusState.STATE_FOCUSED;
    }

    /**
     * 标题中更多回调接口
     */
    public interface OnMoreClickListener {
        void onMoreClick();
    }
}
