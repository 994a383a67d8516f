/*
 * Wraps the list of per-slot TaoCheAdBean entries behind a single getter.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The ad answer: one entry per slot asked for.
 */
public class TaoCheAdResponseBean {
    private List<TaoCheAdBean> result;

    public List<TaoCheAdBean> getResult() {
        return result;
    }
}
