/*
 * Holds one car model as plain mutable data, implementing ICarBean with one private field per
 * property and straight get/set pairs. Setters store whatever they receive, null included. Getters
 * turn a null String into "" and a null tag list into a new empty ArrayList, so reads never return
 * null. Nothing here validates or parses, so values such as price, year and image count stay
 * exactly the text they were set to.
 */
package com.drarono.viewmodel.carmodel.model;

import com.drarono.viewmodel.carmodel.i.ICarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型
 */
public class CarBean implements ICarBean {

    /**
     * Ids are Strings, and getters report a missing id as "", which looks the same as an id
     * explicitly set to "".
     */
    private String masterId;
    private String serialId;
    private String serialName;
    private String whiteImg;
    private String carId;
    private String carName;
    private String year;
    private String filterKey;
    private String saleStatus;
    private String groupName;
    private String referPrice;
    private String tranAndGearNum;
    private String gearbox;
    /**
     * tranAndGearNum is stored on its own and never derived from gearbox and gearNum, so the three
     * can disagree if set separately.
     */
    private String gearNum;
    //车型标签
    private List<SerialTagBean> serialTagBeans;

    /**
     * Image count is text, and an unset count reads back as "" rather than "0", so parsing code
     * must allow for that.
     */
    private String imgsNum;
    private String coverPic;

    @Override
    public String getMasterId() {
        // The same rule holds in every String getter below: a bean made with the default
        // constructor returns "" here until setMasterId is called with a non-null value.
        return masterId == null ? "" : masterId;
    }

    @Override
    public void setMasterId(String masterId) {
        this.masterId = masterId;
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
    public String getWhiteImg() {
        return whiteImg == null ? "" : whiteImg;
    }

    @Override
    public void setWhiteImg(String whiteImg) {
        this.whiteImg = whiteImg;
    }

    @Override
    public String getCarId() {
        return carId == null ? "" : carId;
    }

    @Override
    public void setCarId(String carId) {
        this.carId = carId;
    }

    @Override
    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    @Override
    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    @Override
    public String getCarName() {
        return carName == null ? "" : carName;
    }

    @Override
    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Override
    public String getYear() {
        return year == null ? "" : year;
    }

    @Override
    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String getFilterKey() {
        return filterKey == null ? "" : filterKey;
    }

    @Override
    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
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
    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    @Override
    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
    public String getTranAndGearNum() {
        return tranAndGearNum == null ? "" : tranAndGearNum;
    }

    @Override
    public void setTranAndGearNum(String tranAndGearNum) {
        this.tranAndGearNum = tranAndGearNum;
    }

    @Override
    public String getGearbox() {
        return gearbox == null ? "" : gearbox;
    }

    @Override
    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    @Override
    public String getGearNum() {
        return gearNum == null ? "" : gearNum;
    }

    @Override
    public void setGearNum(String gearNum) {
        this.gearNum = gearNum;
    }

    @Override
    public List<SerialTagBean> getSerialTagBeans() {
        // While unset, a new empty list is returned on each call, so adding to it changes nothing
        // in this bean. Once a list is set, that same instance is returned and edits to it show up
        // here.
        if (serialTagBeans == null) {
            return new ArrayList<>();
        }
        return serialTagBeans;
    }

    @Override
    public void setSerialTagBeans(List<SerialTagBean> serialTagBeans) {
        // Null is accepted and later reads back as an empty list.
        this.serialTagBeans = serialTagBeans;
    }

    @Override
    public String getImgsNum() {
        return imgsNum == null ? "" : imgsNum;
    }

    @Override
    public void setImgsNum(String imgsNum) {
        this.imgsNum = imgsNum;
    }

    @Override
    public String getCoverPic() {
        return coverPic == null ? "" : coverPic;
    }

    @Override
    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }
}
