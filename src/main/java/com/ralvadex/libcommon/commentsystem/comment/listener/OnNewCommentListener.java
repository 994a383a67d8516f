package com.ralvadex.libcommon.commentsystem.comment.listener;

import com.ralvadex.libcommon.commentsystem.been.CommonCommentBean;

import java.util.List;

/**
 * Callback for a new-comment event, carrying the comment, the replied-to top comment's id, a list
 * of strings and the item's list position.
 */
public interface OnNewCommentListener {

    void onNewComment(CommonCommentBean commentData, String topId, List<String> listData, int position);

}
