/*
 * Holds the same title, image and urlschema trio as TaoCheHomeHeaderResponseBean.TagsListBean, in
 * its own type with getters only.
 */
package com.ralvadex.taoche.bean;

/**
 * One entrance tag.
 */
public class TaoCheHomeTangDouBean {
    private String image;
    private String title;
    private String urlschema;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlschema() {
        return urlschema;
    }
}
