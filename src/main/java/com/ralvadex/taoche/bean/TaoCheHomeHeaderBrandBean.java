/*
 * Wraps the brands list type of TaoCheHomeHeaderResponseBean as its own row; the setter keeps the
 * given list itself, not a copy.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home row of five hot brands.
 */
public class TaoCheHomeHeaderBrandBean {
    private List<TaoCheHomeHeaderResponseBean.BrandsListBean> brandsList;

    public List<TaoCheHomeHeaderResponseBean.BrandsListBean> getBrandsList() {
        return brandsList;
    }

    public void setBrandsList(List<TaoCheHomeHeaderResponseBean.BrandsListBean> brandsList) {
        this.brandsList = brandsList;
    }
}
