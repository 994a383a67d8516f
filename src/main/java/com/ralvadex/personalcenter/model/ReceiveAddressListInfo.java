/*
 * Holds one shipping address, from province down to street, with each level as an id and a name
 * plus getters and setters. It is Serializable, so it can go through Java serialization. toString
 * turns it into JSON with Gson. Whether the address is the default is kept in two separate fields,
 * the boolean isDefault and the public int defaultAddress, and nothing here keeps them in step.
 */
package com.ralvadex.personalcenter.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A shipping address (shippingaddress/get). defaultAddress is 1 for the default one. toString is
 * the JSON form in which the default address is stored.
 */
public class ReceiveAddressListInfo implements Serializable {

    private int id;
    private String receiverName;
    private String receiverMobile;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    private int streetId;
    private String streetName;
    private String address;
    /**
     * setDefault and isDefault use only this flag. Writing it leaves defaultAddress unchanged, so
     * code that reads both has to set both.
     */
    private boolean isDefault;
    /**
     * A value of 1 marks the default address. There is no accessor, so callers read and write the
     * field directly.
     */
    public int defaultAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, and it writes every non-static, non-transient field,
        // both default flags included. For example, an address with id 5 produces JSON that
        // contains "id":5 among its other fields.
        return new Gson().toJson(this);
    }
}
