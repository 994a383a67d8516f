/*
 * Base for models stored in local tables. It carries a row id and an update time, each tied to a
 * column by @Column, and it can fill both from a Cursor. The update time defaults to the creation
 * instant in milliseconds, held as a string. FavData and SeriesCollectModel override
 * getContentValues to supply their own column values.
 */
package com.ralvadex.personalcenter.database.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.libcommon.dao.annotation.Column;

import java.io.Serializable;

public abstract class CachedModel implements Updatable, Serializable {
    public static final String ID = "_id";
    public static final String UPDATETIME = "updateTime";
    private static final long serialVersionUID = 6899963959051309808L;
    @Column(name = UPDATETIME)
    protected String updateTime = String.valueOf(System.currentTimeMillis());
    @Column(name = ID)
    private String id = "";

    public CachedModel() {
    }

    public CachedModel(Cursor cursor) {
        // A missing updateTime column gives index -1, so the creation-time default is kept. The id
        // column has no such check and is read directly.
        int index = cursor.getColumnIndex(UPDATETIME);
        if (index != -1) {
            updateTime = cursor.getString(index);
        }
        id = cursor.getString(cursor.getColumnIndex(ID));
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * @param updateTime the updateTime to set
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public ContentValues getContentValues() {

        return null;
    }
}
