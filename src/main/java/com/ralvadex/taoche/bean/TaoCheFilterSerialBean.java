/*
 * Describes one serial by id, name, car count, reference price and image; only the selection flag
 * can be changed once filled.
 */
package com.ralvadex.taoche.bean;

import java.io.Serializable;

/**
 * A serial of the brand filter; cs_Select marks the one chosen.
 */
public class TaoCheFilterSerialBean implements Serializable {
    private String serialId;
    private String serialName;
    private int carCount;
    private String referPrice;
    private String whiteImg;
    /**
     * Starts false and is the only field with a setter; being Serializable, a bean keeps this mark
     * when serialized with the rest.
     */
    private boolean cs_Select;

    public String getSerialId() {
        return serialId;
    }

    public String getSerialName() {
        return serialName;
    }

    public int getCarCount() {
        return carCount;
    }

    public String getReferPrice() {
        return referPrice;
    }

    public String getWhiteImg() {
        return whiteImg;
    }

    public boolean isCs_Select() {
        return cs_Select;
    }

    public void setCs_Select(boolean cs_Select) {
        this.cs_Select = cs_Select;
    }
}
