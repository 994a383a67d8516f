/*
 * Holds one dealer's name, address and map position as read-only strings. It is Serializable, so a
 * whole vendor can be put into an Intent or Bundle as a single extra.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * The dealer selling a car; mapInfo is "lng,lat".
 */
public class TaoCheVendorBean implements Serializable {
    private String vendorName;
    private String vendorAddress;
    private String mapInfo;

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    /**
     * Returned as one string and never split here.
     */
    public String getMapInfo() {
        return mapInfo;
    }
}
