/*
 * Base class for database records carrying a row id and an update time stored as a string of epoch
 * milliseconds. It can be built empty or from a Cursor row, and the Column annotations name the
 * matching columns.
 */
package com.ralvadex.libcommon.dao.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.libcommon.dao.annotation.Column;

import java.io.Serializable;

public abstract class CachedModel implements Updatable, Serializable {
    private static final long serialVersionUID = 6899963959051309808L;

    /* 表示更新的时间。 */
    @Column(name = "updateTime")
    protected String updateTime = String.valueOf(System.currentTimeMillis());

    @Column(name = "_id")
    private String id;

    public static final String ID = "_id";

    public static final String UPDATETIME = "updateTime";

    public CachedModel() {
        // A new record's id is the empty string, not null.
        this.id = "";
    }

    /**
     * updateTime is read only when the cursor has that column; otherwise the creation-time value
     * is kept. The _id column is read without that check.
     */
    public CachedModel(Cursor c) {
        int index = c.getColumnIndex(UPDATETIME);
        if (index != -1) {
            updateTime = c.getString(index);
        }
        id = c.getString(c.getColumnIndex(ID));
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContentValues getContentValues() {
        return null;
    }

    @Override
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String update) {
        this.updateTime = update;
    }

}
