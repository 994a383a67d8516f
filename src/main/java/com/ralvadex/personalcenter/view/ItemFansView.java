/*
 * Renders one row of a fans list: a circular avatar, a verification badge, an optional car logo,
 * the display name and a follow button, with the layout's fans-count text hidden. bindData copies
 * a FansAndFollow into the child views and remembers it in follow. A tap on the button goes
 * through onClick, which asks for a login first when needed, and then to toggleFollow, which sends
 * a follow or unfollow request and updates the bound model and the button from the callback. The
 * requesting flag and the follow field are shared by bindData and the callbacks, so a reused row
 * ignores answers meant for a previous user.
 */
package com.ralvadex.personalcenter.view;

import app.util.FocusApi;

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
 * 粉丝
 */

public class ItemFansView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept so onClick can cast it to Activity for the login dialog, so the view must be created
     * with an Activity context or the cast throws.
     */
    private Context context;
    private TextView nameView;//用户名
    private ImageView avatarView;//用户头像
    private ImageView bigVView;//认证标志
    private ImageView carLogoView;//车logo
    private View rootView;//条目布局
    private FocusViewBlue focusView;

    private FansAndFollow follow;

    public ItemFansView(Context context) {
        super(context);
        initView(context);
    }

    public ItemFansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemFansView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // Inflates the shared relation item layout and attaches it to this view; ItemFollowView
        // uses the same layout, which is why the fans-count view has to be hidden here.
        rootView = ResourceUtils2.inflate(R.layout.personcenter_relation_item_view, this, true);
        rootView.findViewById(R.id.personcenter_item_top_fans_count).setVisibility(GONE);//隐藏粉丝数
        avatarView = (ImageView) rootView.findViewById(R.id.personcenter_item_top_userpic);
        bigVView = (ImageView) rootView.findViewById(R.id.personcenter_relation_big_v);
        nameView = (TextView) rootView.findViewById(R.id.personcenter_item_top_username);
        carLogoView = (ImageView) rootView.findViewById(R.id.iv_car_logo);
        focusView = (FocusViewBlue) rootView.findViewById(R.id.focus_view);
        focusView.setOnClickListener(this);
    }

    public void bindData(int viewType, FansAndFollow follow, int position) {
        if (follow == null) {
            return;
        }
        // Binding a different model clears the in-flight guard, so a request still pending for the
        // old user cannot block taps on the new one. The old request's callbacks then find follow
        // != target and leave this row's button alone.
        if (this.follow != follow) {
            requesting = false;
        }
        this.follow = follow;
        ImageLoader.load(UrlUtils.formatUrl(follow.avatarPath)).setCircle(true).into(avatarView);  //根据头像图片地址，以圆角的形式显示
        // bigVType 1 picks the yellow badge and 2 the blue one; any other value leaves type at -1
        // and hides the badge, so a recycled row never keeps a stale badge.
        int type = -1;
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

        // A null or empty logo URL hides the logo view.
        if (TextUtils.isEmpty(follow.identityCarLogo)) {
            carLogoView.setVisibility(GONE);
        } else {
            carLogoView.setVisibility(VISIBLE);
            ImageLoader.load(follow.identityCarLogo).into(carLogoView);//展示车logo
        }
        nameView.setText(follow.showName);
        //判断用户是否被关注或者是否互相关注
        focusView.setVisibility(VISIBLE);
        // Only attentionType 0 maps to UNFOCUS; 5 and every other value map to FOCUSED, which
        // hides the button, so the button is shown only for users not yet followed.
        FocusState state = toFocusState(follow.attentionType);
        if (state == FocusState.STATE_FOCUSED) {
            focusView.setVisibility(GONE);
        } else {
            focusView.setVisibility(VISIBLE);
            focusView.setState(state);
        }

    }

    private FocusState toFocusState(int attentionType) {
        return attentionType == 5 ? FocusState.STATE_FOCUSED : attentionType == 0 ? FocusState.STATE_UNFOCUS : FocusState.STATE_FOCUSED;
    }

    @Override
    public void onClick(View view) {
        // Only the focus button is handled here.
        if (view == focusView) {//该部分会有网络请求，防止多次点击
            if (RouterBridge.isLoggedIn()) {
                toggleFollow();
            } else {
                // A user who is not logged in gets the login dialog first, and toggleFollow runs
                // once the dialog returns a result.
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
     * requesting is set before the call and cleared in the four callbacks, or when the row is bound
     * to another user. Taps made while a
     * request is pending are dropped.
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
        // Example: attentionType 0 sends follow and sets it to 1 on success. The button then stays
        // visible in FOCUSED state until the next bind, so a second tap takes the unfollow branch
        // and sets it back to 0.
        final boolean follow_ = (follow.attentionType == 0);//判断取消关注还是关注
        // Captured so the callbacks update the user the request was made for, even if the row has
        // been bound to someone else in the meantime.
        final FansAndFollow target = follow;
        FocusApi focusApi = new FocusApi();
        if (follow_) {
            //关注
            focusApi.follow(follow.userId + "", new FocusViewWithNet.FollowCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_success));
                    //关注成功
                    target.attentionType = 1;
                    // The model is updated even when the row now shows someone else. The button
                    // and the guard are touched only while it still shows target, because bindData
                    // has already cleared the guard on a rebind.
                    if (ItemFansView.this.follow == target) {
                        focusView.setState(FocusState.STATE_FOCUSED);
                        requesting = false;
                    }
                }

                @Override
                public void onFailure() {
                    //关注失败
                    if (ItemFansView.this.follow == target) {
                        // A failed follow rolls the button back to UNFOCUS, its state before the
                        // tap.
                        focusView.setState(FocusState.STATE_UNFOCUS);
                        requesting = false;
                    }
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_failure_net_error));
                }
            });
        } else {
            //取消关注
            focusApi.unfollow(follow.userId + "", new FocusViewWithNet.UnfollowCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_cancel_follow_failure_sucess));
                    //取消关注成功
                    target.attentionType = 0;
                    if (ItemFansView.this.follow == target) {
                        focusView.setState(FocusState.STATE_UNFOCUS);
                        requesting = false;
                    }
                }

                @Override
                public void onFailure() {
                    //取消关注失败
                    if (ItemFansView.this.follow == target) {
                        // A failed unfollow restores FOCUSED, the state before the tap.
                        focusView.setState(FocusState.STATE_FOCUSED);
                        requesting = false;
                    }
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_failure_net_error));
                }
            });
        }
    }
}
