/*
 * A Retrofit form-POST service whose calls take the full URL at call time and send the map as
 * url-encoded fields. Each call returns an Observable of HttpResult that makes the request only
 * when subscribed.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.model.CouponObtainResult;
import com.ralvadex.personalcenter.model.FollowResultModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CouponService {

    /**
     * Retrofit turns each Object value into a string before encoding it. A null key or value makes
     * Retrofit throw when the call is built.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<CouponObtainResult>> getCoupon(@Url String urlString, @FieldMap Map<String, Object> map);

    /**
     * This is a POST despite its get prefix, and its map only takes String values.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<FollowResultModel>> getFollow(@Url String urlString, @FieldMap Map<String, String> map);
}
