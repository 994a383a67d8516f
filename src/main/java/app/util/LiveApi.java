/*
 * Declares the Retrofit GET calls of the live feature; each takes the full request URL at call
 * time through @Url and emits an RxJava Observable of an HttpResult wrapper.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.live.model.LiveCanPusherModel;
import com.ralvadex.live.model.LiveCommentsModel;
import com.ralvadex.live.model.LiveOverModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveApi {
    /**
     * 请求 Object 对象的通用方法
     */
    @GET
    Observable<HttpResult<Object>> fetchObject(@Url String url);

    /**
     * Pages by page number, while fetchCommentsSince continues from the comment id passed as
     * minid.
     */
    @GET
    Observable<HttpResult<LiveCommentsModel>> fetchComments(@Url String url, @Query("liveid") long liveId, @Query("page") int page, @Query("length") int length);

    @GET
    Observable<HttpResult<LiveCommentsModel>> fetchCommentsSince(@Url String url, @Query("liveid") long liveId, @Query("minid") long minId, @Query("length") int length);

    @GET
    Observable<HttpResult<LiveOverModel>> fetchOverInfo(@Url String url);

    @GET
    Observable<HttpResult<String>> fetchText(@Url String url);

    @GET
    Observable<HttpResult<LiveCanPusherModel>> fetchCanPusher(@Url String url);


    @GET
    Observable<HttpResult<String>> fetchShareText(@Url String url);
}
