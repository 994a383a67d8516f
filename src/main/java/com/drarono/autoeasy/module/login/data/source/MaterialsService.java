/*
 * Retrofit service with one GET call. The full request URL is passed on each call through @Url,
 * and every map entry is sent as a query parameter.
 */
package com.drarono.autoeasy.module.login.data.source;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.drarono.autoeasy.module.login.data.LoginWelfare;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MaterialsService {
    @GET
    Observable<HttpResult<LoginWelfare>> getMertialResourceByGroup(@Url String url, @QueryMap Map<String, Object> params);
}
