/*
 * Holds one brand's id, name, logo, count of cars on sale and its series rows, each a
 * SearchCarListBean.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * A brand card: the brand and its series by maker.
 */
public class SearchMasterBean {
    public String id;
    public String name;
    public String logoUrl;
    public int saleCarCount;
    public List<SearchCarListBean> serialList;
}
