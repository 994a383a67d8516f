package com.ralvadex.search.bean;

/**
 * The used-car people count.
 */
public class SearchPeopleBean {
}
