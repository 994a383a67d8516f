/*
 * Public fields hold the top comment, one page of its replies and the total; unset lists stay
 * null.
 */
package com.ralvadex.libcommon.commentsystem.been;

import java.util.List;

/**
 * A page of getreplylist: the comment replied to and its replies.
 */
public class CommentDetailDataResponseBean {
    public CommonCommentBean topComment;
    public List<CommonCommentReplyBean> list;
    public int total;
}
