/*
 * Read-only title and content of the claim answer, each null when not present.
 */
package com.ralvadex.personalcenter.model;

/**
 * Answer to a coupon claim.
 */
public class CouponObtainResult {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
