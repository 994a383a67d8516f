/*
 * Wraps a list of TaoCheAdDetailBean entries behind a getter and setter; the list is stored as
 * given, not copied.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home row of ads shown above "guess like".
 */
public class TaoCheAdAboveLikeAdBean {
    private List<TaoCheAdDetailBean> list;

    public List<TaoCheAdDetailBean> getList() {
        return list;
    }

    public void setList(List<TaoCheAdDetailBean> list) {
        this.list = list;
    }
}
