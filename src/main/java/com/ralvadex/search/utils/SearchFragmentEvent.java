/*
 * Maps each search fragment to a fixed event value string. Each key is taken from the fragment
 * class's simple name, so renaming a fragment class changes its key automatically while the value
 * stays the same. getValueByKey resolves a fragment name to its value.
 */
package com.ralvadex.search.utils;

import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.fragment.SearchArticleFragment;
import com.ralvadex.search.fragment.SearchCarFragment;
import com.ralvadex.search.fragment.SearchForumFragment;
import com.ralvadex.search.fragment.SearchPicFragment;
import com.ralvadex.search.fragment.SearchQaFragment;
import com.ralvadex.search.fragment.SearchUserFragment;
import com.ralvadex.search.fragment.SearchVideoFragment;

/**
 * @Description: 搜索页面与事件值的对应关系
 */
public enum SearchFragmentEvent {

    SearchAllFragment(SearchAllFragment.class.getSimpleName(), "sousuoquanbu"),
    SearchArticleFragment(SearchArticleFragment.class.getSimpleName(), "sousuowenzhang"),
    SearchCarFragment(SearchCarFragment.class.getSimpleName(), "sousuochexing"),
    SearchPicFragment(SearchPicFragment.class.getSimpleName(), "sousuotupian"),
    SearchUserFragment(SearchUserFragment.class.getSimpleName(), "sousuoyonghu"),
    SearchVideoFragment(SearchVideoFragment.class.getSimpleName(), "sousuoshipin"),
    SearchQaFragment(SearchQaFragment.class.getSimpleName(), "sousuowenda"),
    SearchForumFragment(SearchForumFragment.class.getSimpleName(), "sousuoluntanye");

    /**
     * Fragment simple class name, used as the lookup key.
     */
    private String key;
    /**
     * Event value string returned for that fragment.
     */
    private String value;

    public String getKey(){
        return key;
    }

    public String getValue(){
        return value;
    }

    SearchFragmentEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Linear, case-insensitive scan over all constants that returns the first matching value, or
     * "" when no fragment name matches. The key must be non-null, because equalsIgnoreCase is
     * called on it.
     */
    public static String getValueByKey(String key){
        SearchFragmentEvent[] events = SearchFragmentEvent.values();
        for (int i = 0; i < events.length;i++){
            if (key.equalsIgnoreCase(events[i].getKey())){
                return events[i].getValue();
            }
        }
        return "";
    }
}
