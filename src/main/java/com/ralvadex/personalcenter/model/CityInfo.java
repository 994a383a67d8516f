/*
 * Holds a city id as a string and its short name, read-only; both are null if unset.
 */
package com.ralvadex.personalcenter.model;

/**
 * A city as the location service names it.
 */
public class CityInfo {

    private String cityId;
    private String shortName;

    public String getCityId() {
        return cityId;
    }

    public String getShortName() {
        return shortName;
    }
}
