/*
 * Retrofit service for a user's profile, chat info, follow state, Rong id and recommended users.
 * Each call is aimed at a caller-supplied @Url and returns an Observable of HttpResult. All maps
 * are typed Map<String, String>, so values must be turned into strings before the call.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.model.FollowState;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.model.RecommendUser;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface PersonalInfoApi {

    @GET
    Observable<HttpResult<PersonalInfo>> getPersonInfo(@Url String urlString, @QueryMap Map<String, String> map);

    @GET
    Observable<HttpResult<ChatInfo>> getChatInfo(@Url String urlString, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<FollowState>> follow(@Url String urlString, @FieldMap Map<String, String> map);

    /**
     * The response data is a plain string map rather than a model class.
     */
    @GET
    Observable<HttpResult<Map<String, String>>> getRongId(@Url String urlString, @QueryMap Map<String, String> map);

    @GET
    Observable<HttpResult<List<RecommendUser>>> recommend(@Url String urlString, @QueryMap Map<String, String> map);
}
