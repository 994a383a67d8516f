/*
 * Builds a member row in code, measured to a fixed 50dp height, with a circular avatar, a name and
 * a follow button. bindData stores the MemberModel entry together with its viewType and position.
 * A tap on the button follows or unfollows through FocusApi, logging in first if needed, while a
 * tap anywhere else opens the member's personal center. A successful change is written back to the
 * entry and broadcast on EventBus and BundleEventBus. Callbacks compare member with the entry
 * captured when the request was sent, so a row bound to someone else in the meantime is not
 * repainted with another member's result.
 */
package com.ralvadex.personalcenter.view;

import app.util.FocusApi;
import app.LoginErrorEvent;
import app.util.ResultCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.model.MemberModel;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.event.BundleEventBus;
import com.drarono.root.image.ImageLoader;
import com.drarono.viewmodel.user.model.User;

import org.greenrobot.eventbus.EventBus;

public class ItemMemberView extends RelativeLayout implements View.OnClickListener {
    public static final int VIEW_TYPE_PRIMARY = 1;
    public static final int VIEW_TYPE_SECONDARY = 2;

    /**
     * Cast to Activity for the login flow, so the row needs an Activity context.
     */
    private Context context;
    private int viewType;
    private TextView nameView;
    private ImageView avatarView;
    private FocusView focusView;
    private MemberModel.MemberList member;
    /**
     * The position at bind time, which toggleFollow captures and sends in the EventBus event after
     * a change.
     */
    private int position;
    /****************
     * 关注监听区域
     ****************/
    private OnItemFocusListener focusListener;

    public ItemMemberView(Context context) {
        super(context);
        initView(context);
    }

    public ItemMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemMemberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        avatarView = new ImageView(context);
        avatarView.setOnClickListener(this);
        // The ids let the name be placed RIGHT_OF the avatar inside this RelativeLayout.
        avatarView.setId(R.id.news_item_top_userpic);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ResourceUtils2.dpToPx(45.0F), ResourceUtils2.dpToPx(45.0F));
        lp.leftMargin = ResourceUtils2.dpToPx(20.0F);
        lp.addRule(CENTER_VERTICAL);
        addView(avatarView, lp);

        nameView = new TextView(context);
        nameView.setOnClickListener(this);
        nameView.setId(R.id.news_item_top_username);
        nameView.setTextColor(ResourceUtils2.getColor(R.color.personcenter_color_33));
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.news_item_top_userpic);
        lp.leftMargin = ResourceUtils2.dpToPx(12.0F);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(nameView, lp);

        focusView = new FocusView(context);
        focusView.setOnClickListener(this);
        focusView.setId(R.id.news_item_top_usernfocus);
        focusView.setState(FocusState.STATE_UNFOCUS);
        lp = new RelativeLayout.LayoutParams(ResourceUtils2.dpToPx(60.0F), ResourceUtils2.dpToPx(29.0F));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = ResourceUtils2.dpToPx(20.0F);
        addView(focusView, lp);

        // The row itself listens too, so taps outside the button reach onClick and open the
        // personal center.
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The second call replaces the result of the first, so the row is always measured at
        // exactly the screen width by 50dp, whatever the parent asks for.
        super.onMeasure(MeasureSpec.makeMeasureSpec(ResourceUtils2.getScreenWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ResourceUtils2.dpToPx(50.0F), MeasureSpec.EXACTLY));
    }

    public void bindData(int viewType, MemberModel.MemberList member, int position) {
        if (member == null) {
            return;
        }
        this.member = member;
        this.viewType = viewType;
        this.position = position;
        ImageLoader.load(RoleIconHelper.formatAvatarUrl(member.avatar)).setCircle(true).into(avatarView);

        nameView.setText(member.showName);
        // isfollow 0 shows UNFOCUS and 5 shows the FOLLOWING state; any other value counts as
        // FOCUSED and hides the button.
        FocusState state = toFocusState(member.isfollow);
        if (state == FocusState.STATE_FOCUSED) {
            focusView.setVisibility(GONE);
        } else {
            focusView.setVisibility(VISIBLE);
            focusView.setState(state);
        }
    }

    private FocusState toFocusState(int followType) {
        return followType == 5 ? FocusState.STATE_FOLLOWING : (followType == 0 ? FocusState.STATE_UNFOCUS : FocusState.STATE_FOCUSED);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        // Taps before the first bindData are ignored, since member would still be null.
        if (member == null) {
            return;
        }
        if (v == focusView) {
            //如果只是关注则跳登录界面
            if (RouterBridge.isLoggedIn()) {
                toggleFollow();
            } else {
                // A null observable drops the tap; a login error is posted as a LoginErrorEvent on
                // EventBus.
                io.reactivex.Observable loginResult = RouterBridge.observeLoginDialogResult((Activity) context);
                if (loginResult == null) {
                    return;
                }
                loginResult.subscribe((ResultCallback<Intent>) intent -> toggleFollow(), new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable r) throws Exception {
                        EventBus.getDefault().post(new LoginErrorEvent());
                    }
                });
            }
        } else {
            // Taps on the avatar, the name or the row background land here.
            PersonalCenterActivity.startById(context, member.userId);
        }
    }

    public void setOnItemFocusListener(OnItemFocusListener listener) {
        this.focusListener = listener;
    }

    public interface OnItemFocusListener {
        void onFocusChange(boolean eventSource, int viewType, int position);
    }

    /********
     * 关注
     *******/
    @SuppressLint("CheckResult")
    private void toggleFollow() {
        // Example: isfollow 0 sets FOLLOWING, sends follow=true and keeps UNFOCUS as the rollback
        // state; isfollow 1 or 5 sends follow=false and rolls back to FOCUSED.
        if (member.isfollow == 0) {
            //当前未被关注，设置过程中的状态
            focusView.setState(FocusState.STATE_FOLLOWING);
        }
        //判断当前视图是否被关注
        final boolean follow = (member.isfollow == 0);
        //标记当前视图的状态
        final FocusState state = follow ? FocusState.STATE_UNFOCUS : FocusState.STATE_FOCUSED;
        // The row may be bound to another member before the answer comes.
        final MemberModel.MemberList target = member;
        // Captured with target, so the event reports where the row was when the request started.
        final int targetPosition = position;
        // 关注（取消关注）
        new FocusApi().changeAttention(member.userId + "", follow)
                .subscribe(r -> {
                            // Only status 1 counts as success. The returned attentionType, not the
                            // requested direction, decides the button and the toast; a value other
                            // than 0 or 1 changes neither but is still stored and broadcast.
                            if (r.status == 1) {
                                //关注（取消关注）结果为已关注
                                if (r.data.attentionType == 1) {
                                    if (member == target) focusView.setState(FocusState.STATE_FOCUSED);
                                    ToastUtils.show("关注成功");
                                } else if (r.data.attentionType == 0) {
                                    //关注（取消关注）结果为取消关注
                                    if (member == target) focusView.setState(FocusState.STATE_UNFOCUS);
                                    ToastUtils.show("取消关注成功");
                                }
                                //更新member中用户关注信息
                                target.isfollow = r.data.attentionType;
                                // Other listeners get the new attentionType with the user id and
                                // position; the same change goes to BundleEventBus under code 1006
                                // as a JSON User holding uid and followType.
                                EventBus.getDefault().post(new app.util.LayoutParams(r.data.attentionType, target.userId, targetPosition));
                                User user = new User();
                                user.uid = target.userId;
                                user.followType = r.data.attentionType;
                                String json = new Gson().toJson(user);
                                BundleEventBus.getInstance().post(1006, json);
                            } else {
                                //当前api为调通或者为返回数据，认为本次关注失败
                                if (member == target) focusView.setState(state);
                            }
                        }
                        , new ResultCallback<Throwable>() {
                            @Override
                            public void accept(Throwable r) throws Exception {
                                //三方框架或者异常，认为本次关注失败
                                if (member == target) focusView.setState(state);
                                // The toast names the direction that was attempted.
                                if (!follow) {
                                    ToastUtils.show("取消关注失败");
                                } else {
                                    ToastUtils.show("关注失败");
                                }
                            }
                        });
    }
}
