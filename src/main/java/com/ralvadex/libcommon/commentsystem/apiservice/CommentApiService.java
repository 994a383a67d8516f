package com.ralvadex.libcommon.commentsystem.apiservice;

import com.ralvadex.libcommon.commentsystem.been.CarSdConcernBean;
import com.ralvadex.libcommon.commentsystem.been.CommentDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentDetailDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentSubmitResponseBean;
import com.ralvadex.libcommon.net.model.HttpResult;

import io.reactivex.O000Oo0;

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
    public O000Oo0<HttpResult<CommentDataResponseBean>> getCommentData(@Url String subUrl, @QueryMap Map<String, String> queryMap);

    /**
     * 获取回复评论数据
     */
    @GET
    public O000Oo0<HttpResult<CommentDetailDataResponseBean>> getCommentDetailData(@Url String subUrl, @QueryMap Map<String, String> queryMap);

    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST
    public O000Oo0<HttpResult<CommentSubmitResponseBean>> submitCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST
    public O000Oo0<HttpResult<String>> deleteCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);
   /**
     * 举报删除评论
     */
    @FormUrlEncoded
    @POST
    public O000Oo0<HttpResult<String>> reportAndDeleteCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST
    public O000Oo0<HttpResult<String>> praiseCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 用户关注
     */
    @FormUrlEncoded
    @POST
    O000Oo0<HttpResult<CarSdConcernBean>> concernUser(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

    /**
     * 评论举报
     */
    @FormUrlEncoded
    @POST
    O000Oo0<HttpResult<String>> reportCommentData(@Url String subUrl, @FieldMap Map<String, String> fieldMap);

}
