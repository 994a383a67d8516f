/*
 * Fetches paged lists of fans, followed users and members. It has no base class: each method
 * creates its Retrofit service with HttpApi.create on every call, sends a string-valued query map
 * with a fixed page size of 20, and composes RxSchedulers.applySchedulers() onto the result. The
 * fans and follow lists share one service method and differ only in URL.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.model.MemberModel;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * get the fans and follow List
 */

public class FansApi {
    public Observable<HttpResult<List<FansAndFollow>>> getFansList(String userId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", page+"");
        params.put("pageSize", "20");
        // The current user's id from RouterBridge is sent as otherUserId, while userId names the
        // user whose list is requested. Both are strings because the query map holds only strings.
        params.put("otherUserId", RouterBridge.getUserId() +"");
        return HttpApi.create(FansFollowService.class).getFansFollowList("https://api-gateway.example/app-biz-svc/friend/getfanslist", params)
                .compose(RxSchedulers.<HttpResult<List<FansAndFollow>>>applySchedulers());
    }

    public Observable<HttpResult<List<FansAndFollow>>> getFollowList(String userId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", page+"");
        params.put("pageSize", "20");
        params.put("otherUserId", RouterBridge.getUserId() +"");
        return HttpApi.create(FansFollowService.class).getFansFollowList("https://api-gateway.example/app-biz-svc/friend/getattentionlist", params)
                .compose(RxSchedulers.<HttpResult<List<FansAndFollow>>>applySchedulers());
    }

    public Observable<HttpResult<MemberModel>> getMemberList(String hmoId, int page) {
        Map<String, String> params = new HashMap<>();
        // The member list is keyed by mediaUid and has no current-user parameter.
        params.put("mediaUid", hmoId);
        params.put("pageIndex", page+"");
        params.put("pageSize", "20");
        return HttpApi.create(MemberService.class).getMembers("https://api-gateway.example/app-biz-svc/hao/getMemberList", params)
                .compose(RxSchedulers.<HttpResult<MemberModel>>applySchedulers());
    }

    public interface MemberService {
        @GET
        Observable<HttpResult<MemberModel>> getMembers(@Url String url, @QueryMap Map<String, String> params);
    }
    public interface FansFollowService {
        @GET
        Observable<HttpResult<List<FansAndFollow>>> getFansFollowList(@Url String url, @QueryMap Map<String, String> params);
    }
}
