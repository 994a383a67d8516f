/*
 * Extends the serial model for list rows with a car id list and a dealer count, both read back
 * null-safe as "". It also adds public ad, promotion and news fields that callers read and write
 * directly, with no defaults beyond null and false.
 */
package com.drarono.viewmodel.carmodel.model;

import com.drarono.ssp.ad.bean.AdBean;

public class SerialItemBean extends SerialBean {

    private String carIdList;
    private String dealerCount;

    public AdBean adBean;
    /**
     * 推广广告
     */
    public String promotionLogo;
    public String promotionTitle;
    public String promotionLink;

    public boolean isNews;

    public SerialItemBean() {
    }

    public String getCarIdList() {
        return carIdList == null ? "" : carIdList;
    }

    public void setCarIdList(String carIdList) {
        this.carIdList = carIdList;
    }

    public String getDealerCount() {
        return dealerCount == null ? "" : dealerCount;
    }

    public void setDealerCount(String dealerCount) {
        this.dealerCount = dealerCount;
    }
}
