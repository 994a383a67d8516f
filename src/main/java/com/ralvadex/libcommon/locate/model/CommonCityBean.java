/*
 * Models one city both as a database row and as a serializable object, mapping six string fields
 * to columns of table CityItemNew through the Column annotations. getContentValues writes the
 * fields out, and the Cursor constructor reads them back under the same column constants, so the
 * two must stay in step. Equality and ordering look only at the pinyin, ignoring case, and
 * getGroupName returns the initial letter used to group cities.
 */
package com.ralvadex.libcommon.locate.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralvadex.libcommon.dao.annotation.Column;
import com.ralvadex.libcommon.dao.annotation.Table;
import com.ralvadex.libcommon.dao.model.CV;
import com.ralvadex.libcommon.dao.model.CachedModel;
import com.ralvadex.libcommon.dao.model.Groupable;

import java.io.Serializable;

@Keep
@Table(name = CommonCityBean.TABLE_NAME)
public class CommonCityBean extends CachedModel implements Groupable, Serializable, Comparable<CommonCityBean> {
    public static final String TABLE_NAME = "CityItemNew";
    public static final String CITYID = "cityid";
    public static final String CITYNAME = "cityname";
    public static final String REGIONID = "regionId";
    public static final String PINYIN = "pinyin";
    public static final String INITIAL = "initial";
    public static final String REGIONNAME = "regionName";
    @Column(name = CITYID)
    public String cityId;
    @Column(name = CITYNAME)
    public String shortName;
    @Column(name = REGIONID)
    public String regionId;
    @Column(name = PINYIN)
    public String cityPinyin;
    @Column(name = INITIAL)
    public String initial;
    @Column(name = REGIONNAME)
    public String regionName;

    public CommonCityBean() {
    }
    @Override
    public ContentValues getContentValues() {
        CV cv = new CV();
        cv.put(CITYID, cityId);
        cv.put(CITYNAME, shortName);
        cv.put(REGIONID, regionId);
        cv.put(PINYIN, cityPinyin);
        cv.put(INITIAL, initial);
        cv.put(REGIONNAME, regionName);
        return cv.get();
    }

    public CommonCityBean(Cursor cursor) {
        // The base class gets the same cursor first; the six fields are then read from the
        // cursor's current row by column name.
        super(cursor);
        cityId = cursor.getString(cursor.getColumnIndex(CITYID));
        shortName = cursor.getString(cursor.getColumnIndex(CITYNAME));
        regionId = cursor.getString(cursor.getColumnIndex(REGIONID));
        cityPinyin = cursor.getString(cursor.getColumnIndex(PINYIN));
        initial = cursor.getString(cursor.getColumnIndex(INITIAL));
        regionName = cursor.getString(cursor.getColumnIndex(REGIONNAME));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommonCityBean) {
            // Two cities are equal when their pinyin matches ignoring case, so different cityIds
            // with the same pinyin count as equal; this object's cityPinyin must be non-null.
            return cityPinyin.equalsIgnoreCase(((CommonCityBean) obj).cityPinyin);
        }
        // Objects of any other type fall back to the base class comparison.
        return super.equals(obj);
    }

    @Override
    public int compareTo(@NonNull CommonCityBean another) {
        // Orders by upper-cased pinyin, e.g. "beijing" sorts before "Shanghai" because "BEIJING"
        // is less than "SHANGHAI"; both pinyins must be non-null.
        return cityPinyin.toUpperCase().compareTo(another.cityPinyin.toUpperCase());
    }

    public boolean isInfoComplete() {
        // Only these four fields are checked; initial and regionName may be empty, and a null or
        // empty value in any checked field makes this false.
        return !TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(shortName)
               && !TextUtils.isEmpty(cityPinyin) && !TextUtils.isEmpty(regionId);
    }

    @Override
    public String getGroupName() {
        // For cities built from CommonCityBeanResponse, this is the letter of the list the city
        // arrived in, e.g. "B".
        return initial;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName;
    }
}
