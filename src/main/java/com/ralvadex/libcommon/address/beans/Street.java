/*
 * Table row for a street, with a full constructor and setters. Unlike the other level rows, it
 * keeps no DAO session. It uses the same field names, so cityName is the street's name and
 * parentId matches a District row's cityId.
 */
package com.ralvadex.libcommon.address.beans;

/**
 * A row of table STREET: cityId is the street's own id, parentId the id of its district.
 */
public class Street {
    private long cityId;
    private long regionId;
    private String cityName;
    private long parentId;
    private long timestamp;

    /**
     * Arguments are in field order: cityId, regionId, cityName, parentId, timestamp, as in the
     * other level rows.
     */
    public Street(long cityId, long regionId, String cityName, long parentId, long timestamp) {
        this.cityId = cityId;
        this.regionId = regionId;
        this.cityName = cityName;
        this.parentId = parentId;
        this.timestamp = timestamp;
    }

    /**
     * Empty constructor; every field starts at 0 or null until the setters run.
     */
    public Street() {
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
