/*
 * Wraps the tags list type of TaoCheHomeHeaderResponseBean as a row; the setter keeps the given
 * list itself, so later changes to it show here.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home row of entrance tags.
 */
public class TaoCheHomeHeaderTangDouBean {
    private List<TaoCheHomeHeaderResponseBean.TagsListBean> tagsList;

    public List<TaoCheHomeHeaderResponseBean.TagsListBean> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TaoCheHomeHeaderResponseBean.TagsListBean> tagsList) {
        this.tagsList = tagsList;
    }
}
