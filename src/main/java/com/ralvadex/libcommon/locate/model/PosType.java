/*
 * Lists the kinds of location result per source, successful or failed, plus NONE. Each constant's
 * type string equals its constant name, and getType returns it.
 */
package com.ralvadex.libcommon.locate.model;

/**
 * 定位类型
 */
public enum PosType {
    /**
     * GPS定位
     */
    GPS("GPS"),
    /**
     * IP定位
     */
    IP("IP"),
    /**
     * 个推定位
     */
    GETUI("GETUI"),
    /**
     * 没有获取到定位
     */
    FAIL("FAIL"),
    /**
     * 没有有效的个推定位
     */
    GETUIFAIL("GETUIFAIL"),
    /**
     * 没有有效的GPS定位
     */
    GPSFAIL("GPSFAIL"),
    /**
     * 没有有效的IP定位
     */
    IPFAIL("IPFAIL"),
    NONE("NONE");

    String type;

    public String getType() {
        return type;
    }

    PosType(String type) {
        this.type = type;
    }

}
