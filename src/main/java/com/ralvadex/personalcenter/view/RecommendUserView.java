/*
 * One recommended-user cell with avatar, name, badge and follow button. Tapping the avatar opens
 * PersonalCenterActivity for that uid. Tapping follow toggles the follow state, after a login
 * dialog if needed, and logs a "guanzhu" event. toggleFollow shows a pending state, calls
 * FocusApi.changeAttention, sets the final state, and posts the change on two event buses; on
 * failure it restores the earlier state.
 */
package com.ralvadex.personalcenter.view;

import app.util.EventParams;
import app.util.FocusApi;
import app.util.FollowChangeEvent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.model.RecommendUser;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.event.EventBus;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.user.model.User;

import io.reactivex.Observable;

/**
 * Describe: 推荐用户item
 */
public class RecommendUserView extends LinearLayout implements View.OnClickListener {
    @BindView(R2.id.user_image)
    CircleImageView mUserImage;
    @BindView(R2.id.user_txt)
    TextView mUserTxt;
    @BindView(R2.id.iv_big_v)
    ImageView mIvBigV;
    @BindView(R2.id.focus_view)
    FocusView mFocusView;
    private Context context;
    FrameLayout frameLayout;
    /**
     * Null until setDataToView gets non-null data; until then onClick ignores every tap.
     */
    RecommendUser recommendUser;

    public RecommendUserView(Context context) {
        super(context);
        initView(context);
    }

    public RecommendUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommendUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.personcenter_item_personal_recommend, this,
                true);
        ButterKnife.bind(this);
        setBackgroundColor(Color.TRANSPARENT);
        mUserImage.setOnClickListener(this);
        // Cells start in the unfollowed state until data is bound.
        mFocusView.setState(FocusState.STATE_UNFOCUS);
        mFocusView.setOnClickListener(this);
    }


    public void setDataToView(RecommendUser recommendUser) {
        if (recommendUser == null) {
            return;
        }
        this.recommendUser = recommendUser;
        ImageLoader.load(RoleIconHelper.formatAvatarUrl(recommendUser.avatarPath)).into
                (mUserImage);
        mUserTxt.setText(recommendUser.showName);
        mIvBigV.setImageDrawable(RoleIconHelper.getBigVIcon(recommendUser.authstatus));
        // attentionstatus 0 shows unfollowed and any other value shows followed.
        mFocusView.setState(recommendUser.attentionstatus == 0 ? FocusState.STATE_UNFOCUS :
                FocusState.STATE_FOCUSED);

    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        if (recommendUser == null) {
            return;
        }
        if (v == mUserImage) {
            PersonalCenterActivity.startById(context, recommendUser.uid);
        } else if (v == mFocusView) {
            if (RouterBridge.isLoggedIn()) {
                toggleFollow();
            } else {
                // When not logged in, the click waits for the login dialog's result and toggles
                // once it emits an Intent. Errors from that stream are swallowed, and a null
                // observable ends the click.
                Observable<Intent> login = RouterBridge.observeLoginDialogResult((Activity)
                        context);
                if (login == null) {
                    return;
                }
                login.subscribe(
                        intent -> {
                            toggleFollow();
                        },
                        Throwable -> {
                        });
            }
            // The event is sent right after the tap, before the login or the request completes;
            // the only tap that skips it is one where the login observable is null.
            EventParams.create().setPfromId(recommendUser.uid).setCtitle("guanzhu").send();
        }
    }

    @SuppressLint("CheckResult")
    private void toggleFollow() {
        FocusApi focusApi = new FocusApi();
        if (recommendUser == null) {
            return;
        }
        String suserId = String.valueOf(recommendUser.uid);
        // Any nonzero attentionstatus counts as followed, so 3 sends an unfollow request
        // (changeAttention(id, false)).
        boolean isFollow = recommendUser.attentionstatus != 0;
        FocusState focusState = isFollow ? FocusState.STATE_FOCUSED : FocusState.STATE_UNFOCUS;
        mFocusView.setState(FocusState.STATE_FOLLOWING);
        // follow or disfollow
        final FocusState finalFocusState = focusState;
        final boolean finalIsFollow = isFollow;
        focusApi.changeAttention(suserId, !isFollow)
                .subscribe(result -> {
                    // On success only the view and the buses change; recommendUser.attentionstatus
                    // keeps its value here, so the next tap reads whatever it holds then, for
                    // example after PersonalUserView.updateAttentionStatus.
                    if (result.status == 1) {
                        User user = new User();
                        user.uid = recommendUser.uid;
                        if (result.data.attentionType == 1) {
                            user.followType = 1;
                            mFocusView.setState(FocusState.STATE_FOCUSED);
                            ToastUtils.show("关注成功");
                        } else if (result.data.attentionType == 0) {
                            user.followType = 0;
                            mFocusView.setState(FocusState.STATE_UNFOCUS);
                            ToastUtils.show("取消关注成功");
                        }
                        String userJson = new Gson().toJson(user);
                        EventBus.getInstance().post(1006, userJson);
                        // This event is built from the attention type and uid alone, without the
                        // extra flag that PersonalTitleView passes.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FollowChangeEvent(result.data
                                .attentionType, recommendUser.uid));
                    } else {
                        // A non-1 status restores the pre-request state without a toast.
                        mFocusView.setState(finalFocusState);
                    }
                }, e -> {
                    // On an error the state is restored and the toast names the direction that was
                    // attempted.
                    mFocusView.setState(finalFocusState);
                    if (finalIsFollow) {
                        ToastUtils.show("取消关注失败");
                    } else {
                        ToastUtils.show("关注失败");
                    }

                });
    }
}
