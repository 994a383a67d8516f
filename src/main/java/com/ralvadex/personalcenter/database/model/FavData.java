/*
 * Row model for the fav_id table, keyed by series id, with integer sync and delete flags. Rows are
 * read from a Cursor and written back through getContentValues. Equality and hashing use the
 * series id alone, so rows for the same series collapse in sets. A single shared instance can be
 * reused through getRecyclableInstance.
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
@Table(name = FavData.TABLE_NAME)
public class FavData extends CachedModel
{
    public static final String TABLE_NAME = "fav_id";
    public static final String SERIES_ID = "seriesid";
    public static final String IS_SYNC = "is_sync";
    public static final String IS_DELETE = "is_delete";

    /**
     * Flag values stored in is_sync and is_delete: 1 means yes and 0 means no.
     */
    public static final int SYNC_YES = 1;
    public static final int SYNC_NO = 0;

    public static final int DELETE_YES = 1;
    public static final int DELETE_NO = 0;

    /**
     * The one shared object handed out by getRecyclableInstance, created on the first call.
     */
    private static FavData recyclableInstance;

    @Column(name = SERIES_ID)
    private String serialId;
    @Column(name = IS_SYNC)
    private int isSync;
    @Column(name = IS_DELETE)
    private int isDelete;

    public FavData()
    {
    }

    public FavData(String serial)
    {
        serialId = serial;
    }

    /**
     * Only the three own columns are read, so id and update time keep the defaults set by
     * CachedModel's no-argument constructor.
     */
    public FavData(Cursor cursor)
    {
        serialId = cursor.getString(cursor.getColumnIndex(SERIES_ID));
        isSync = cursor.getInt(cursor.getColumnIndex(IS_SYNC));
        isDelete = cursor.getInt(cursor.getColumnIndex(IS_DELETE));
    }

    /**
     * 获取可重用对象
     *
     * @param carId 车系ID
     */
    public static FavData getRecyclableInstance(String carId)
    {
        // Every call returns the same object with only its series id replaced, so a reference kept
        // from an earlier call changes too. The sync and delete flags keep whatever a previous
        // caller set. After calls with "a" and then "b", both references read "b".
        if (recyclableInstance == null)
        {
            recyclableInstance = new FavData();
        }

        recyclableInstance.setSerialID(carId);

        return recyclableInstance;
    }

    @Override
    public ContentValues getContentValues()
    {
        // The written values hold the series id and both flags; id and updateTime are not
        // included.
        ContentValuesBuilder cvb = new ContentValuesBuilder();
        cvb.putString(SERIES_ID, serialId);
        cvb.putInteger(IS_SYNC, getIsSync());
        cvb.putInteger(IS_DELETE, getIsDelete());
        return cvb.getValues();
    }

    public String getSerialID()
    {
        return serialId;
    }

    public void setSerialID(String mserialId)
    {
        serialId = mserialId;
    }


    /**
     * 获取数据同步状态
     *
     * @return 1：已同步 0：未同步
     */
    public int getIsSync()
    {
        return isSync;
    }

    /**
     * 设置数据同步状态
     */
    public void setIsSync(int isSync)
    {
        this.isSync = isSync;
    }

    /**
     * 获取删除车系标识状态
     *
     * @return 1：已删除 0：未删除
     */
    public int getIsDelete()
    {
        return isDelete;
    }

    /**
     * 设置删除车系标识状态
     */
    public void setIsDelete(int isDelete)
    {
        this.isDelete = isDelete;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }

        if (obj == this)
        {
            return true;
        }

        if (obj.getClass() != getClass())
        {
            return false;
        }

        FavData favData = (FavData) obj;
        return StringUtils.contentEquals(serialId, favData.serialId);
    }

    @Override
    public int hashCode()
    {
        // The hash uses serialId only, matching equals; a null serialId gives 15 * 1 + 0 = 15.
        final int prime = 15;
        int result = 1;
        result = prime * result + ((serialId == null) ? 0 : serialId.hashCode());
        return result;
    }
}
