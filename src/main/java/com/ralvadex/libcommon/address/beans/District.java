/*
 * Table row for a district, with a full constructor, setters and a hook for the DAO session. It
 * uses the same field names as the other levels, so cityName is the district's name and parentId
 * links it to a City row's cityId.
 */
package com.ralvadex.libcommon.address.beans;

import com.ralvadex.libcommon.address.db.AddressDaoSession;

/**
 * A row of table DISTRICT: cityId is the district's own id, parentId the id of its city.
 */
public class District {
    private long cityId;
    private long regionId;
    private String cityName;
    private long parentId;
    private long timestamp;

    /**
     * transient, so it is skipped by Java serialization; it is set only through __setDaoSession.
     */
    private transient AddressDaoSession daoSession;

    /**
     * Arguments are in field order: cityId, regionId, cityName, parentId, timestamp, as in the
     * other level rows.
     */
    public District(long cityId, long regionId, String cityName, long parentId, long timestamp) {
        this.cityId = cityId;
        this.regionId = regionId;
        this.cityName = cityName;
        this.parentId = parentId;
        this.timestamp = timestamp;
    }

    /**
     * Empty constructor; every field starts at 0 or null until the setters run.
     */
    public District() {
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

    /**
     * Called by the DAO when the entity is loaded or inserted.
     */
    public void __setDaoSession(AddressDaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
