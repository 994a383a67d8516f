/*
 * Wraps one writable SQLiteDatabase taken from DbOpenHelper at construction and forwards SQL work
 * to it. The query, raw query, insert, update and delete methods catch any exception, print it and
 * return null or 0, while compileStatement, execSQL and the transaction methods let exceptions
 * reach the caller. close, reopen and isOpen manage the handle, so after close a reopen is needed
 * before further calls can succeed.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * @description: 数据库处理操作封装类
 * <p>
 * 统一管理进行操作数据库时更新操作
 */
public class DbWrapper {

    public static final String TAG = "eu";
    private DbOpenHelper dbHelper;
    private SQLiteDatabase database;
    public static DbWrapper instance;

    public DbWrapper(DbOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
        // getWritableDatabase may create or upgrade the database, so DbOpenHelper.onCreate or
        // onUpgrade can run inside this constructor.
        this.database = dbHelper.getWritableDatabase();
    }


    public DbWrapper(DbOpenHelper dbHelper, Context context) {
        this.dbHelper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
    }

    // start: 数据库操作属性
    public void close() {
        // Closes the helper's database, but the database field still refers to that closed handle;
        // isOpen then reports false until reopen fetches a fresh one.
        dbHelper.close();
    }

    /**
     * 重连数据库
     *
     * @return 若重连失败，返回{@code NULL}
     */
    public SQLiteDatabase reopenWritableDatabase() {
        try {
            // Only SQLException, which includes SQLiteException, is caught; on that failure the
            // assignment never happens, so the previous handle stays in the field while null is
            // returned.
            database = dbHelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
        return database;
    }

    public void reopen() {
        reopenWritableDatabase();
    }

    /**
     * 数据库是否打开
     */
    public boolean isOpen() {
        if (database == null) {
            return false;
        }
        return database.isOpen();
    }
    // end: 数据库操作属性

    // start: 数据库操作方法
    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return database.compileStatement(sql);
    }


    /**
     * Used in the platform's usual order: beginTransaction, the writes, setTransactionSuccessful,
     * then endTransaction in a finally block. endTransaction commits only when
     * setTransactionSuccessful was called after begin; otherwise it rolls back.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }


    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }


    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * A null return means the query threw and the exception was printed. Callers must check for
     * null before using the cursor and close the cursor when done.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor rawQuery(String sql) {
        try {
            return database.rawQuery(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Behaves exactly like rawQuery(sql, selectionArgs), just as rawQueryWithoutArgs behaves
     * exactly like rawQuery(sql).
     */
    public Cursor rawQuery2(String sql, String[] selectionArgs) {
        try {
            return database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor rawQueryWithoutArgs(String sql) {
        try {
            return database.rawQuery(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor query(boolean distinct, String table,
                        String[] columns, String selection,
                        String[] selectionArgs, String groupBy,
                        String having, String orderBy,
                        String limit) {
        try {
            return database.query(distinct, table, columns, selection,
                    selectionArgs, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor query(String table, String[] columns,
                        String selection, String[] selectionArgs,
                        String groupBy, String having,
                        String orderBy, String limit) {
        try {
            return database.query(table, columns, selection, selectionArgs,
                    groupBy, having, orderBy, limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor query(String table, String[] columns,
                        String selection, String[] selectionArgs,
                        String groupBy, String having,
                        String orderBy) {
        try {
            return database.query(table, columns, selection, selectionArgs,
                    groupBy, having, orderBy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shorthand query with only selection and ordering: no grouping, no having clause and no row
     * limit.
     */
    public Cursor queryOrdered(String table, String[] columns,
                                     String selection, String[] selectionArgs,
                                     String orderBy) {
        try {
            return database.query(table, columns, selection, selectionArgs, null, null, orderBy, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }


    /**
     * SQLiteDatabase.insert itself returns -1 when the row cannot be inserted. Here 0 comes from
     * an exception caught past it, so -1 signals a failure reported by insert and 0 an exception
     * swallowed here.
     */
    public long insert(String table, ContentValues values) {
        try {
            return database.insert(table, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return database.insert(table, nullColumnHack, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the number of affected rows; a caught exception also yields 0, the same value as an
     * update whose where clause matched nothing.
     */
    public int update(String table, ContentValues values,
                      String whereClause, String[] whereArgs) {
        try {
            return database.update(table, values, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * As with update, 0 covers both no matching rows and a caught exception.
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return database.delete(table, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    // end: 数据库操作方法

}
