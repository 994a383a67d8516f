package com.ralvadex.libcommon.commentsystem.apiservice;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.util.HttpApi;
import app.util.StandInNetwork;

import com.ralvadex.libcommon.commentsystem.been.CommentDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentDetailDataResponseBean;
import com.ralvadex.libcommon.commentsystem.been.CommentSubmitResponseBean;
import com.ralvadex.libcommon.commentsystem.comment.RequestParams;
import com.ralvadex.libcommon.commentsystem.util.CommentUrl;
import com.ralvadex.libcommon.commentsystem.util.UrlParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentApiServiceTest {
    private static final String TOP_LIST = "https://newsapi.example/comment/app/gettoplist";
    private static final String REPLY_LIST = "https://newsapi.example/comment/app/getreplylist";

    @Test
    public void aPostedCommentAndItsReplyAreListedUnderTheArticle() throws Exception {
        StandInNetwork.start();
        CommentApiService api = HttpApi.create(CommentApiService.class);
        String articleId = "50005";

        CommentSubmitResponseBean comment = api.submitCommentData(CommentUrl.URL_SUBMIT_COMMENT_DATA,
                post(articleId, "", 10001, "保养价格很实在").getParamsMap()).blockingFirst().data;
        api.submitCommentData(CommentUrl.URL_SUBMIT_COMMENT_DATA,
                post(articleId, comment.getId(), 10003, "在哪家店做的?").getParamsMap()).blockingFirst();
        api.praiseCommentData(CommentUrl.URL_PRAISE_COMMENT_DATA,
                new RequestParams().put("uuid", comment.getUuid()).getParamsMap()).blockingFirst();

        CommentDataResponseBean page = api.getCommentData(TOP_LIST, new RequestParams().put("productId", "1")
                .put("objectId", articleId).put("pageIndex", 1).put("pageSize", 10).getParamsMap()).blockingFirst().data;
        assertEquals(1, page.commentCount);
        assertEquals("保养价格很实在", page.list.get(0).getContent());
        assertEquals("北京车友", page.list.get(0).getShowName());
        assertEquals(1, page.list.get(0).getReplyCount());
        assertEquals(1, page.hotList.get(0).getLikeCount());

        CommentDetailDataResponseBean replies = api.getCommentDetailData(REPLY_LIST, new RequestParams()
                .put("topId", comment.getId()).put("pageIndex", 1).put("pageSize", 10).getParamsMap()).blockingFirst().data;
        assertEquals(1, replies.total);
        assertEquals("在哪家店做的?", replies.list.get(0).getContent());
        assertEquals("保养价格很实在", replies.list.get(0).getQuote().getContent());
    }

    /**
     * The fields CommentPresent.submitComment sends.
     */
    private static RequestParams post(String articleId, String parentId, int userId, String content) {
        return new RequestParams().put(UrlParams.productId, "1").put("objectId", articleId).put("title", "")
                .put(UrlParams.createtime, "2023-11-20 10:00:00").put(UrlParams.parentId, parentId)
                .put("userId", userId).put("UserName", "user" + userId).put("content", content)
                .put(UrlParams.client, 3).put("source", 16);
    }
}
