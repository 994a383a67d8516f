/*
 * Holds one page's comment count and two public lists; a list stays null when nothing sets it.
 */
package com.ralvadex.libcommon.commentsystem.been;

import java.util.List;

/**
 * A page of gettoplist: the hot comments (first page only) and the latest ones.
 */
public class CommentDataResponseBean {
    public int commentCount;
    public List<CommonCommentBean> hotList;
    public List<CommonCommentBean> list;
}
