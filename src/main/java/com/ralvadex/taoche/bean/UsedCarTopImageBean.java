/*
 * Read-only strings for one header image: two image addresses and the target that a tap opens.
 * None of them has a setter.
 */
package com.ralvadex.taoche.bean;

/**
 * An image of the home header, linking to urlschema.
 */
public class UsedCarTopImageBean {
    private String image;
    private String picUrl;
    private String urlschema;

    public String getImage() {
        return image;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrlschema() {
        return urlschema;
    }
}
