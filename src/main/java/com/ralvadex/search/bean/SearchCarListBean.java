/*
 * Holds a group's name and its series, in list order.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * A group (maker) of a brand's series.
 */
public class SearchCarListBean {
    public String groupName;
    public List<SearchCarBean> list;
}
