/*
 * Renders one row of a following list: an avatar, a verification badge, an optional car logo, the
 * display name, a formatted fans count and a follow button. bindData fills these from a
 * FansAndFollow and keeps it in follow. onClick routes a tap on the button through login, if
 * needed, to toggleFollow, which calls FocusApi and updates the model and the button in the
 * callback. The requesting flag and the follow field are shared by bindData and the callbacks, so
 * answers for a previously bound user do not touch a reused row.
 */
package com.ralvadex.personalcenter.view;

import app.util.FocusApi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.tools.UrlUtils;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.root.image.ImageLoader;

/**
 * 我的关注和他的关注
 */

public class ItemFollowView extends RelativeLayout implements View.OnClickListener {

    /**
     * Cast to Activity for the login dialog, so the row must be built with an Activity context.
     */
    private Context context;
    private TextView nameView;//用户名
    private TextView fansCountView; //粉丝数
    private ImageView avatarView;//用户头像
    private ImageView bigVView;//认证标志
    private ImageView carLogoView;//车logo
    private View rootView;//条目布局
    private FocusViewBlue focusView;

    private FansAndFollow follow;

    public ItemFollowView(Context context) {
        super(context);
        initView(context);
    }

    public ItemFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemFollowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = ResourceUtils2.inflate(R.layout.personcenter_relation_item_view, this, true);
        avatarView = (ImageView) rootView.findViewById(R.id.personcenter_item_top_userpic);
        bigVView = (ImageView) rootView.findViewById(R.id.personcenter_relation_big_v);
        nameView = (TextView) rootView.findViewById(R.id.personcenter_item_top_username);
        carLogoView = (ImageView) rootView.findViewById(R.id.iv_car_logo);

        // Unlike the fans row, this row keeps the fans-count view and fills it in bindData.
        fansCountView = (TextView) rootView.findViewById(R.id.personcenter_item_top_fans_count);
        focusView = (FocusViewBlue) rootView.findViewById(R.id.focus_view);
        focusView.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(int viewType, FansAndFollow follow, int position) {
        if (follow == null) {
            return;
        }
        // A new model clears the guard; stale callbacks compare follow with their target and leave
        // the button alone.
        if (this.follow != follow) {
            requesting = false;
        }
        this.follow = follow;
        String avatar = follow.avatarPath;
        fansCountView.setVisibility(VISIBLE);
        // The count is formatted by ResourceUtils2.formatCount and followed by a fixed Chinese
        // suffix; the view is made visible again on every bind.
        fansCountView.setText(ResourceUtils2.formatCount(follow.fansCount) + "人关注");  //使用Utils格式化粉丝数目

        ImageLoader.load(UrlUtils.formatUrl(avatar)).setCircle(true).into(avatarView);
        int type = -1;
        // bigVType 1 gives the yellow badge and 2 the blue one; any other value leaves type at -1
        // and hides the badge.
        if (follow.bigVType == 1) {
            type = R.drawable.personcenter_v_yellow;
        } else if (follow.bigVType == 2) {
            type = R.drawable.personcenter_v_blue;
        }
        if (type == -1) {
            bigVView.setVisibility(GONE);
        } else {
            bigVView.setVisibility(VISIBLE);
            bigVView.setImageDrawable(ResourceUtils2.getDrawable(type));
        }
        if (TextUtils.isEmpty(follow.identityCarLogo)) {
            carLogoView.setVisibility(GONE);
        } else {
            carLogoView.setVisibility(VISIBLE);
            ImageLoader.load(follow.identityCarLogo).into(carLogoView);//展示车logo
        }
        nameView.setText(follow.showName);
        //判断用户是否被关注或者是否互相关注
        if (follow.userId != RouterBridge.getUserId()) {//不要判断自己,如果该用户未被用户关注，就显示关注按钮
            if (this.follow.attentionType == 0) {
                focusView.setVisibility(VISIBLE);
                focusView.setState(FocusState.STATE_UNFOCUS);
            } else {
                focusView.setVisibility(GONE);
            }
        } else {//自己不能关注自己
            focusView.setVisibility(GONE);
        }
    }


    @Override
    public void onClick(View view) {
        if (view == focusView) {
            if (RouterBridge.isLoggedIn()) {
                toggleFollow();
            } else {
                // Without a login, toggleFollow runs only once the login dialog delivers a result.
                RouterBridge.showLoginDialogForResult((Activity) context, new RouterBridge.ResultCallback<Intent>() {
                    @Override
                    public void onResult(Intent value) {
                        toggleFollow();
                    }
                });
            }
        }
    }

    /********
     * 关注
     *******/

    private boolean requesting;

    /**
     * requesting is cleared in the callbacks or when the row is bound to another user, so repeat
     * taps during a pending request do nothing.
     */
    private void toggleFollow() {
        if (requesting) {
            //如果正在请求网络，则直接返回
            return;
        }

        //开始请求
        requesting = true;

        // Only a follow shows the in-progress state; an unfollow keeps the current state until the
        // answer comes.
        if (follow.attentionType == 0) {
            //当前未被关注，设置过程中的状态
            focusView.setState(FocusState.STATE_FOLLOWING);
        }

        // Decides the call: attentionType 0 sends follow and any other value sends unfollow. After
        // a successful follow the button stays visible in FOCUSED state until the next bind, so a
        // second tap unfollows.
        final boolean follow_ = (follow.attentionType == 0);
        // Captured so each callback writes its result to the user the request was sent for.
        final FansAndFollow target = follow;
        FocusApi focusApi = new FocusApi();
        if (follow_) {
            //关注
            focusApi.follow(follow.userId + "", new FocusViewWithNet.FollowCallback() {
                @Override
                public void onSuccess() {
                    //关注成功
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_success));
                    target.attentionType = 1;
                    // The button and the guard change only if the row still shows target;
                    // otherwise bindData has already cleared the guard.
                    if (ItemFollowView.this.follow == target) {
                        focusView.setState(FocusState.STATE_FOCUSED);
                        requesting = false;
                    }
                }

                @Override
                public void onFailure() {
                    //关注失败
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_failure_net_error));
                    if (ItemFollowView.this.follow == target) {
                        // A failed follow puts the button back to UNFOCUS, its state before the
                        // tap.
                        focusView.setState(FocusState.STATE_UNFOCUS);
                        requesting = false;
                    }
                }
            });
        } else {
            //取消关注
            focusApi.unfollow(follow.userId + "", new FocusViewWithNet.UnfollowCallback() {
                @Override
                public void onSuccess() {
                    //取消关注成功
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_cancel_follow_failure_sucess));
                    target.attentionType = 0;
                    if (ItemFollowView.this.follow == target) {
                        focusView.setState(FocusState.STATE_UNFOCUS);
                        requesting = false;
                    }
                }

                @Override
                public void onFailure() {
                    //取消关注失败
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_failure_net_error));
                    if (ItemFollowView.this.follow == target) {
                        // A failed unfollow restores FOCUSED, the state before the tap.
                        focusView.setState(FocusState.STATE_FOCUSED);
                        requesting = false;
                    }
                }
            });
        }
    }


}
