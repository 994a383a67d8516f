/*
 * Declares the used-car service calls for Retrofit. Each method takes its full endpoint as the
 * @Url argument, which replaces the base URL, and returns an RxJava Observable of the HttpResult
 * wrapper around the parsed payload. Nothing is sent until the Observable is subscribed, and each
 * subscription issues its own request. GET calls carry parameters as a query map, form POSTs send
 * a URL-encoded field map, and the ad call posts its map as a converted request body.
 */
package app.util;

import com.drarono.viewmodel.carmodel.model.CarBean;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.bean.ClueInfoBean;
import com.ralvadex.taoche.bean.PhoneData;
import com.ralvadex.taoche.bean.SearchResultModel;
import com.ralvadex.taoche.bean.TaoCheAdResponseBean;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheCarResourceInfo;
import com.ralvadex.taoche.bean.TaoCheFavoriteCarBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderUrgentSaleBean;
import com.ralvadex.taoche.bean.TaoCheLoanResponseBean;
import com.ralvadex.taoche.bean.TaoChePhoneBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceResponseBean;
import com.ralvadex.taoche.bean.TaoCheResBean;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;
import com.ralvadex.taoche.bean.TaoCheSellCarInfoResponseBean;
import com.ralvadex.taoche.bean.TaoCheSerialGroupBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailResponseBean;
import com.ralvadex.taoche.bean.TaoCheValuationBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 二手车业务
 *
 */
public interface UsedCarApi {
    /**
     * salerBindInfoid is appended as a single query parameter, and a null bindid is left out of
     * the query.
     */
    @GET
    io.reactivex.Observable<HttpResult<PhoneData>> getPhoneData(@Url String url, @Query("salerBindInfoid") String bindid);

    @GET
    io.reactivex.Observable<HttpResult<List<TaoCheBrandBean>>> getBrandList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<List<TaoCheSerialGroupBean>>> getSerialGroupList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<List<CarBean>>> getCarList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheHomeHeaderResponseBean>> getHomeHeader(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The map is sent as an application/x-www-form-urlencoded body, and the payload comes back as
     * a plain string.
     */
    @FormUrlEncoded
    @POST
    io.reactivex.Observable<HttpResult<String>> submitForm(@Url String url, @FieldMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheRecommendTradeSourceResponseBean>> getRecommendUcar(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheCarResourceInfo>> getCarSourceInfo(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheScreenUsedCarBean>> getUcarList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheTradeDetailResponseBean>> getTradeDetail(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<SearchResultModel>> searchUcar(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoChePhoneBean>> getTelNum(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheFavoriteCarBean>> getFavoriteCar(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    io.reactivex.Observable<HttpResult<String>> addFavorite(@Url String url, @FieldMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheResBean>> getUcarConfig(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    io.reactivex.Observable<HttpResult<String>> cancelFavorite(@Url String url, @FieldMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<Boolean>> getFavoriteState(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<ClueInfoBean>> getClueInfo(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheLoanResponseBean>> getLoanInfo(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    io.reactivex.Observable<HttpResult<String>> saveCarSaleClue(@Url String url, @FieldMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheSellCarInfoResponseBean>> getCarSaleInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The converter serializes the map into the request body, so its values may be numbers, lists
     * or nested maps rather than only strings.
     */
    @POST
    io.reactivex.Observable<HttpResult<TaoCheAdResponseBean>> getAdInfo(@Url String url, @Body Map<String, Object> params);

    /**
     * A form post whose payload is a valuation object, unlike the other form calls, which return
     * strings.
     */
    @FormUrlEncoded
    @POST
    io.reactivex.Observable<HttpResult<TaoCheValuationBean>> evaluateAndSaveClue(@Url String url, @FieldMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheHomeHeaderGuessLikeBean>> getGuessLikeList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    io.reactivex.Observable<HttpResult<TaoCheHomeHeaderUrgentSaleBean>> getUrgentSaleInfo(@Url String url, @QueryMap Map<String, String> params);
}
