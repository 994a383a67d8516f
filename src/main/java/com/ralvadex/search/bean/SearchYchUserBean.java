/*
 * Pairs one result user with a list of that user's news items for the card.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * The user card of the all tab: the user and the latest works.
 */
public class SearchYchUserBean {
    public SearchResultUserBean user;
    public List<SearchInformationBean> newsList;
}
