/*
 * Extends AdBean with a picture url and two overrides, getPid and getUrl, that read local fields
 * instead of the parent's.
 */
package com.ralvadex.taoche.bean;

import com.drarono.ssp.ad.bean.AdBean;

/**
 * One ad of the ad answer ({picUrl, url}), or a header image shown in its place. The slot id is
 * not in the ad itself: AdUtils copies it from the wrapping TaoCheAdBean. A url set here (from a
 * header image) stands before the one the ad came with.
 */
public class TaoCheAdDetailBean extends AdBean {
    private String picUrl;
    /**
     * These fields are transient, so Java serialization of the ad leaves out pid and url.
     */
    private transient int pid;
    private transient String url;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public String getUrl() {
        // Example: after setUrl with a header link, getUrl returns that link; while url is still
        // null, the AdBean url is returned.
        return url != null ? url : super.getUrl();
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
