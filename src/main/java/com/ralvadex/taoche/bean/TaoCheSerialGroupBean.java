/*
 * Groups TaoCheFilterSerialBean entries under a brand name; each entry carries its own selection
 * mark, and none is kept here.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The serials of one brand of a master brand.
 */
public class TaoCheSerialGroupBean {
    private String brandName;
    private List<TaoCheFilterSerialBean> serialList;

    public String getBrandName() {
        return brandName;
    }

    public List<TaoCheFilterSerialBean> getSerialList() {
        return serialList;
    }
}
