/*
 * Click-type keys for comment list and detail actions, as string constants. CommentUtil's report
 * action stores COMMENT_REPORT on a bean before publishing it, so observers can match the action.
 */
package com.ralvadex.libcommon.commentsystem.util;

/**
 * Each value equals its own field name, so a click type that is logged or compared reads the same
 * as the constant that set it.
 */
public class Constant {
    /**
     * 列表展示
     */
    public static final String COMMENT_CONTENT = "COMMENT_CONTENT";
    /**
     * 列表点赞
     */
    public static final String COMMENT_PRAISE = "COMMENT_PRAISE";
    /**
     * 内容详情展示
     */
    public static final String COMMENT_CONTENT_DETAIL = "COMMENT_CONTENT_DETAIL";
    /**
     * 内容详情展示点赞
     */
    public static final String COMMENT_PRAISE_DETAIL = "COMMENT_PRAISE_DETAIL";
    /**
     * 内容详情展示回复
     */
    public static final String COMMENT_CONTENT_DETAIL_REPLY = "COMMENT_CONTENT_DETAIL_REPLY";
    /**
     * 评论详情回复
     */
    public static final String COMMENT_DETAIL_REPLY = "COMMENT_DETAIL_REPLY";
    /**
     * 点击跟多
     */
    public static final String COMMENT_MORE = "COMMENT_MORE";
    /**
     * 查看更多评论详情
     */
    public static final String COMMENT_MORE_DETAIL = "COMMENT_MORE_DETAIL";
    /**
     * 无评论的发表评论展示
     */
    public static final String COMMENT_EMPTY_ITEM = "COMMENT_EMPTY_ITEM";
    /**
     * 评论的标题和图片组装
     */
    public static final String COMMENT_TITLE_IMAGE_ITEM = "COMMENT_TITLE_IMAGE_ITEM";
    /**
     * 评论举报
     */
    public static final String COMMENT_REPORT = "COMMENT_REPORT";

}
