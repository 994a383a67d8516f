/*
 * Wraps the labels list type of TaoCheHomeHeaderResponseBean as a row; each label carries a
 * paramsKey and paramsValue pair, and the setter keeps the given list without copying.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home row of quick filter labels.
 */
public class TaoCheHomeHeaderFilterBean {
    private List<TaoCheHomeHeaderResponseBean.LabelsListBean> labelsList;

    public List<TaoCheHomeHeaderResponseBean.LabelsListBean> getLabelsList() {
        return labelsList;
    }

    public void setLabelsList(List<TaoCheHomeHeaderResponseBean.LabelsListBean> labelsList) {
        this.labelsList = labelsList;
    }
}
