/*
 * The expiry date is kept as raw text, with no parsing or format check here.
 */
package com.ralvadex.personalcenter.model;

/**
 * The user's uploaded driving licence; endtime is its expiry date.
 */
public class DriverLicenseInfo {

    private String endtime;

    public String getEndtime() {
        return endtime;
    }
}
