/*
 * Maps DraftBoxInfo objects to rows of DRAFT_BOX_INFO for greenDAO. Properties fixes each field's
 * ordinal and column, and createTable lays the columns out in the same order. bindValues fills
 * statement parameters 1 to 9 in that order, and readEntity reads cursor columns offset to
 * offset+8 back in it, so these four must change together. After an insert the row id is written
 * into the entity, and hasKey later uses it to tell a stored draft from a new one.
 */
package com.ralvadex.personalcenter.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.personalcenter.model.DraftBoxInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "DRAFT_BOX_INFO".
 */
public class DraftBoxInfoDao extends AbstractDao<DraftBoxInfo, Long> {

    public static final String TABLENAME = "DRAFT_BOX_INFO";

    public static class Properties {
        /**
         * Ordinal n is the cursor column offset+n in readEntity and the bind index n+1 in
         * bindValues. Id is flagged as the primary key on column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property ImageNum = new Property(5, int.class, "imageNum", false, "IMAGE_NUM");
        public final static Property Date = new Property(6, Date.class, "date", false, "DATE");
        public final static Property JsonStringData = new Property(7, String.class, "jsonStringData", false, "JSON_STRING_DATA");
        public final static Property SortKey = new Property(8, long.class, "sortKey", false, "SORT_KEY");
    }

    public DraftBoxInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and does nothing
        // when the table exists. With false, an existing table makes execSQL fail. IMAGE_NUM and
        // SORT_KEY are NOT NULL because their fields are primitives.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_BOX_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"IMAGE_URL\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"IMAGE_NUM\" INTEGER NOT NULL ," +
                "\"DATE\" INTEGER," +
                "\"JSON_STRING_DATA\" TEXT," +
                "\"SORT_KEY\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftBoxInfo entity) {
        // Statements are reused, so old bindings are cleared first. A null value below then stays
        // unbound, which SQLite stores as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getType());
        bindString(stmt, 3, entity.getTitle());
        bindString(stmt, 4, entity.getImageUrl());
        bindString(stmt, 5, entity.getContent());
        // Parameter 6, IMAGE_NUM, takes getAmount(), which returns the imageNum field.
        stmt.bindLong(6, entity.getAmount());
        Date date = entity.getDate();
        if (date != null) {
            // Dates are stored as epoch milliseconds, so a Date of 1000 ms is stored as 1000.
            // readEntity rebuilds the Date from that long.
            stmt.bindLong(7, date.getTime());
        }
        bindString(stmt, 8, entity.getJsonStringData());
        // SORT_KEY is written exactly as the entity holds it, for example -1000 for the date
        // above.
        stmt.bindLong(9, entity.getSortKey());
    }

    /**
     * Skips null so the parameter keeps the NULL left by clearBindings.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftBoxInfo entity) {
        // Wraps the Android statement so that both bind entry points share one routine.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DraftBoxInfo readEntity(Cursor cursor, int offset) {
        // IMAGE_NUM and SORT_KEY are read without null checks because both columns are NOT NULL.
        // The nine-argument constructor takes the stored sortKey as it is, so the key is not
        // recomputed from the date.
        return new DraftBoxInfo(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getLong(offset + 8));
    }

    @Override
    protected void readEntity(Cursor cursor, DraftBoxInfo entity, int offset) {
        // Only the id is refreshed from the cursor; every other field of the passed entity keeps
        // its current value.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(DraftBoxInfo entity, long rowId) {
        // Stores the row id SQLite returned, so later updates and deletes find the row and hasKey
        // reports true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DraftBoxInfo entity) {
        // A null entity yields a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(DraftBoxInfo entity) {
        // Unlike getKey, this dereferences entity, so a null entity throws. A null id means the
        // draft has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities may be changed and written back with update.
        return true;
    }
}
