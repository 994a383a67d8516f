/*
 * Row model for the series_collect table, holding a collected series' name, prices, pictures,
 * brand, spelling, sync marker and sale status, all as strings. A Cursor constructor loads a row,
 * including id and update time through CachedModel, and getContentValues builds the values for a
 * write. Equality and hashing use the series id alone.
 */
package com.ralvadex.personalcenter.database.model;

import app.util.ContentValuesBuilder;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.dao.annotation.Column;
import com.ralvadex.libcommon.dao.annotation.Table;

/**
 * 收藏车型数据库CODE
 */
@Table(name = SeriesCollectModel.TABLE_NAME)
public class SeriesCollectModel extends CachedModel
{
    public static final String TABLE_NAME = "series_collect";
    public static final String SERIES_NAME = "seriesname";
    public static final String SERIES_DEALERPRICE = "dealerprice";
    public static final String SERIES_PICTURE = "picture";
    public static final String SERIES_ID = "seriesid";
    public static final String SERIES_BRANDNAME = "BrandName";
    public static final String SERIES_COVERPHOTO = "coverphpto";
    public static final String SERIES_ISSYNC = "issync";
    public static final String NEW_SALE_STATUS = "newSaleStatus";
    public static final String FULL_SPELLING = "full_spell";
    public static final String GUIDE_PRICE_RANGE = "guidePriceRang";


    @Column(name = SERIES_NAME)
    private String aliasName;
    @Column(name = SERIES_DEALERPRICE)
    private String dealerPrice;
    @Column(name = SERIES_PICTURE)
    private String picture;
    @Column(name = SERIES_ID)
    private String serialID;
    @Column(name = SERIES_BRANDNAME)
    private String brandName;
    @Column(name = SERIES_COVERPHOTO)
    private String coverPhoto;
    /**
     * No cursor read or content value touches issync, so this field is only set through setIsSync.
     */
    @Column(name = SERIES_ISSYNC)
    private String isSync;
    @Column(name = FULL_SPELLING)
    private String fullSpelling;
    @Column(name = GUIDE_PRICE_RANGE)
    private String guidePriceRang;
    /**
     * The column is declared integer while the field is a String, read with getString and written
     * with putString.
     */
    @Column(name = NEW_SALE_STATUS, type = "integer")
    private String newSaleStatus;


    @Override
    public boolean equals(Object obj)
    {
        // A null argument, or one of another class, falls through to Object.equals, which compares
        // identity and so returns false in both cases. Same-class objects compare serial ids with
        // StringUtils.contentEquals, so differences in name or price are ignored.
        if (null == obj)
        {
            return super.equals(obj);
        }

        if (obj.getClass() != getClass())
        {
            return super.equals(obj);
        }

        SeriesCollectModel series = (SeriesCollectModel) obj;
        return StringUtils.contentEquals(series.serialID, serialID);
    }

    @Override
    public int hashCode()
    {
        // Hashes serialID only, so equal objects share a hash; a null id hashes to 0.
        return serialID == null ? 0 : serialID.hashCode();
    }

    public SeriesCollectModel()
    {

    }

    /**
     * @param serial     车系ID
     * @param name       车系名称
     * @param dealerPric 车系图片
     */
    public SeriesCollectModel(String serial, String name, String dealerPric)
    {
        // The third argument goes into picture, not dealerPrice, so dealerPrice stays null after
        // this constructor.
        serialID = serial;
        aliasName = name;
        picture = dealerPric;
    }

    public SeriesCollectModel(Cursor cursor)
    {
        // Calling super(cursor) first fills id and update time from the same row before the series
        // columns are read.
        super(cursor);
        // Each column is looked up by name, so the cursor must carry all nine series columns;
        // issync is not read, and isSync stays null.
        aliasName = cursor.getString(cursor.getColumnIndex(SERIES_NAME));
        dealerPrice = cursor.getString(cursor.getColumnIndex(SERIES_DEALERPRICE));
        picture = cursor.getString(cursor.getColumnIndex(SERIES_PICTURE));
        serialID = cursor.getString(cursor.getColumnIndex(SERIES_ID));
        brandName = cursor.getString(cursor.getColumnIndex(SERIES_BRANDNAME));
        coverPhoto = cursor.getString(cursor.getColumnIndex(SERIES_COVERPHOTO));
        fullSpelling = cursor.getString(cursor.getColumnIndex(FULL_SPELLING));
        guidePriceRang = cursor.getString(cursor.getColumnIndex(GUIDE_PRICE_RANGE));
        newSaleStatus = cursor.getString(cursor.getColumnIndex(NEW_SALE_STATUS));
    }

    @Override
    public ContentValues getContentValues()
    {
        // Nine columns are written; id, updateTime and issync are not part of the values.
        ContentValuesBuilder cvb = new ContentValuesBuilder();
        cvb.putString(SERIES_BRANDNAME, brandName);
        cvb.putString(SERIES_COVERPHOTO, coverPhoto);
        cvb.putString(SERIES_DEALERPRICE, dealerPrice);
        cvb.putString(SERIES_PICTURE, picture);
        cvb.putString(SERIES_ID, serialID);
        cvb.putString(SERIES_NAME, aliasName);
        cvb.putString(FULL_SPELLING, fullSpelling);
        cvb.putString(GUIDE_PRICE_RANGE, guidePriceRang);
        cvb.putString(NEW_SALE_STATUS, newSaleStatus);
        return cvb.getValues();
    }

    public String getAliasName()
    {
        return aliasName;
    }

    public void setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
    }

    public String getDealerPrice()
    {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice)
    {
        this.dealerPrice = dealerPrice;
    }

    public String getPicture()
    {
        return picture;
    }

    public void setPicture(String picture)
    {
        this.picture = picture;
    }

    public String getSerialID()
    {
        return serialID;
    }

    public void setSerialID(String serialID)
    {
        // This is the value that equals and hashCode rely on. Changing it while the object is in a
        // HashSet, or is used as a map key, leaves the object filed under its old hash.
        this.serialID = serialID;
    }

    public String getBrandName()
    {
        return brandName;
    }

    public void setBrandName(String brandName)
    {
        this.brandName = brandName;
    }

    public String getCoverPhoto()
    {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto)
    {
        this.coverPhoto = coverPhoto;
    }

    public String getIsSync()
    {
        return isSync;
    }

    public void setIsSync(String isSync)
    {
        this.isSync = isSync;
    }

    public String getNewSaleStatus()
    {
        return this.newSaleStatus;
    }

    public void setNewSaleStatus(String newSaleStatus)
    {
        this.newSaleStatus = newSaleStatus;
    }

    public String getFullSpelling()
    {
        return fullSpelling;
    }

    public void setFullSpelling(String fullSpelling)
    {
        this.fullSpelling = fullSpelling;
    }

    public String getGuidePriceRang()
    {
        return guidePriceRang;
    }

    public void setGuidePriceRang(String guidePriceRang)
    {
        this.guidePriceRang = guidePriceRang;
    }
}
