/*
 * Comment list item with author and post details. It inherits type_id and viewProvider, which
 * drive list dispatch.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * 描述：基本的评论信息：用户关注类型
 */

public class CommentInfoBeen extends CommentBaseBeen {

    public String userName;
    public String followType;
    public int masterbrandid;
    public int postCount;
    public int ding;
    public String avatarpath;
    public String title;
    public int uid;
    public String serialName;
    public boolean isDing;
    public boolean isCollect;
    public int showVip;
    public int technician;
}
