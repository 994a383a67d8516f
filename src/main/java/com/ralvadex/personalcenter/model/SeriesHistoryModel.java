/*
 * Maps one row of the series_history table to an object and back. The name constants feed the
 * @Column annotations, the Cursor constructor that reads a row, and getContentValues that writes
 * one, so a column name is defined in one place. toSerial copies the stored fields into a new
 * Serial for code that works with that type.
 */
package com.ralvadex.personalcenter.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.libcommon.dao.annotation.Column;
import com.ralvadex.libcommon.dao.annotation.Table;
import com.ralvadex.libcommon.dao.model.CV;
import com.ralvadex.libcommon.dao.model.CachedModel;

/**
 * 车型浏览记录model
 */
@Table(name = SeriesHistoryModel.TABLE_NAME)
public class SeriesHistoryModel extends CachedModel {

    /**
     * Each constant is the actual column name on disk, and renaming one changes the column for the
     * annotation, the reads and the writes at once. Rows saved under the old name would then no
     * longer match.
     */
    public static final String TABLE_NAME = "series_history";
    public static final String SERIES_ID = "seriesid";
    public static final String SERIES_NAME = "seriesname";
    public static final String SERIES_DEALERPRICE = "dealerprice";
    public static final String SERIAL_REFERENCE_PRICE_RANGE = "serial_reference_price_range";
    public static final String SERIES_PICTURE = "picture";
    public static final String TYPE = "type";
    public static final String SERIES_BRANDNAME = "BrandName";
    /**
     * The column is spelled coverphpto, and stored data uses exactly that string.
     */
    public static final String SERIES_COVERPHOTO = "coverphpto";
    public static final String NEW_SALE_STATUS = "newSaleStatus";

    @Column(name = SERIES_NAME)
    private String aliasName;

    @Column(name = SERIES_DEALERPRICE)
    private String dealerPrice;

    @Column(name = SERIAL_REFERENCE_PRICE_RANGE)
    private String referencePriceRange;

    @Column(name = SERIES_PICTURE)
    private String picture;

    /**
     * The field serialID is stored in the column named seriesid.
     */
    @Column(name = SERIES_ID)
    private String serialID;

    @Column(name = SERIES_BRANDNAME)
    private String brandName;

    @Column(name = SERIES_COVERPHOTO)
    private String coverPhoto;

    @Column(name = TYPE)
    private String type;

    /**
     * The column is declared integer while the field keeps text. Cursor.getString returns the
     * stored number as a string.
     */
    @Column(name = NEW_SALE_STATUS, type = "integer")
    private String newSaleStatus;

    /**
     * Builds a fresh Serial on each call. It fills serialName from aliasName and coverImageUrl
     * from coverPhoto, and takes the other fields under matching names.
     */
    public Serial toSerial(){
        Serial serial = new Serial();
        serial.serialName = getAliasName();
        serial.BrandName = getBrandName();
        serial.coverImageUrl = getCoverPhoto();
        serial.dealerPrice = getDealerPrice();
        serial.referencePriceRange= getReferencePriceRange();
        serial.picture = getPicture();
        serial.serialId = getSerialID();
        serial.newSaleStatus = getNewSaleStatus();
        return serial;
    }
    public SeriesHistoryModel(){}

    /**
     * Expects the cursor to sit on a row whose projection includes every column named below.
     * getColumnIndex is looked up by name, so the column order in the query does not matter.
     */
    public SeriesHistoryModel(Cursor cursor){
        // The cursor goes to CachedModel first, because Java requires the super call before any
        // field is assigned.
        super(cursor);

        aliasName = cursor.getString(cursor.getColumnIndex(SERIES_NAME));
        dealerPrice = cursor.getString(cursor.getColumnIndex(SERIES_DEALERPRICE));
        referencePriceRange = cursor.getString(cursor.getColumnIndex(SERIAL_REFERENCE_PRICE_RANGE));
        picture = cursor.getString(cursor.getColumnIndex(SERIES_PICTURE));
        serialID = cursor.getString(cursor.getColumnIndex(SERIES_ID));
        brandName = cursor.getString(cursor.getColumnIndex(SERIES_BRANDNAME));
        coverPhoto = cursor.getString(cursor.getColumnIndex(SERIES_COVERPHOTO));
        newSaleStatus = cursor.getString(cursor.getColumnIndex(NEW_SALE_STATUS));
    }

    /**
     * Writes the eight mapped columns by name into the CV helper and returns the ContentValues it
     * builds.
     */
    @Override
    public ContentValues getContentValues() {
        CV cv = new CV();

        cv.put(SERIES_BRANDNAME, brandName);
        cv.put(SERIES_COVERPHOTO, coverPhoto);
        cv.put(SERIES_DEALERPRICE, dealerPrice);
        cv.put(SERIAL_REFERENCE_PRICE_RANGE,referencePriceRange);
        cv.put(SERIES_PICTURE, picture);
        cv.put(SERIES_ID, serialID);
        cv.put(SERIES_NAME, aliasName);
        cv.put(NEW_SALE_STATUS, newSaleStatus);
        return cv.get();
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSerialID() {
        return serialID;
    }

    public void setSerialID(String serialID) {
        this.serialID = serialID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getTyep(){return type;}

    public void setType(String type){this.type = type;}

    public String getNewSaleStatus() {
        return newSaleStatus;
    }

    public void setNewSaleStatus(String newSaleStatus) {
        this.newSaleStatus = newSaleStatus;
    }

    public String getReferencePriceRange() {
        return referencePriceRange;
    }

    public void setReferencePriceRange(String referencePriceRange) {
        this.referencePriceRange = referencePriceRange;
    }
}
