/*
 * Holds the city name and hint text shown in the search row; both are null until filled.
 */
package com.ralvadex.taoche.bean;

/**
 * The home search row.
 */
public class TaoCheHomeHeaderSearchBean {
    private String cityName;
    private String searchHint;

    public String getCityName() {
        return cityName;
    }

    public String getSearchHint() {
        return searchHint;
    }
}
