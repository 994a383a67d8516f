/*
 * A section title row with public title and theme fields; the theme can also be read and set
 * through accessors.
 */
package com.ralvadex.libcommon.commentsystem.been;

/**
 * The title row of a comment list section ("热门评论" / "最新评论").
 */
public class CommentTitleBean extends CommentBaseBeen {
    public String title;
    public int theme;

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
