/*
 * Empty-state list item whose only own field is content text.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * 描述：组件评论空状态视图样式
 */

public class ComponentCommentEmptyBean extends CommentBaseBeen {
    public String content;
}
