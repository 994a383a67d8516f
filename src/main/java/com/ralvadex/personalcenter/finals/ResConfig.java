/*
 * Enum holding one resource key, COUPON_ACTIVITY, whose getValue returns its string.
 */
package com.ralvadex.personalcenter.finals;

public enum  ResConfig {

    COUPON_ACTIVITY("YchCoupon");

    ResConfig(String key) {
        this.key = key;
    }


    private String key;

    public String getValue() {
        return key;
    }

}
