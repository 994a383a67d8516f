/*
 * Both fields have getters but no setters, so code here can only read the values.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * The answer to a posted comment or reply: its server id and uuid.
 */
public class CommentSubmitResponseBean {
    private String id;
    private String uuid;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }
}
