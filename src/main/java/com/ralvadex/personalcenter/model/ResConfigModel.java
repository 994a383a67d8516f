/*
 * Holds one dialog's image and content addresses behind getters, while urlSchema is a public field
 * with no getter.
 */
package com.ralvadex.personalcenter.model;

/**
 * A material dialog from the resource config: picture, content and where a tap leads.
 */
public class ResConfigModel {

    private String imgUrl;
    private String contentUrl;
    public String urlSchema;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
