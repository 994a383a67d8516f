/*
 * Maps City to the CITY table for greenDAO, keyed by regionId, which is declared INTEGER PRIMARY
 * KEY and so is also SQLite's rowid. Writes bind five columns through two identical bindValues
 * overloads, and reads build City from cursor offsets 0 to 4. attachEntity hands each entity it
 * attaches the session this DAO was built with. queryByParentId lists cities by parentId through
 * one query that is built lazily, shared, and copied per thread.
 */
package com.ralvadex.libcommon.address.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.libcommon.address.beans.City;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CITY".
 */
public class CityDao extends AbstractDao<City, Long> {

    public static final String TABLENAME = "CITY";

    /**
     * Built on first use by queryByParentId and reused afterwards; its creation is guarded by
     * synchronized(this).
     */
    private Query<City> parentIdQuery;

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only regionId is marked as primary key (fourth argument true); column names keep the
         * field spelling, unlike API_MODEL's upper-case names.
         */
        public final static Property cityId = new Property(0, long.class, "cityId", false, "cityId");
        public final static Property regionId = new Property(1, long.class, "regionId", true, "regionId");
        public final static Property cityName = new Property(2, String.class, "cityName", false, "cityName");
        public final static Property parentId = new Property(3, long.class, "parentId", false, "parentId");
        public final static Property timestamp = new Property(4, long.class, "timestamp", false, "timestamp");
    }

    /**
     * Null when built with the one-argument constructor. attachEntity(City) then passes null to each
     * entity.
     */
    private AddressDaoSession daoSession;


    public CityDao(DaoConfig config) {
        super(config);
    }

    public CityDao(DaoConfig config, AddressDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // regionId is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so the rowId an
        // insert returns equals it.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" + //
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, City entity) {
        // Cleared first because greenDAO reuses statements; cityName is the only nullable column
        // and stays NULL when it is skipped.
        stmt.clearBindings();
        // Index 1 is cityId and index 2 the key regionId, following the createTable column order
        // rather than putting the key first.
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
    protected final void bindValues(SQLiteStatement stmt, City entity) {
        // Same bindings as the DatabaseStatement overload; change both together.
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
    protected final void attachEntity(City entity) {
        // Runs the superclass registration first, then hands the entity this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);

    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key regionId is the second column, hence offset + 1.
        return cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public City readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order cityId, regionId, cityName, parentId, timestamp; only
        // cityName is checked for NULL.
        City entity = new City( //
                cursor.getLong(offset + 0), // cityId
                cursor.getLong(offset + 1), // regionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
                cursor.getLong(offset + 3), // parentId
                cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        entity.setCityId(cursor.getLong(offset + 0));
        entity.setRegionId(cursor.getLong(offset + 1));
        entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.getLong(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(City entity, long rowId) {
        // Because regionId is the rowid alias, rowId is the key; e.g. inserting a city with
        // regionId 110000 returns rowId 110000, which is written back unchanged.
        entity.setRegionId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(City entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getRegionId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(City entity) {
        // Every call throws, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query for the cities with the given parentId. */
    public List<City> queryByParentId(long parentId) {
        // The shared query is created under the DAO's lock so that two threads cannot both build
        // it; eq(null) only reserves parameter 0.
        synchronized (this) {
            if (parentIdQuery == null) {
                QueryBuilder<City> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.parentId.eq(null));
                parentIdQuery = queryBuilder.build();
            }

        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 here
        // does not disturb other threads using the shared query; this local name hides the field.
        Query<City> parentIdQuery = this.parentIdQuery.forCurrentThread();
        parentIdQuery.setParameter(0, parentId);
        return parentIdQuery.list();
    }

}
