/*
 * Carries the car's name, cover image, displayed and financial prices, license date, mileage and
 * city, all as strings with no parsing or formatting here.
 */
package com.ralvadex.taoche.bean;

/**
 * The car a loan offer is for.
 */
public class TaoCheLoanTradeDetailBean {
    private String carName;
    private String coverUrl;
    private String displayPrice;
    private String financialPrice;
    private String licenseDate;
    /**
     * Text, not a number, so comparing or summing mileage needs parsing first.
     */
    private String drivingMileage;
    private String cityName;

    public String getCarName() {
        return carName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getFinancialPrice() {
        return financialPrice;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public String getDrivingMileage() {
        return drivingMileage;
    }

    public String getCityName() {
        return cityName;
    }
}
