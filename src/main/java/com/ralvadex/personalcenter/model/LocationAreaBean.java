/*
 * Read-only flag; it reads false when unset, so the region is not shown on the homepage.
 */
package com.ralvadex.personalcenter.model;

/**
 * The user's region setting (setting/location/info): whether the region shows on the homepage.
 */
public class LocationAreaBean {

    private boolean showArea;

    public boolean isShowArea() {
        return showArea;
    }
}
