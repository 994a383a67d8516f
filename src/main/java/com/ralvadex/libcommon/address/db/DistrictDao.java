/*
 * Maps District objects to the DISTRICT table, which has five columns with regionId as the primary
 * key. The master's schema helpers call createTable and dropTable. bindValues writes an entity
 * into a prepared insert or update statement in column order, and the readEntity pair and readKey
 * decode cursor rows in that same order. attachEntity links loaded entities to the owning session,
 * and queryByParentId reuses one compiled query, giving each thread its own copy for binding the
 * parent id.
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

import com.ralvadex.libcommon.address.beans.District;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DISTRICT".
 */
public class DistrictDao extends AbstractDao<District, Long> {

    public static final String TABLENAME = "DISTRICT";

    /**
     * Properties of entity District.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by bindValues and the readers; only
         * regionId is flagged as the primary key.
         */
        public final static Property cityId = new Property(0, long.class, "cityId", false, "cityId");
        public final static Property regionId = new Property(1, long.class, "regionId", true, "regionId");
        public final static Property cityName = new Property(2, String.class, "cityName", false, "cityName");
        public final static Property parentId = new Property(3, long.class, "parentId", false, "parentId");
        public final static Property timestamp = new Property(4, long.class, "timestamp", false, "timestamp");
    }

    /**
     * Built lazily on the first queryByParentId call and then shared by all threads through
     * forCurrentThread.
     */
    private Query<District> parentIdQuery;
    /**
     * Stays null when the single-argument constructor is used, so attachEntity then hands entities
     * a null session.
     */
    private AddressDaoSession daoSession;


    public DistrictDao(DaoConfig config) {
        super(config);
    }

    public DistrictDao(DaoConfig config, AddressDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // regionId is declared INTEGER PRIMARY KEY, which SQLite treats as the row id, so the key
        // and the row id are the same number.
        db.execSQL("CREATE TABLE " + constraint + "\"DISTRICT\" (" +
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, District entity) {
        // Statements are reused between rows. Clearing first makes a null cityName bind as NULL
        // instead of keeping the previous row's text.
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
    protected final void bindValues(SQLiteStatement stmt, District entity) {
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
    protected final void attachEntity(District entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and regionId is one column
        // after it, so with offset 0 the key is column 1.
        return cursor.getLong(offset + 1);
    }

    @Override
    public District readEntity(Cursor cursor, int offset) {
        District entity = new District( //
                cursor.getLong(offset + 0), // cityId
                cursor.getLong(offset + 1), // regionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
                cursor.getLong(offset + 3), // parentId
                cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, District entity, int offset) {
        entity.setCityId(cursor.getLong(offset + 0));
        entity.setRegionId(cursor.getLong(offset + 1));
        entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.getLong(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(District entity, long rowId) {
        // Because regionId is the row id, inserting a District with regionId 110105 returns row id
        // 110105, and this writes it back unchanged.
        entity.setRegionId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(District entity) {
        return entity != null ? entity.getRegionId() : null;
    }

    @Override
    public boolean hasKey(District entity) {
        // Throws for every input; use getKey to read an entity's key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }    

    /** Lists the districts with the given parent id; the query is built once and reused. */
    public List<District> queryByParentId(long parentId) {
        // Locking the DAO means only one thread builds and stores the shared query.
        synchronized (this) {
            if (parentIdQuery == null) {
                QueryBuilder<District> queryBuilder = queryBuilder();
                // The eq(null) value only reserves parameter 0; the real parent id is set on the
                // per-thread copy before each run.
                queryBuilder.where(Properties.parentId.eq(null),
                        new WhereCondition[0]);
                parentIdQuery = queryBuilder.build();
            }
         }
        // forCurrentThread returns a copy owned by this thread, so setting parameter 0 cannot
        // change the value another thread is querying with. For example, queryByParentId(7) lists
        // every row whose parentId column is 7.
        Query<District> query = parentIdQuery.forCurrentThread();
        query.setParameter(0, parentId);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
