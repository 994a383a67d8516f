/*
 * Maps Province objects to the PROVINCE table, whose five columns and key match the district and
 * street tables. The master calls createTable and dropTable. The base DAO calls bindValues when
 * writing and readEntity or readKey when reading cursor rows, and all of them assume the same
 * column order: cityId, regionId, cityName, parentId, timestamp. Entities read through a session
 * are handed that session in attachEntity.
 */
package com.ralvadex.libcommon.address.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.libcommon.address.beans.Province;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "PROVINCE".
 */
public class ProvinceDao extends AbstractDao<Province, Long> {

    public static final String TABLENAME = "PROVINCE";

    /**
     * Properties of entity Province.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals fix each property's cursor column, and the bind index is the ordinal plus one;
         * regionId is the only key property.
         */
        public final static Property cityId = new Property(0, long.class, "cityId", false, "cityId");
        public final static Property regionId = new Property(1, long.class, "regionId", true, "regionId");
        public final static Property cityName = new Property(2, String.class, "cityName", false, "cityName");
        public final static Property parentId = new Property(3, long.class, "parentId", false, "parentId");
        public final static Property timestamp = new Property(4, long.class, "timestamp", false, "timestamp");
    }

    /**
     * Set only by the two-argument constructor that the session uses; attachEntity passes it to
     * every loaded Province.
     */
    private AddressDaoSession daoSession;


    public ProvinceDao(DaoConfig config) {
        super(config);
    }

    public ProvinceDao(DaoConfig config, AddressDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only cityName may be NULL. bindValues binds the other four columns on every write, so
        // their NOT NULL constraints are met.
        db.execSQL("CREATE TABLE " + constraint + "\"PROVINCE\" (" +
                "\"cityId\" INTEGER NOT NULL ," + // 0: cityId
                "\"regionId\" INTEGER PRIMARY KEY NOT NULL ," + // 1: regionId
                "\"cityName\" TEXT," + // 2: cityName
                "\"parentId\" INTEGER NOT NULL ," + // 3: parentId
                "\"timestamp\" INTEGER NOT NULL );"); // 4: timestamp
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROVINCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Province entity) {
        // The statement may still hold the previous entity's values, so clearing them lets an
        // absent cityName reach the table as NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getCityId());

        stmt.bindLong(2, entity.getRegionId());

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(3, cityName);
        }

        stmt.bindLong(4, entity.getParentId());

        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Province entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getCityId());

        stmt.bindLong(2, entity.getRegionId());

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(3, cityName);
        }

        stmt.bindLong(4, entity.getParentId());

        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected final void attachEntity(Province entity) {
        // The base class registers the entity first, and then the entity receives the session it
        // was loaded through.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0, regionId is cursor column 1. A non-zero offset shifts every column when
        // Province columns follow others in a joined row.
        return cursor.getLong(offset + 1);
    }

    @Override
    public Province readEntity(Cursor cursor, int offset) {
        Province entity = new Province( //
                cursor.getLong(offset + 0), // cityId
                cursor.getLong(offset + 1), // regionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
                cursor.getLong(offset + 3), // parentId
                cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Province entity, int offset) {
        entity.setCityId(cursor.getLong(offset + 0));
        entity.setRegionId(cursor.getLong(offset + 1));
        // A NULL cityName column stays null on the entity rather than being read as text.
        entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.getLong(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(Province entity, long rowId) {
        // regionId is the SQLite row id, so the returned rowId already equals the key; writing it
        // back keeps the entity in step with the stored row.
        entity.setRegionId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Province entity) {
        return entity != null ? entity.getRegionId() : null;
    }

    @Override
    public boolean hasKey(Province entity) {
        // Every call throws, so key checks must go through getKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }    

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
