/*
 * Event data for a newly posted comment: topId, the comment text and an optional reply. The
 * two-argument constructor leaves replies null, and the empty one leaves every field null.
 */
package com.ralvadex.libcommon.commentsystem.been;

public class NewCommentEvent {

    public String newComment;
    public String topId;
    public CommonCommentBean.Replies replies;

    public NewCommentEvent() {
    }

    public NewCommentEvent(String topId, String newComment) {
        this.topId = topId;
        this.newComment = newComment;
    }

    public NewCommentEvent(String topId, String newComment, CommonCommentBean.Replies replies) {
        this.topId = topId;
        this.newComment = newComment;
        this.replies = replies;
    }
}
