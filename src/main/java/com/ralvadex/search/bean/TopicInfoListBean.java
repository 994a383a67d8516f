/*
 * Holds one tag's id, name and content for a review topic.
 */
package com.ralvadex.search.bean;

/**
 * A topic tag of a review.
 */
public class TopicInfoListBean {
    public int tagId;
    public String name;
    public String content;
}
