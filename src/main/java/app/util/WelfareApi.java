/*
 * Retrofit service for welfare features: sign tasks and sign-in, prize detail and claiming,
 * packages, the welfare list, vehicle data, coin rewards and voice codes. Calls that change state
 * are form POSTs, most of which carry a token field, while reads are GETs. Each call takes its
 * target as a @Url argument and returns an Observable of HttpResult.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.CoinReward;
import com.ralvadex.personalcenter.model.OpenPkgStatus;
import com.ralvadex.personalcenter.model.PrizeData;
import com.ralvadex.personalcenter.model.SignData;
import com.ralvadex.personalcenter.model.SignTaskData;
import com.ralvadex.personalcenter.model.TakePrizeData;
import com.ralvadex.personalcenter.model.Vehicle;
import com.ralvadex.personalcenter.model.WelfareCenter;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WelfareApi {

    @GET
    Observable<HttpResult<SignTaskData>> getSignTask(@Url String urlString);

    /**
     * rid and source are the same pair of ids that PrizeContract.RewardActions.loadRewardDetail
     * takes.
     */
    @GET
    Observable<HttpResult<PrizeData>> getPrizeData(@Url String urlString, @Query("rid") int rid, @Query("source") int source);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<OpenPkgStatus>> openPkg(@Url String urlString, @Field("packageId") int packageId, @Field("token") String token);

    /**
     * The time is a long, so its full decimal value is sent as the time query parameter.
     */
    @GET
    Observable<HttpResult<List<WelfareCenter>>> getWelfareList(@Url String urlString, @Query("time") long time);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<SignData>> postSign(@Url String urlString, @Field("token") String token);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<TakePrizeData>> postPrize(@Url String urlString, @FieldMap Map<String, Object> map);

    @GET
    Observable<HttpResult<Vehicle>> getVehicleData(@Url String urlString);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<CoinReward>> takeCoinReward(@Url String urlString, @Field("taskId") int taskId, @Field("token") String token);

    /**
     * This is the only POST here without a token field; it sends just the mobile number.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<Object>> sendVoiceCode(@Url String urlString, @Field("mobile") String mobile);
}
