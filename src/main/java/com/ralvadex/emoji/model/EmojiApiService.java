/*
 * Retrofit interface returning RxJava Observables: one fetches an emoji set descriptor from a
 * caller-supplied full URL with version and group query parameters, the other streams a file
 * download.
 */
package com.ralvadex.emoji.model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface EmojiApiService {
    /**
     * 获取系列车emoji原始列表
     */
    @GET
    Observable<HttpResult<MojiBeen>> getSerialVendorList(@Url String url, @Query("currentVersion") int currentVersion, @Query("groupName") String groupName);
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
