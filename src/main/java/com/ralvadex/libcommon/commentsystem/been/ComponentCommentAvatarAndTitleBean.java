/*
 * Header list item with object id, avatar, title, content, comment count, type and theme.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * 描述：组件评论头部带图片的样式
 */

public class ComponentCommentAvatarAndTitleBean extends CommentBaseBeen {
    public String objectId;
    public String avatarpath;
    public String title;
    public String content;
    public int comments;
    public int type;
    public int theme;
}
