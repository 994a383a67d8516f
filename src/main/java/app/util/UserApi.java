/*
 * Retrofit service for user-centre data: owner cards, products, auditor, member status,
 * suggestions, violations, sign tasks, favourite counts, recommended series, orders and the
 * default car owner. Each method takes its target as a @Url argument and returns an Observable of
 * HttpResult. Scalar parameters are sent under the field or query names in their annotations, and
 * maps supply the remaining keys.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.database.model.UsedCarRecommendInfo;
import com.ralvadex.personalcenter.database.model.UserInfoCard;
import com.ralvadex.personalcenter.model.Auditor;
import com.ralvadex.personalcenter.model.CarViolation;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.SuggerBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserApi {

    @GET
    Observable<HttpResult<UserInfoCard>> cards(@Url String urlString);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> deleteCarOwnerCard(@Url String urlString, @Field("ownerid") int ownerId);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> ownerType(@Url String urlString, @Field("ownerId") int ownerId, @Field("type") int type);

    /**
     * All four ints are always sent because primitives cannot be left out; for example, page 2 and
     * size 20 add page=2&size=20 to the query, along with byprice and catid.
     */
    @GET
    Observable<HttpResult<List<ProductItem>>> product(@Url String urlString, @Query("page") int page, @Query("size") int size, @Query("byprice") int byPrice, @Query("catid") int catId);

    @GET
    Observable<HttpResult<Auditor>> auditor(@Url String urlString, @Query("plat") int plat, @Query("appver") String appVersion);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<MoBean>> getMemberStatusInfo(@Url String urlString, @Field("guestUid") String guestUId);

    /**
     * The Java parameter named function is sent as the type query parameter.
     */
    @GET
    Observable<HttpResult<List<SuggerBean>>> sugger(@Url String urlString, @Query("type") String function, @Query("appver") String appVersion, @Query("plat") int plat);

    @GET
    Observable<HttpResult<CarViolation>> carViolation(@Url String urlString, @QueryMap Map<String, String> map);

    @GET
    Observable<HttpResult<SignTaskData>> getSignTask(@Url String urlString);

    @GET
    Observable<HttpResult<Integer>> getFavoriteCount(@Url String urlString, @Query("userId") int userId);

    @GET
    Observable<HttpResult<UsedCarRecommendInfo>> getRecommendSeries(@Url String urlString, @QueryMap Map<String, Object> map);

    @GET
    Observable<HttpResult<MyOrder>> getMyOrder(@Url String urlString);

    /**
     * Its map only takes String values.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> setDefaultCarOwner(@Url String urlString, @FieldMap Map<String, String> map);
}
