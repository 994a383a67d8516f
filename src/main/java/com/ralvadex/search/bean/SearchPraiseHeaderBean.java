/*
 * Carries a series' mean rating and review count into the review header, both set once through the
 * constructor.
 */
package com.ralvadex.search.bean;

/**
 * The head of the reviews of a series card: the mean rating and how many took part.
 */
public class SearchPraiseHeaderBean {
    public float rating;
    public int topicCount;

    public SearchPraiseHeaderBean(float rating, int topicCount) {
        this.rating = rating;
        this.topicCount = topicCount;
    }
}
