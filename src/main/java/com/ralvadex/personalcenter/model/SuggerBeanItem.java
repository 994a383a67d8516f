/*
 * Holds one suggestion entry's title, image, button text and url schema as private fields with
 * getters only, so nothing here changes them once they are filled.
 */
package com.ralvadex.personalcenter.model;

/**
 * One suggestion or service entry: title, picture, button text and where it leads.
 */
public class SuggerBeanItem {

    private String title;
    private String image;
    private String button;
    private String urlschema;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getButton() {
        return button;
    }

    public String getUrlschema() {
        return urlschema;
    }
}
