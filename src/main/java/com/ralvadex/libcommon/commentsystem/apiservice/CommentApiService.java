package com.ralvadex.libcommon.commentsystem.apiservice;

import com.ralvadex.libcommon.commentsystem.been.CarSdConcernBean;
import com.ralvadex.libcommon.commentsystem.been.CommentDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentDetailDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentSubmitResponseBean;
import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 描述：评论系统网络请求
 */

public interface CommentApiService {

    /**
     * 获取评论数据
     */
    @GET
    public Observable<HttpResult<CommentDataResponseBean>> getCommentData(@Url String subUrl, @QueryMap Map<String, String> queryMap);

    /**
     * 获取回复评论数据
     */
    @GET
    public Observable<HttpResult<CommentDetailDataResponseBean>> getCommentDetailData(@Url String subUrl, @QueryMap Map<String, String> queryMap);

    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST
    public Observable<HttpResult<CommentSubmitResponseBean>> submitCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST
    public Observable<HttpResult<String>> deleteCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);
   /**
     * 举报删除评论
     */
    @FormUrlEncoded
    @POST
    public Observable<HttpResult<String>> reportAndDeleteCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST
    public Observable<HttpResult<String>> praiseCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 用户关注
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<CarSdConcernBean>> concernUser(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 评论举报
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<String>> reportCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

}
