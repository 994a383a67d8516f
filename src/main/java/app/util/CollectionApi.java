/*
 * Retrofit service for collection, task, tag, own-car and car-follow endpoints. Every method takes
 * its target as a @Url argument, so the caller picks the endpoint on each call, and returns an
 * RxJava Observable wrapping HttpResult. Form POSTs send their fields URL-encoded in the body,
 * while the maps of the GETs become query parameters.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.model.NRI;
import com.ralvadex.personalcenter.collection.model.CollectInfo;
import com.ralvadex.personalcenter.collection.model.CollectionResult;
import com.ralvadex.personalcenter.collection.model.FocusCar;
import com.ralvadex.personalcenter.collection.model.RecommendCar;
import com.ralvadex.personalcenter.collection.model.TaskInfo;
import com.ralvadex.personalcenter.model.MyCarsVerifyModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CollectionApi {

    @GET
    Observable<HttpResult<CollectInfo>> getQa(@Url String urlString);

    /**
     * taskId is added to the given URL as a taskId query parameter.
     */
    @GET
    Observable<HttpResult<TaskInfo>> getTaskConfig(@Url String urlString, @Query("taskId") int taskId);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<NRI>> executeTag(@Url String urlString, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<CollectionResult>> postQuestionNewHaveReward(@Header("ycapireward") boolean needReward, @Url String urlString, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<MyCarsVerifyModel>> updateOwnCar(@Url String urlString, @Field("carid") int carId);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<List<Object>>> syncCarOwnerCards(@Url String urlString, @FieldMap Map<String, Object> map);

    /**
     * Although named as a removal, this is a GET, so the map entries go into the query string and
     * not into a body.
     */
    @GET
    Observable<HttpResult<FocusCar>> removeFavouriteSerials(@Url String urlString, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<FocusCar>> postFocusCar(@Url String urlString, @FieldMap Map<String, Object> map);

    @GET
    Observable<HttpResult<List<RecommendCar>>> getFocusCarsRecommend(@Url String urlString, @QueryMap Map<String, Object> map);
}
