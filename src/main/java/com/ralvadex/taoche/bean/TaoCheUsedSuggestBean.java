/*
 * Holds two lists of TaoCheDeployBean, one under price and one under carlevelid, each group naming
 * its filter value in type.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * Suggestion rows by price and by car level.
 */
public class TaoCheUsedSuggestBean {
    private List<TaoCheDeployBean> price;
    private List<TaoCheDeployBean> carlevelid;

    public List<TaoCheDeployBean> getPrice() {
        return price;
    }

    public List<TaoCheDeployBean> getCarlevelid() {
        return carlevelid;
    }
}
