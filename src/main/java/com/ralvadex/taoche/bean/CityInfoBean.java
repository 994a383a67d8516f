/*
 * Carries a city's id and name, with no accessors declared.
 */
package com.ralvadex.taoche.bean;

/**
 * The city the city picker returns, as JSON.
 */
public class CityInfoBean {
    private String cityId;
    private String cityName;
}
