/*
 * Pairs type, the filter value the group follows, with its TaoCheCarParamBean rows;
 * TaoCheUsedSuggestBean keeps lists of these.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * One suggestion group of the used-car config: the filter value it follows and its rows.
 */
public class TaoCheDeployBean {
    private String type;
    private List<TaoCheCarParamBean> list;

    public String getType() {
        return type;
    }

    public List<TaoCheCarParamBean> getList() {
        return list;
    }
}
