/*
 * Wraps the SearchThinkBean rows that answer a used-car suggestion request.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * The used-car suggestions for the typed text.
 */
public class UsedCarThinkBean {
    public List<SearchThinkBean> list;
}
