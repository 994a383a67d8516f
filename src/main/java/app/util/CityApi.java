/*
 * A Retrofit service with one absolute-URL GET. It returns an RxJava Observable that makes the
 * request only when subscribed and emits the city response wrapped in HttpResult.
 */
package app.util;

import com.ralvadex.libcommon.locate.model.CommonCityBeanResponse;
import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The full city table, filed by initial letter.
 */
public interface CityApi {

    @GET("https://newsapi.citydata.example/citybase/city/getAllCity")
    Observable<HttpResult<CommonCityBeanResponse>> fetchCities();
}
