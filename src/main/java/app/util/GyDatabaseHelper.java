/*
 * Manages the SQLite file gy.db at schema version 4 as a process-wide singleton and offers small
 * helpers to insert, delete and query rows. Each helper opens the database, stores the handle in
 * the shared db field, runs its work in a transaction and swallows failures. Callers therefore see
 * a silent no-op or a null cursor when something goes wrong. Delete and query share one selection
 * scheme built by buildWhereClause and buildWhereArgs.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class GyDatabaseHelper extends SQLiteOpenHelper {
    private static GyDatabaseHelper instance;

    /**
     * Last database handle opened by any helper method; close() closes this one, and it is shared
     * across calls without locking.
     */
    SQLiteDatabase db = null;

    private GyDatabaseHelper(Context context) {
        // The application context avoids holding a caller's Activity; version 4 decides when
        // onUpgrade or onDowngrade runs.
        super(context.getApplicationContext(), "gy.db", null, 4);
    }

    /**
     * Double-checked creation; the context matters only on the first call, and later calls return
     * the same instance.
     */
    public static GyDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (GyDatabaseHelper.class) {
                if (instance == null) {
                    instance = new GyDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates three tables in one transaction: r and l as key/value tables with key as primary
     * key, and k with an autoincrement kid plus sid, expire, etype and key. If any statement
     * fails, the transaction ends without being marked successful, so none of the tables remain,
     * and the error is swallowed.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        try {
            database.beginTransaction();

            String sql = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append("r")
                    .append("(").append("key")
                    .append(" TEXT PRIMARY KEY,").append("value")
                    .append(" TEXT)").toString();
            database.execSQL(sql);

            String sql2 = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append("k")
                    .append("(").append("kid")
                    .append(" INTEGER PRIMARY KEY AUTOINCREMENT,").append("sid")
                    .append(" TEXT,").append("expire")
                    .append(" INTEGER,").append("etype")
                    .append(" TEXT,").append("key")
                    .append(" TEXT)").toString();
            database.execSQL(sql2);

            String l_table = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append("l")
                    .append("(").append("key")
                    .append(" TEXT PRIMARY KEY,").append("value")
                    .append(" TEXT)").toString();
            database.execSQL(l_table);

            database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            return;
        } finally {
            endTransactionSafely(database);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version change discards all stored rows, since every table is dropped before
        // onCreate recreates it.
        database.execSQL("DROP TABLE IF EXISTS r");
        database.execSQL("DROP TABLE IF EXISTS k");
        database.execSQL("DROP TABLE IF EXISTS l");
        onCreate(database);
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Swaps the versions only for this call; onUpgrade ignores them, so a downgrade also drops
        // and recreates every table.
        onUpgrade(database, newVersion, oldVersion);
    }

    public final void insertRow(String table_name, ContentValues values) {
        try {
            this.db = getWritableDatabase();
            this.db.beginTransaction();
            db.insert(table_name, null, values);
            db.setTransactionSuccessful();
        } catch (Throwable throwable) {
        } finally {
            endTransactionSafely(db);
        }
    }

    /**
     * Uses one transaction for the whole list; a row that fails is skipped and the rest still
     * commit.
     */
    public final void insertBatch(String table_name, List<ContentValues> values_list) {
        try {
            this.db = getWritableDatabase();
            this.db.beginTransaction();
            for (ContentValues values : values_list) {
                try {
                    db.insert(table_name, null, values);
                } catch (Throwable throwable) {
                }
            }
            db.setTransactionSuccessful();
        } catch (Throwable throwable) {
        } finally {
            endTransactionSafely(db);
        }
    }

    /**
     * Null columns deletes every row. One column with one value matches column = ?. One column
     * with several values ORs them: key with a and b gives key = ? or key = ?. Several columns AND
     * each column with the value at the same index and read columns.length values. values must be
     * non-null whenever columns is.
     */
    public final void deleteRows(String table_name, String[] columns, String[] values) {
        db = getWritableDatabase();
        // The transaction begins outside the try, so a failure opening the database reaches the
        // caller, while failures inside the try are swallowed.
        db.beginTransaction();
        try {
            if (columns == null) {
                db.delete(table_name, null, null);
            } else if (columns.length == 1) {
                if (values.length == 1) {
                    db.delete(table_name, columns[0] + " = ?", values);
                } else {
                    String whereClause = buildWhereClause(columns, values, values.length);
                    String deleteSql = buildDeleteSql(table_name, whereClause);
                    db.execSQL(deleteSql, buildWhereArgs(values, values.length));
                }
            } else {
                String whereClause = buildWhereClause(columns, values, columns.length);
                String deleteSql = buildDeleteSql(table_name, whereClause);
                db.execSQL(deleteSql, buildWhereArgs(values, columns.length));
            }
            db.setTransactionSuccessful();
        } catch (Throwable throwable) {
        } finally {
            endTransactionSafely(db);
        }
    }

    static void endTransactionSafely(SQLiteDatabase database) {
        if (database != null) {
            database.endTransaction();
        }
    }

    @Override
    public void close() {
        try {
            this.db.close();
        } catch (Throwable throwable) {
        }
    }

    /**
     * Runs the query with no bound arguments and returns null when it throws.
     */
    public final Cursor rawQuery(String query) {
        this.db = getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {

            cursor = db.rawQuery(query, null);
        } catch (Throwable throwable) {
        } finally {
            endTransactionSafely(db);
        }
        return cursor;
    }

    /**
     * Starts with a space, which buildDeleteSql places after where. length sets how many terms are
     * emitted: one repeated column joined by or, or paired columns joined by and.
     */
    private static String buildWhereClause(String[] columns, String[] values, int length) {
        StringBuffer whereClause = new StringBuffer(" ");
        if (columns.length == 1) {
            for (int j = 0; j < length; j++) {
                whereClause.append(columns[0] + " = ?");
                if (j < length - 1) {
                    whereClause.append(" or ");
                }
            }
        } else {
            for (int j = 0; j < length; j++) {
                whereClause.append(columns[j] + " = ?");
                if (j < length - 1) {
                    whereClause.append(" and ");
                }
            }
        }
        return whereClause.toString();
    }

    // Values bound to the "?" placeholders built by buildWhereClause
    private static String[] buildWhereArgs(String[] values, int length) {
        String[] args = new String[length];
        for (int j = 0; j < length; j++) {
            // A null entry becomes the text null, because String.valueOf(Object) is the overload
            // chosen.
            args[j] = String.valueOf(values[j]);
        }
        return args;
    }

    private static String buildDeleteSql(String table_name, String whereClause) {
        StringBuffer sql = new StringBuffer("delete from " + table_name + " where "
                + whereClause);
        return sql.toString();
    }

    /**
     * Same selection rules as deleteRows; orderBy is passed through, and null keeps the database's
     * default order. The caller must close the returned cursor, which is null on failure.
     */
    public final Cursor queryRows(String table_name, String[] columns, String[] values, String orderBy) {
        db = getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            if (columns == null) {
                cursor = db.query(table_name, null, null, null, null, null, orderBy);
            } else if (columns.length == 1) {
                if (values.length == 1) {
                    cursor = db.query(table_name, null, columns[0] + " = ? ", values, null, null, orderBy);
                } else {
                    String whereClause = buildWhereClause(columns, values, values.length);
                    cursor = db.query(table_name, null, whereClause, buildWhereArgs(values, values.length), null, null, orderBy);
                }
            } else {
                String whereClause = buildWhereClause(columns, values, columns.length);
                cursor = db.query(table_name, null, whereClause, buildWhereArgs(values, columns.length), null, null, orderBy);
            }
            db.setTransactionSuccessful();
        } catch (Throwable throwable) {
        } finally {
            endTransactionSafely(db);
        }
        return cursor;
    }
}
