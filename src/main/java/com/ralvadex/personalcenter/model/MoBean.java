/*
 * Read-only member card state: the vip flag plus tip, expiry, rights and detail link texts.
 * expireTime is plain text, and an unset moVip reads false.
 */
package com.ralvadex.personalcenter.model;

/**
 * The user's MoCard (member card) status.
 */
public class MoBean {

    private boolean moVip;
    private String moCardTips;
    private String expireTime;
    private String rightTips;
    private String detailUrl;

    public boolean isMoVip() {
        return moVip;
    }

    public String getMoCardTips() {
        return moCardTips;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRightTips() {
        return rightTips;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
