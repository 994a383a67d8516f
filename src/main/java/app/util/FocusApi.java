/*
 * Implements the follow data source for FocusViewWithNet by calling the add or cancel attention
 * endpoint. follow and unfollow both go through changeAttention, check the response, record the
 * new state through saveFollowState and report to the callback. A response that fails the check is
 * routed into the observer's own onError, so the callback gets onFailure both when the server
 * refuses and when the request fails.
 */
package app.util;

import com.ralvadex.libcommon.commentsystem.util.UrlParams;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.FocusUserInfo;
import com.ralvadex.personalcenter.model.FollowResultModel;
import com.ralvadex.personalcenter.tools.UserEventPoster;
import com.ralvadex.personalcenter.view.FocusViewWithNet;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 关注/取消API
 */

public class FocusApi extends BaseApi<CouponService> implements FocusViewWithNet.FollowDataSource {


    public FocusApi() {
        super(CouponService.class);
    }

    public Observable<HttpResult<FollowResultModel>> changeAttention(String friendId, boolean hasAttention) {
        Map<String, String> params = new HashMap<>();
        params.put(UrlParams.friendId, friendId);
        // hasAttention true means follow and picks the add URL, and false picks the cancel URL.
        String url = hasAttention ? "https://api-gateway.example/app-biz-svc/friend/addattention"
                : "https://api-gateway.example/app-biz-svc/friend/cancelattention";
        return api.getFollow(url, params)
                .compose(RxSchedulers.<HttpResult<FollowResultModel>>applySchedulers());
    }

    @Override
    public void follow(final String userId, final FocusViewWithNet.FollowCallback callback) {
        changeAttention(userId, true).subscribe(new ResponseObserver<HttpResult<FollowResultModel>>() {
            @Override
            public void onNext(HttpResult<FollowResultModel> httpResult) {
                // With no callback the request still runs, but its result is dropped and no follow
                // state is posted.
                if (callback == null) {
                    return;
                }
                // Follow succeeds only on status 1, and attentionType is not checked here.
                if (httpResult.status == 1) {
                    saveFollowState(httpResult, userId);
                    callback.onSuccess();
                } else {
                    onError(new RuntimeException("focus error"));
                }

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    @Override
    public void unfollow(final String userId, final FocusViewWithNet.UnfollowCallback callback) {
        changeAttention(userId, false).subscribe(new ResponseObserver<HttpResult<FollowResultModel>>() {
            @Override
            public void onNext(HttpResult<FollowResultModel> httpResult) {
                if (callback == null) {
                    return;
                }
                // Unfollow also needs attentionType 0 in the returned data before the state is
                // saved.
                if (httpResult.status == 1 && httpResult.data.attentionType == 0) {
                    saveFollowState(httpResult, userId);
                    callback.onSuccess();
                } else {
                    onError(new RuntimeException("unfocus error"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    private void saveFollowState(HttpResult<FollowResultModel> httpResult, String userId) {
        FocusUserInfo focusUserInfo = new FocusUserInfo();
        // userId is parsed as an integer, so it must be a numeric string. The posted followType
        // copies attentionType from the response.
        focusUserInfo.uid = Integer.valueOf(userId);
        focusUserInfo.followType = httpResult.data.attentionType;
        UserEventPoster.postFocusUserInfo(focusUserInfo);
    }
}
