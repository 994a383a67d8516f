/*
 * Builds, entirely in code, a screen-wide title bar 40dp high with a back arrow on the left, a
 * round user avatar with a badge in the centre, and a follow button on the right. setUser loads
 * the avatar and badge and sets the button's follow state. Whether that button is visible is
 * decided only in the overridden setAlpha, which fades the avatar and shows the button just for
 * another user who is not yet followed. Tapping the button sends a FocusApi request optimistically
 * and restores the button on failure. On success it updates user.followType and broadcasts the
 * change on BundleEvents and EventBus; onFollowChanged applies such changes back to this bar.
 */
package com.ralvadex.personalcenter.view;

import app.util.FocusApi;
import common.FollowEvent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.ChatListActivity;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.event.BundleEvents;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.user.model.User;

import org.greenrobot.eventbus.EventBus;

public class TitleChatView extends RelativeLayout implements View.OnClickListener {

    private ImageView backButton;
    private FocusViewBlue focusButton;
    private ImageView avatarView;
    private ImageView bigVBadge;
    private User user;
    private boolean showFocus;

    /**
     * Kept for the login dialog and for opening PersonalCenterActivity; the login path casts it to
     * Activity.
     */
    private Context context;

    public TitleChatView(Context context) {
        super(context);
        initView(context);
    }

    public TitleChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setBackgroundColor(ResourceUtils2.getColor(R.color.personcenter_white));
        backButton = new ImageView(context);
        backButton.setOnClickListener(this);
        // Ids let onClick-independent layout rules refer to children; the avatar's id is what the
        // badge aligns to.
        backButton.setId(R.id.news_title_back);
        backButton.setImageResource(R.drawable.personcenter_ic_arrow_back);
        RelativeLayout.LayoutParams backButtonParams =
                new RelativeLayout.LayoutParams(ResourceUtils2.dpToPx(24f), ResourceUtils2.dpToPx(24f));

        backButtonParams.addRule(ALIGN_PARENT_LEFT);
        backButtonParams.leftMargin = ResourceUtils2.dpToPx(20f);
        backButtonParams.addRule(CENTER_VERTICAL);
        addView(backButton, backButtonParams);

        avatarView = new ImageView(context);
        avatarView.setOnClickListener(this);
        avatarView.setId(R.id.news_title_user_iamge);
        RelativeLayout.LayoutParams imageViewParam =
                new RelativeLayout.LayoutParams(ResourceUtils2.dpToPx(32f), ResourceUtils2.dpToPx(32f));

        imageViewParam.addRule(CENTER_IN_PARENT);
        addView(avatarView, imageViewParam);

        //大V标识
        bigVBadge = new ImageView(context);
        bigVBadge.setId(R.id.news_title_big_v);
        RelativeLayout.LayoutParams vParam =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        // Aligning the badge's right and bottom edges to the avatar's places it over the avatar's
        // lower-right corner.
        vParam.addRule(RelativeLayout.ALIGN_RIGHT, R.id.news_title_user_iamge);
        vParam.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.news_title_user_iamge);
        addView(bigVBadge, vParam);

        focusButton = new FocusViewBlue(context);
        focusButton.setOnClickListener(this);
        focusButton.setId(R.id.news_item_top_usernfocus);
        RelativeLayout.LayoutParams focusParam =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        focusParam.addRule(ALIGN_PARENT_RIGHT);
        focusParam.addRule(CENTER_VERTICAL);
        focusParam.rightMargin = ResourceUtils2.dpToPx(20f);
        addView(focusButton, focusParam);
        // Runs the overridden setAlpha only after all children exist. The avatar starts
        // transparent, and the follow button stays hidden because no user is set yet.
        setAlpha(0);
    }

    @Override
    public void setAlpha(float alpha) {
        // super.setAlpha is not called, so the bar's background keeps full opacity and only the
        // avatar and follow button fade.
        avatarView.setAlpha(alpha);
        if (user == null || !showFocus) {
            focusButton.setVisibility(View.GONE);
        } else {
            // For example, a different uid with followType 0 shows the button at the same alpha as
            // the avatar. The viewer's own profile, or any followType other than 0, hides it.
            if (RouterBridge.getUserId() != user.uid && user.followType == 0) {
                focusButton.setVisibility(View.VISIBLE);
                focusButton.setAlpha(alpha);
            } else {
                focusButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Whatever the parent asks for, the second measure pass fixes the bar at exactly the
        // screen width by 40dp.
        int width = ResourceUtils2.getScreenWidth();
        int height = ResourceUtils2.dpToPx(40f);
        width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    public void setUser(User user, boolean showFocus) {
        // A null user is ignored, keeping the previous user and showFocus.
        if (user == null) {
            return;
        }
        this.showFocus = showFocus;
        this.user = user;
        ImageLoader.load(RoleIconHelper.formatAvatarUrl(user.avatarpath))
                .setCircle(true)
                .into(avatarView);
        bigVBadge.setImageDrawable(RoleIconHelper.getUserVipIcon(this.user));
        FocusState state = toFocusState(user.followType);
        focusButton.setState(state);
        // The button is hidden here until the next setAlpha call decides whether it should appear.
        focusButton.setVisibility(View.GONE);
    }

    private FocusState toFocusState(int followType) {
        // Mapping: 5 becomes following, 0 becomes unfocused, and any other value, such as 1,
        // becomes focused.
        if (followType == 5) {
            return FocusState.STATE_FOLLOWING;
        }
        return followType == 0 ? FocusState.STATE_UNFOCUS : FocusState.STATE_FOCUSED;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // The back arrow finishes only a ChatListActivity host. Execution then falls through,
            // and a back click matches none of the later branches.
            if (getContext() instanceof ChatListActivity) {
                ((ChatListActivity) getContext()).finish();
            }
        }
        if (user == null) {
            return;
        }
        if (v == focusButton) {
            boolean requestFollow;
            // A logged-out user gets the login dialog and no request is sent. Any exception from
            // showing the dialog is printed and swallowed.
            if (!RouterBridge.isLoggedIn()) {
                try {
                    RouterBridge.showLoginDialog((Activity) context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Only a not-followed user gets the optimistic following state. requestFollow true
            // requests a follow and false requests an unfollow.
            if (user.followType == 0) {
                focusButton.setState(FocusState.STATE_FOLLOWING);
            }
            // Example: followType 0 sends a follow request, shows the following state right away
            // and rolls back to unfocused. followType 1 sends an unfollow request with no
            // optimistic change and rolls back to focused.
            requestFollow = user.followType == 0;
            final FocusState state = user.followType == 1 ? FocusState.STATE_FOCUSED : FocusState.STATE_UNFOCUS;
            new FocusApi().changeAttention(user.uid + "", requestFollow).subscribe(result -> {
                // A null result, null data or a status other than 1 only restores the button, with
                // no toast.
                if (result == null || result.data == null || result.status != 1) {
                    focusButton.setState(state);
                } else {
                    if (result.data.attentionType == 1) {
                        ToastUtils.show("关注成功");
                    } else if (result.data.attentionType == 0) {
                        ToastUtils.show("取消关注成功");
                    }
                    // The server's attentionType becomes the new followType. The whole user is
                    // then serialized with Gson and posted under code 1006, and a FollowEvent is
                    // posted for other listeners.
                    user.followType = result.data.attentionType;
                    String userJson = new Gson().toJson(user);
                    BundleEvents.getInstance().post(1006, userJson);
                    EventBus.getDefault().post(new FollowEvent(result.data.attentionType, user.uid));
                }
            }, e -> {
                // On a request error the button is restored, and the toast wording depends on
                // whether a follow or an unfollow was requested.
                focusButton.setState(state);
                if (!requestFollow) {
                    ToastUtils.show("取消关注失败");
                } else {
                    ToastUtils.show("关注失败");
                }
            });
        } else if (v == avatarView) {
            // Tapping the avatar opens the profile page of the shown user.
            PersonalCenterActivity.startById(context, user.uid);
        }
    }

    public void onFollowChanged(FollowEvent event) {
        if (event == null || user == null) return;
        // Events for other uids are ignored. followType 1 shows following; any other value shows
        // unfocused.
        if (user.uid == event.toUserid) {
            user.followType = event.followType;
            focusButton.setState(event.followType == 1 ? FocusState.STATE_FOLLOWING : FocusState.STATE_UNFOCUS);
        }
    }

}
