/*
 * Holds one recommended car series as the adapter shows it: id, display name, popularity,
 * spelling, image, dealer price and follow state. toSeriesCollectModel copies the fields the local
 * series store needs into a new SeriesCollectModel.
 */
package com.ralvadex.personalcenter.collection.model;

import com.ralvadex.personalcenter.database.model.SeriesCollectModel;

public class RecommendCar {

    private int csId;
    private String csShowName;
    private int popularCount;
    private String allSpell;
    private String image;
    private String dealerPrice;
    /**
     * Stores a FocusState ordinal, which the adapter sets after a follow or unfollow and reads
     * when binding the row.
     */
    private int followType;

    public int getCsId() {
        return csId;
    }

    public void setCsId(int csId) {
        this.csId = csId;
    }

    public String getCsShowName() {
        return csShowName;
    }

    public void setCsShowName(String csShowName) {
        this.csShowName = csShowName;
    }

    public int getPopularCount() {
        return popularCount;
    }

    public void setPopularCount(int popularCount) {
        this.popularCount = popularCount;
    }

    public String getAllSpell() {
        return allSpell;
    }

    public void setAllSpell(String allSpell) {
        this.allSpell = allSpell;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public SeriesCollectModel toSeriesCollectModel() {
        SeriesCollectModel seriesCollectModel = new SeriesCollectModel();
        seriesCollectModel.setAliasName(csShowName);
        seriesCollectModel.setPicture(image);
        // The int id becomes a string key, for example 1234 becomes "1234".
        seriesCollectModel.setSerialID(csId + "");
        // The full dealer price string is stored, not the shortened form the adapter displays.
        seriesCollectModel.setGuidePriceRang(dealerPrice);
        return seriesCollectModel;
    }
}
