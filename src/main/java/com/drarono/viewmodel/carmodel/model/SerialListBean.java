/*
 * Extends SerialItemBean with more list-row data: view count, an integer sale status, image count,
 * picture, spell, the isBrand and isPrestrain flags and a maximum favorable price. It also gives
 * the public promotion fields inherited from SerialItemBean null-safe getters and setters. String
 * getters map null to "", while the int and boolean fields return their stored values, 0 and false
 * by default.
 */
package com.drarono.viewmodel.carmodel.model;

public class SerialListBean extends SerialItemBean {
    private int uv;
    /**
     * This integer status is kept apart from the inherited String saleStatus, so setting one
     * leaves the other unchanged.
     */
    private int newSaleStatus;
    private int imgCount;
    private String picture;
    /**
     * Separate from the inherited allSpell, and neither is copied into the other.
     */
    private String spell;
    private boolean isBrand;
    private String maxFavorablePrice;
    private boolean isPrestrain;

    public int getUv() {
        return uv;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public int getNewSaleStatus() {
        return newSaleStatus;
    }

    public void setNewSaleStatus(int newSaleStatus) {
        this.newSaleStatus = newSaleStatus;
    }

    public String getPromotionLogo() {
        // Only these getters map null to "", so reading the public promotionLogo field directly
        // still gives null.
        return promotionLogo == null ? "" : promotionLogo;
    }

    public void setPromotionLogo(String promotionLogo) {
        this.promotionLogo = promotionLogo;
    }

    public String getPromotionTitle() {
        return promotionTitle == null ? "" : promotionTitle;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public String getPromotionLink() {
        return promotionLink == null ? "" : promotionLink;
    }

    public void setPromotionLink(String promotionLink) {
        this.promotionLink = promotionLink;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSpell() {
        return spell == null ? "" : spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public boolean isBrand() {
        return isBrand;
    }

    public void setBrand(boolean brand) {
        isBrand = brand;
    }

    public String getMaxFavorablePrice() {
        return maxFavorablePrice == null ? "" : maxFavorablePrice;
    }

    public void setMaxFavorablePrice(String maxFavorablePrice) {
        this.maxFavorablePrice = maxFavorablePrice;
    }

    public boolean isPrestrain() {
        return isPrestrain;
    }

    public void setPrestrain(boolean prestrain) {
        isPrestrain = prestrain;
    }
}
