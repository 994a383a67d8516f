/*
 * Mutable model for one serial, implementing ISerialBean and extended by SerialItemBean and
 * SerialListBean, which add list-specific data on top. Setters store values unchanged. String
 * getters turn null into "", and getModelTags turns a null list into a new empty ArrayList.
 * getCarMarket and isArStatus return the field as is, null and false included. Tag data lives in
 * two unrelated forms, the modelTagsDynamic list and the modelTagsStatic string, and nothing keeps
 * them in step.
 */
package com.drarono.viewmodel.carmodel.model;

import com.drarono.viewmodel.carmodel.i.ISerialBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车系
 */
public class SerialBean implements ISerialBean {

    /**
     * allSpell is kept separately from serialName and initial, and none of them is derived from
     * another.
     */
    private String allSpell;
    private String serialId;
    private String brandId;
    private String brandName;
    private String masterId;
    private String masterName;
    private String serialName;
    private String initial;
    private String saleStatus;
    /**
     * Reference price is free text with no parsing, so getReferPrice returns whatever format the
     * setter received.
     */
    private String referPrice;
    /**
     * Unlike most getters here, getCarMarket returns this field unchanged, so callers must handle
     * null.
     */
    private SerialTagBean carMarket;
    /**
     * Backs getModelTags and setModelTags despite the different name.
     */
    private List<SerialTagBean> modelTagsDynamic;
    private String modelTagsStatic;
    /**
     * This field is primitive, so it defaults to false and can never be missing.
     */
    private boolean arStatus;
    /**
     * Car count is stored as text, and an unset value reads as "" rather than "0".
     */
    private String carNum;
    private String whiteImg;

    @Override
    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    @Override
    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    @Override
    public String getBrandId() {
        return brandId == null ? "" : brandId;
    }

    @Override
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    @Override
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String getMasterId() {
        return masterId == null ? "" : masterId;
    }

    @Override
    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    @Override
    public String getMasterName() {
        return masterName == null ? "" : masterName;
    }

    @Override
    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    @Override
    public String getSerialName() {
        return serialName == null ? "" : serialName;
    }

    @Override
    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String getInitial() {
        return initial == null ? "" : initial;
    }

    @Override
    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public String getSaleStatus() {
        return saleStatus == null ? "" : saleStatus;
    }

    @Override
    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    @Override
    public String getReferPrice() {
        return referPrice == null ? "" : referPrice;
    }

    @Override
    public void setReferPrice(String referPrice) {
        this.referPrice = referPrice;
    }

    @Override
    public SerialTagBean getCarMarket() {
        return carMarket;
    }

    @Override
    public void setCarMarket(SerialTagBean carMarket) {
        this.carMarket = carMarket;
    }

    @Override
    public List<SerialTagBean> getModelTags() {
        // While unset, a new empty list is returned on each call, so adding to the result does not
        // store tags; use setModelTags for that.
        if (modelTagsDynamic == null) {
            return new ArrayList<>();
        }
        return modelTagsDynamic;
    }

    @Override
    public void setModelTags(List<SerialTagBean> modelTagsDynamic) {
        // Null is accepted and later reads as an empty list.
        this.modelTagsDynamic = modelTagsDynamic;
    }

    @Override
    public String getModelTagsStatic() {
        return modelTagsStatic == null ? "" : modelTagsStatic;
    }

    @Override
    public void setModelTagsStatic(String modelTagsStatic) {
        this.modelTagsStatic = modelTagsStatic;
    }

    @Override
    public boolean isArStatus() {
        return arStatus;
    }

    @Override
    public void setArStatus(boolean arStatus) {
        this.arStatus = arStatus;
    }

    @Override
    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    @Override
    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    @Override
    public String getAllSpell() {
        return allSpell == null ? "" : allSpell;
    }

    @Override
    public void setAllSpell(String allSpell) {
        this.allSpell = allSpell;
    }

    @Override
    public String getWhiteImg() {
        return whiteImg == null ? "" : whiteImg;
    }

    @Override
    public void setWhiteImg(String whiteImg) {
        this.whiteImg = whiteImg;
    }
}
