/*
 * A plain holder of the forum's id, name and picture address.
 */
package com.ralvadex.search.bean;

/**
 * The forum card of the all tab.
 */
public class ForumInfoCardVo {
    public long forumId;
    public String forumName;
    public String imagePath;
}
