/*
 * Header list item with object id, avatar path, title, content, comment count and type, but no
 * theme.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * 描述：组件评论头部不带图片的样式
 */

public class ComponentCommentTitleBean extends CommentBaseBeen {
    public String objectId;
    public String avatarpath;
    public String title;
    public String content;
    public int comments;
    public int type;
}
