/*
 * Maps ApiModel to the API_MODEL table for greenDAO, with ten columns in a fixed order, four of
 * them list fields stored as joined text through GreenStringConverter. The table declares no
 * primary key and the key type is Void, so the key methods return null or false and inserted row
 * ids are discarded. Writes go through two identical bindValues overloads using 1-based statement
 * indexes; reads go through two readEntity methods using 0-based cursor offsets. Properties,
 * createTable, bindValues and readEntity must all keep the same column order.
 */
package com.ralvadex.libcommon.address.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.libcommon.address.beans.ApiModel;
import com.ralvadex.libcommon.address.beans.GreenStringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "API_MODEL".
 */
public class ApiModelDao extends AbstractDao<ApiModel, Void> {

    public static final String TABLENAME = "API_MODEL";
    /**
     * One converter per list column; GreenStringConverter keeps only a static separator, so each
     * instance just joins or splits its column.
     */
    private final GreenStringConverter reqHeaderConverter = new GreenStringConverter();
    private final GreenStringConverter reqBodyConverter = new GreenStringConverter();
    private final GreenStringConverter cookiesConverter = new GreenStringConverter();
    private final GreenStringConverter resHeaderConverter = new GreenStringConverter();

    /**
     * Properties of entity ApiModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: it matches cursor offset + n in readEntity and
         * statement index n + 1 in bindValues.
         */
        public final static Property reqTime =new Property(0, long.class, "reqTime", false, "REQ_TIME");
        public final static Property reqTimeStr =new Property(1, String.class, "reqTimeStr", false, "REQ_TIME_STR");
        public final static Property uId =new Property(2, int.class, "uId", false, "U_ID");
        public final static Property dvid =new Property(3, String.class, "dvid", false, "DVID");
        public final static Property url =new Property(4, String.class, "url", false, "URL");
        public final static Property reqHeader =new Property(5, String.class, "reqHeader", false, "REQ_HEADER");
        public final static Property reqBody =new Property(6, String.class, "reqBody", false, "REQ_BODY");
        public final static Property cookies =new Property(7, String.class, "cookies", false, "COOKIES");
        public final static Property resHeader =new Property(8, String.class, "resHeader", false, "RES_HEADER");
        public final static Property resBody =new Property(9, String.class, "resBody", false, "RES_BODY");
    }



    /**
     * The session goes only to the superclass; unlike CityDao, this DAO keeps no reference to it.
     */
    public ApiModelDao(DaoConfig config) {
        super(config);
    }

    public ApiModelDao(DaoConfig config, AddressDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // REQ_TIME and U_ID are NOT NULL because they back the primitive long and int fields; no
        // column is declared PRIMARY KEY.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"API_MODEL\" (" + //
                "\"REQ_TIME\" INTEGER NOT NULL ," + // 0: reqTime
                "\"REQ_TIME_STR\" TEXT," + // 1: reqTimeStr
                "\"U_ID\" INTEGER NOT NULL ," + // 2: uId
                "\"DVID\" TEXT," + // 3: dvid
                "\"URL\" TEXT," + // 4: url
                "\"REQ_HEADER\" TEXT," + // 5: reqHeader
                "\"REQ_BODY\" TEXT," + // 6: reqBody
                "\"COOKIES\" TEXT," + // 7: cookies
                "\"RES_HEADER\" TEXT," + // 8: resHeader
                "\"RES_BODY\" TEXT);"); // 9: resBody
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"API_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ApiModel entity) {
        // Statements are reused between rows, so old bindings are cleared first; any column
        // skipped below because its value is null is then written as NULL.
        stmt.clearBindings();

        // Indexes 1 to 10 are the Properties ordinals 0 to 9 plus one.
        stmt.bindLong(1, entity.getReqTime());

        // This is the text freshly formatted from reqTime by ApiModel.getReqTimeStr, not the
        // stored reqTimeStr field.
        String reqTimeStr = entity.getReqTimeStr();
        if (reqTimeStr != null) {
            stmt.bindString(2, reqTimeStr);
        }
        // The int uId is widened to long for bindLong.
        stmt.bindLong(3, entity.getUId());

        String dvid = entity.getDvid();
        if (dvid != null) {
            stmt.bindString(4, dvid);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        List<String> reqHeader = entity.getReqHeader();
        if (reqHeader != null) {
            // The list is joined into one text value, e.g. ["a:1","b:2"] becomes a:1, SPLIT_STR,
            // b:2, SPLIT_STR.
            stmt.bindString(6, reqHeaderConverter.convertToDatabaseValue(reqHeader));
        }
 
        List<String> reqBody = entity.getReqBody();
        if (reqBody != null) {
            stmt.bindString(7, reqBodyConverter.convertToDatabaseValue(reqBody));
        }
 
        List<String> cookies = entity.getCookies();
        if (cookies != null) {
            stmt.bindString(8, cookiesConverter.convertToDatabaseValue(cookies));
        }
 
        List<String> resHeader = entity.getResHeader();
        if (resHeader != null) {
            stmt.bindString(9, resHeaderConverter.convertToDatabaseValue(resHeader));
        }
 
        String resBody = entity.getResBody();
        if (resBody != null) {
            stmt.bindString(10, resBody);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ApiModel entity) {
        // Same bindings as the DatabaseStatement overload above; the two must be changed together.
        stmt.clearBindings();
        
        stmt.bindLong(1, entity.getReqTime());
        
        String reqTimeStr = entity.getReqTimeStr();
        if (reqTimeStr != null) {
            stmt.bindString(2, reqTimeStr);
        }
        stmt.bindLong(3, entity.getUId());
        
        String dvid = entity.getDvid();
        if (dvid != null) {
            stmt.bindString(4, dvid);
        }
        
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        
        List<String> reqHeader = entity.getReqHeader();
        if (reqHeader != null) {
            stmt.bindString(6, reqHeaderConverter.convertToDatabaseValue(reqHeader));
        }
        
        List<String> reqBody = entity.getReqBody();
        if (reqBody != null) {
            stmt.bindString(7, reqBodyConverter.convertToDatabaseValue(reqBody));
        }
        
        List<String> cookies = entity.getCookies();
        if (cookies != null) {
            stmt.bindString(8, cookiesConverter.convertToDatabaseValue(cookies));
        }
        
        List<String> resHeader = entity.getResHeader();
        if (resHeader != null) {
            stmt.bindString(9, resHeaderConverter.convertToDatabaseValue(resHeader));
        }
        
        String resBody = entity.getResBody();
        if (resBody != null) {
            stmt.bindString(10, resBody);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // API_MODEL has no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ApiModel readEntity(Cursor cursor, int offset) {
        // Cursor offsets 0 to 9 follow the Properties ordinals; nullable columns are checked with
        // isNull first, and the list columns are split back by their converters.
        ApiModel entity = new ApiModel( //
            cursor.getLong(offset + 0),  // reqTime
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reqTimeStr
            cursor.getInt(offset + 2),  //uId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dvid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : reqHeaderConverter.convertToEntityProperty(cursor.getString(offset + 5)), // reqHeader
            cursor.isNull(offset + 6) ? null : reqBodyConverter.convertToEntityProperty(cursor.getString(offset + 6)), // reqBody
            cursor.isNull(offset + 7) ? null : cookiesConverter.convertToEntityProperty(cursor.getString(offset + 7)), // cookies
            cursor.isNull(offset + 8) ? null : resHeaderConverter.convertToEntityProperty(cursor.getString(offset + 8)), // resHeader
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // resBody
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApiModel entity, int offset) {
        // setReqTime first derives reqTimeStr from the time, then the next line overwrites the
        // field with the stored column, so the field ends up as it was saved.
        entity.setReqTime(cursor.getLong(offset + 0));
        entity.setReqTimeStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUId(cursor.getInt(offset + 2));
        entity.setDvid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReqHeader(cursor.isNull(offset + 5) ? null : reqHeaderConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setReqBody(cursor.isNull(offset + 6) ? null : reqBodyConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setCookies(cursor.isNull(offset + 7) ? null : cookiesConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setResHeader(cursor.isNull(offset + 8) ? null : resHeaderConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setResBody(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ApiModel entity, long rowId) {
        // The new row id is dropped because the entity has no key property to receive it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ApiModel entity) {
        // getKey and hasKey report no key for every entity, matching the Void key type.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(ApiModel entity) {
        return false;
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
