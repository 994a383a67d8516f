/*
 * A plain holder of the chosen city's id and display name.
 */
package com.ralvadex.search.bean;

/**
 * A city picked in the city chooser.
 */
public class CityInfoBean {
    public int cityId;
    public String cityName;
}
