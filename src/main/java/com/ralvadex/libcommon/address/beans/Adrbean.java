/*
 * Read-only holder for one changed region; its ids are strings, while the City, Province, District
 * and Street rows store them as long, so they must be parsed on the way in.
 */
package com.ralvadex.libcommon.address.beans;

/**
 * One region of the change set; ids come as strings.
 */
public class Adrbean {
    private String cityId;
    private String cityName;
    private String regionId;
    private String parentId;
    private long timestamp;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getParentId() {
        return parentId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
