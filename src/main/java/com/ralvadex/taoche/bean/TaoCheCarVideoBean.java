/*
 * Keeps one address per quality in fhdUrl, hdUrl and sdUrl, any of which may be null;
 * TaoCheTradeDetailHeaderBean holds it as carVideo, hence Serializable.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * A car's video in three qualities.
 */
public class TaoCheCarVideoBean implements Serializable {
    private String fhdUrl;
    private String hdUrl;
    private String sdUrl;

    public String getFhdUrl() {
        return fhdUrl;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public String getSdUrl() {
        return sdUrl;
    }
}
