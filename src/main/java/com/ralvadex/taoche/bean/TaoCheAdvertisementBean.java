/*
 * Wraps a list of TaoCheAdDetailBean entries, stored as given, behind a getter and setter.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home banner row: top images followed by ads.
 */
public class TaoCheAdvertisementBean {
    private List<TaoCheAdDetailBean> list;

    public List<TaoCheAdDetailBean> getList() {
        return list;
    }

    public void setList(List<TaoCheAdDetailBean> list) {
        this.list = list;
    }
}
