/*
 * Retrofit interface that posts a form-encoded taskId to a URL the caller supplies and returns the
 * wrapped Task reply.
 */
package com.ralvadex.libcommon.task;

import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TaskApi {

    @FormUrlEncoded
    @POST
    Observable<HttpResult<Task>> takeCoinReward(@Url String url, @Field("taskId")int taskId);

}
