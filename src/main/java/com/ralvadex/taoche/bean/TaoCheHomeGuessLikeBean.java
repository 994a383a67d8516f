package com.ralvadex.taoche.bean;

/**
 * A car of the home "guess like" and urgent-sale rows.
 */
public class TaoCheHomeGuessLikeBean {
    public String uCarId;
    public String coverUrl;
    public String displayPrice;
    public String drivingMileage;
    public String licenseDate;
    private String carYear;
    private String serialName;

    public String getCarYear() {
        return carYear;
    }

    public String getSerialName() {
        return serialName;
    }
}
