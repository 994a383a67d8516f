/*
 * Read-only data holder for one ad. There are no setters and no constructor arguments, so any
 * field not filled from outside reads as 0 or null.
 */
package com.drarono.ssp.ad.bean;

/**
 * One ad of the ad server's answer. Tracking URLs are joined by "|,|" (AdManager splits them).
 */
public class AdBean {
    private int pid;
    private int type;
    private String resourceId;
    private String creativeId;
    private String title;
    private String content;
    private String url;
    private String[] picUrls;
    private String exposureTp;
    private String clickTrack;

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the array itself, not a copy, and null when it was never filled.
     */
    public String[] getPicUrls() {
        return picUrls;
    }

    public String getExposureTp() {
        return exposureTp;
    }

    public String getClickTrack() {
        return clickTrack;
    }
}
