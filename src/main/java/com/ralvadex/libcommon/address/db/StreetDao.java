/*
 * Maps Street objects to the STREET table and lists the streets under one parent. The master's
 * schema helpers run createTable and dropTable. bindValues fills insert and update statements, and
 * the readEntity pair and readKey decode rows, all in the column order cityId, regionId, cityName,
 * parentId, timestamp. queryByParentId compiles its filter once under a lock and then runs a
 * thread-local copy with the caller's parent id.
 */
package com.ralvadex.libcommon.address.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.libcommon.address.beans.Street;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "STREET".
 */
public class StreetDao extends AbstractDao<Street, Long> {

    public static final String TABLENAME = "STREET";

    /**
     * Properties of entity Street.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column counted from the row offset, and bind indexes are one
         * higher; regionId is marked as the key.
         */
        public final static Property cityId = new Property(0, long.class, "cityId", false, "cityId");
        public final static Property regionId = new Property(1, long.class, "regionId", true, "regionId");
        public final static Property cityName = new Property(2, String.class, "cityName", false, "cityName");
        public final static Property parentId = new Property(3, long.class, "parentId", false, "parentId");
        public final static Property timestamp = new Property(4, long.class, "timestamp", false, "timestamp");
    }

    /**
     * Null until the first queryByParentId call, then kept for the life of this DAO.
     */
    private Query<Street> parentIdQuery;


    public StreetDao(DaoConfig config) {
        super(config);
    }
    
    public StreetDao(DaoConfig config, AddressDaoSession daoSession) {
        // The session is passed only to the base class; no copy is kept here.
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing STREET table. With false
        // it fails there, which suits the master's onCreate on a fresh file.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STREET\" (" +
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STREET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Street entity) {
        // Clearing matters because compiled statements are reused; without it a null cityName
        // would keep the text bound for the previous street.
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
    protected final void bindValues(SQLiteStatement stmt, Street entity) {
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
    public Long readKey(Cursor cursor, int offset) {
        // regionId is column 1 after the offset; for a cursor over STREET alone the offset is 0.
        return cursor.getLong(offset + 1);
    }

    @Override
    public Street readEntity(Cursor cursor, int offset) {
        Street entity = new Street( //
                cursor.getLong(offset + 0), // cityId
                cursor.getLong(offset + 1), // regionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
                cursor.getLong(offset + 3), // parentId
                cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Street entity, int offset) {
        // Refills an existing Street in place, using the same column order as the
        // constructor-based readEntity.
        entity.setCityId(cursor.getLong(offset + 0));
        entity.setRegionId(cursor.getLong(offset + 1));
        entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.getLong(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(Street entity, long rowId) {
        // Inserting a Street with regionId 42 yields row id 42, since an INTEGER PRIMARY KEY is
        // the row id, so the entity keeps the same value.
        entity.setRegionId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Street entity) {
        return entity != null ? entity.getRegionId() : null;
    }

    @Override
    public boolean hasKey(Street entity) {
        // Throws for every entity; getKey is the way to read the key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }    

    /** Lists the streets with the given parent id; the query is built once and reused. */
    public List<Street> queryByParentId(long parentId) {
        synchronized (this) {
            if (parentIdQuery == null) {
                QueryBuilder<Street> queryBuilder = queryBuilder();
                // Passing null only creates the placeholder for parameter 0; the empty
                // WhereCondition array adds no further conditions.
                queryBuilder.where(Properties.parentId.eq(null),
                        new WhereCondition[0]);
                parentIdQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy, so the setParameter below is not seen by another thread
        // running the same query. For example, queryByParentId(5) returns every street whose
        // parentId is 5, or an empty list if there are none.
        Query<Street> query = parentIdQuery.forCurrentThread();
        query.setParameter(0, parentId);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
