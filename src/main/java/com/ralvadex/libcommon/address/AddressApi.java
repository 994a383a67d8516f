/*
 * Retrofit service with three GET calls whose full URL the caller passes through @Url. Each call
 * emits the parsed body, wrapped in HttpResult, as an RxJava Observable, and any second argument
 * is sent as a query parameter.
 */
package com.ralvadex.libcommon.address;

import com.ralvadex.libcommon.address.beans.Address;
import com.ralvadex.libcommon.address.beans.AroundCityResponseBean;
import com.ralvadex.libcommon.locate.model.CommonCityBeanResponse;
import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AddressApi {

    @GET
    Observable<HttpResult<CommonCityBeanResponse>> getCommonCities(@Url String url);

    @GET
    Observable<HttpResult<Address>> getAddress(@Url String url, @Query("timestamp") Long id);

    @GET
    Observable<HttpResult<AroundCityResponseBean>> getAroundCities(@Url String url, @Query("cityId") String id);
}
