/*
 * Follow button that sends the follow or unfollow request itself when tapped. A click needs both a
 * data source and a user id, and it is ignored while a request is in flight. The view then enters
 * the pending state and calls follow or unfollow, depending on whether it was followed. The
 * callback sets the final state, shows a toast and clears the in-flight flag, and only successful
 * requests notify the success listener.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;

public class FocusViewWithNet extends FocusView implements View.OnClickListener {
    private FollowDataSource dataSource;
    private String userId;
    /**
     * Prevents overlapping requests: it is set before the call and cleared in every callback, so a
     * callback that never arrives leaves all later clicks ignored.
     */
    private boolean requesting;
    private SuccessListener successListener;

    public FocusViewWithNet(Context context) {
        super(context);
    }

    public FocusViewWithNet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusViewWithNet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(AttributeSet attrs) {
        // Runs from the parent constructor after super.initView has inflated root, so the click
        // listener can be attached here.
        super.initView(attrs);

        root.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (dataSource == null || userId == null || requesting) {
            return;
        }
        requesting = true;
        // The state is captured before switching to pending, because afterwards getState would
        // always report FOLLOWING.
        FocusState state = getState();
        setState(FocusState.STATE_FOLLOWING);

        if(state == FocusState.STATE_FOCUSED){
            //取消关注
            dataSource.unfollow(userId, new UnfollowCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_cancel_follow_failure_sucess));
                    setState(FocusState.STATE_UNFOCUS);
                    requesting = false;
                    if (successListener != null) {
                        successListener.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_cancel_follow_failure_net_error));
                    // A failed unfollow returns to the followed state, which in FocusView also
                    // schedules the view to hide after one second.
                    setState(FocusState.STATE_FOCUSED);
                    requesting = false;
                }
            });
        } else{
            //关注
            dataSource.follow(userId, new FollowCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_success));
                    // root is this view, so it is hidden at once; setState(FOCUSED) then also
                    // schedules the inherited delayed hide.
                    root.setVisibility(GONE);
                    setState(FocusState.STATE_FOCUSED);
                    requesting = false;
                    if (successListener != null) {
                        successListener.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_follow_failure_net_error));
                    setState(FocusState.STATE_UNFOCUS);
                    requesting = false;
                }
            });
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDataSource(FollowDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public interface FollowDataSource {
        void follow(String userId, FollowCallback callback);

        void unfollow(String userId, UnfollowCallback callback);
    }

    public interface FollowCallback {
        void onSuccess();

        void onFailure();
    }

    public interface UnfollowCallback {
        void onSuccess();

        void onFailure();
    }

    public interface SuccessListener {
        void onSuccess();

        void onFailure();
    }
}
