/*
 * Static accessors for city id and name, in two pairs: the current city and the Location-prefixed
 * one. Each forwards to the same-named LocationManager2 method and holds nothing itself.
 */
package com.ralvadex.taoche.utils;

import app.util.LocationManager2;

/**
 * Plain pass-throughs to LocationManager2.
 */
public class EsValueProvider {

    public static String getCityId() {
        return LocationManager2.getCityId();
    }

    public static String getLocationCityId() {
        return LocationManager2.getLocationCityId();
    }

    public static String getCityName() {
        return LocationManager2.getCityName();
    }

    public static String getLocationCityName() {
        return LocationManager2.getLocationCityName();
    }

}
