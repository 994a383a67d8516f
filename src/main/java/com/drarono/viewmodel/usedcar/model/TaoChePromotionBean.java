/*
 * Serializable, so it can be put in a Bundle as is. The price and both times stay strings and are
 * never parsed or checked here.
 */
package com.drarono.viewmodel.usedcar.model;

import java.io.Serializable;

/**
 * A price promotion of a used car; times are "yyyy-MM-dd HH:mm:ss".
 */
public class TaoChePromotionBean implements Serializable {
    private String price;
    private String labelText;
    private String startTime;
    private String endTime;

    public String getPrice() {
        return price;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
