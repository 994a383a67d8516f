/*
 * Fetches social data: a user profile, group chat info, the getRongId mapping, blacklist changes,
 * recommended users and member status. It does not extend BaseApi, so each method creates its api
 * interface through HttpApi.create on every call and keeps no state. getUserInfo, getGroupChatInfo
 * and getRongId turn any error into an empty HttpResult, so subscribers must tell that result
 * apart from real data. The other methods let errors reach the subscriber.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.model.FollowState;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.model.RecommendUser;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialRepository {

    public Observable<HttpResult<PersonalInfo>> getUserInfo(String id) {
        // The profile is looked up by the mediaUid key, which holds id unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("mediaUid", id);
        PersonalInfoApi api = HttpApi.create(PersonalInfoApi.class);
        // Fall back to an empty result on failure
        return api.getPersonInfo("http://mapi.autoportal.example/app_user/api/v1/app/usercenter/userinfo", map).
                compose(RxSchedulers.applySchedulers()).
                onErrorReturn(e -> new HttpResult<PersonalInfo>());
    }

    public Observable<HttpResult<ChatInfo>> getGroupChatInfo(String groupId) {
        Map<String, String> map = new HashMap<>();
        // groupId is sent under the key userId.
        map.put("userId", groupId);
        PersonalInfoApi api = HttpApi.create(PersonalInfoApi.class);
        return api.getChatInfo("http://gw.mobile.autoportal.example/provider-rong-cloud/group/groupInfoWithLatestChatRecord", map).compose(RxSchedulers.applySchedulers())
                .onErrorReturn(new ThrowableMapper() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return toErrorResult((Throwable) o);
                    }

                    // The throwable is ignored, and every failure maps to the same empty
                    // HttpResult.
                    public HttpResult<ChatInfo> toErrorResult(Throwable th) throws Exception {
                        return new HttpResult<>();
                    }
                });
    }

    public Observable<HttpResult<Map<String, String>>> getRongId(String userId) {
        Map<String, String> params = new HashMap<>();
        // One id is sent under the plural key userIds. The reply is read as a map of strings.
        params.put("userIds", userId);
        PersonalInfoApi api = HttpApi.create(PersonalInfoApi.class);
        return api.getRongId("http://gw.mobile.autoportal.example/provider-rong-cloud/user/getrongid", params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorReturn(new ThrowableMapper() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return toErrorResult((Throwable) o);
                    }

                    public HttpResult<Map<String, String>> toErrorResult(Throwable th) throws Exception {
                        return new HttpResult<>();
                    }
                });
    }

    public Observable<HttpResult<FollowState>> setBlacklist(int userId, boolean isBlack) {
        Map<String, String> map = new HashMap<>();
        // String concatenation turns the int id into decimal text, so 42 becomes "42". isBlack
        // then picks the add or the cancel endpoint, and both are called through api.follow.
        map.put("blackUserId", "" + userId);
        PersonalInfoApi api = HttpApi.create(PersonalInfoApi.class);
        return api.follow(isBlack ? "http://appapi-gw.autoportal.example/app-biz-svc/friend/addblacklist" : "http://appapi-gw.autoportal.example/app-biz-svc/friend/cancelblacklist", map).
                compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<List<RecommendUser>>> getAutoRecommend(int uid) {
        Map<String, String> map = new HashMap<>();
        // The same int-to-text conversion applies here, and the id is sent as mediaUid.
        map.put("mediaUid", "" + uid);
        PersonalInfoApi api = HttpApi.create(PersonalInfoApi.class);
        return api.recommend("http://appapi-gw.autoportal.example/app-biz-svc/hao/getAutoRecommend", map).
                compose(RxSchedulers.applySchedulers());
    }

    public Observable<HttpResult<MoBean>> getMemberStatus(String userId) {
        // Uses UserApi rather than PersonalInfoApi and has no onErrorReturn, so a failed request
        // reaches the subscriber as an error.
        return HttpApi.create(UserApi.class).getMemberStatusInfo("http://mapi.autoportal.example/app_third/api/v1/mocard/get_member_status_info", userId)
                .compose(RxSchedulers.applySchedulers());
    }
}
