/*
 * Holds a list of UsedCarTopImageBean set without copying; nothing here limits how many entries it
 * has.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home card of three mid images.
 */
public class TaoCheHomeYunYinCardBean {
    private List<UsedCarTopImageBean> midImageList;

    public List<UsedCarTopImageBean> getMidImageList() {
        return midImageList;
    }

    public void setMidImageList(List<UsedCarTopImageBean> midImageList) {
        this.midImageList = midImageList;
    }
}
