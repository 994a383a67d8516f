package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Thin wrapper over one SQLiteDatabase. Query, insert, update and delete swallow exceptions and
 * return null or 0, while compileStatement, execSQL and the transaction methods let them
 * propagate.
 */
public class DatabaseWrapper {

    private SQLiteDatabase database;
    private PersonalCenterDbOpenHelper openHelper;
    /**
     * Shared handle that PersonalCenterBaseDao.initDatabase creates on first use and every DAO then reuses, so
     * closing it affects all of them.
     */
    public static DatabaseWrapper instance;
    public static final String TAG = "jg";

    /**
     * Opens the database immediately. getWritableDatabase may run onCreate, onUpgrade or
     * onDowngrade of the helper here, on the calling thread.
     */
    public DatabaseWrapper(PersonalCenterDbOpenHelper databaseOpenHelper) {
        openHelper = databaseOpenHelper;
        database = databaseOpenHelper.getWritableDatabase();
    }

    public DatabaseWrapper(PersonalCenterDbOpenHelper databaseOpenHelper, Context context) {
        openHelper = databaseOpenHelper;
        database = databaseOpenHelper.getWritableDatabase();
    }

    /**
     * Closes through the helper, which closes the cached database too. After this isOpen reports
     * false and open() obtains a fresh handle.
     */
    public void close() {
        openHelper.close();
    }

    /**
     * Refreshes the cached field on every call, so a handle closed earlier is replaced. On
     * SQLException it returns null but leaves the previous field value in place.
     */
    public SQLiteDatabase getDatabase() {
        try {
            return database = openHelper.getWritableDatabase();
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();
        }
        return null;
    }

    public void open() {
        getDatabase();
    }

    /**
     * False both before any database was obtained and after close(). Callers use this to decide
     * whether to call open().
     */
    public boolean isOpen() {
        if (database == null) {
            return false;
        }
        return database.isOpen();
    }

    /**
     * Throws instead of returning null, unlike the query helpers. The caller owns the returned
     * statement and must close it.
     */
    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return database.compileStatement(sql);
    }

    /**
     * Each begin must be matched by endTransaction, normally in a finally block. Changes are
     * committed only if setTransactionSuccessful ran in between; otherwise endTransaction rolls
     * back.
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
     * Returns null on any failure, including bad SQL. Callers must null-check, and must close a
     * non-null cursor.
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
     * Same behaviour as rawQuery: the failure is printed and null is returned.
     */
    public Cursor rawQueryQuietly(String sql, String[] selectionArgs) {
        try {
            return database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor rawQueryQuietly(String sql) {
        try {
            return database.rawQuery(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Query the given URL, returning a {@link Cursor} over the result set.
     *
     * @param distinct        true if you want each row to be unique, false otherwise.
     * @param table           The table name to compile the query against.
     * @param columns         A list of which columns to return. Passing null
     *                        will return all columns, which is discouraged to prevent reading
     *                        data from storage that isn't going to be used.
     * @param selection       A filter declaring which rows to return,
     *                        formatted as an SQL WHERE clause (excluding the WHERE itself). Passing null
     *                        will return all rows for the given table.
     * @param selectionArgs   You may include ?s in selection,
     *                        which will be replaced by the values from selectionArgs, in order that they
     *                        appear in the selection. The values will be bound as Strings.
     * @param groupBy         A filter declaring how to group rows, formatted
     *                        as an SQL GROUP BY clause (excluding the GROUP BY itself). Passing null
     *                        will cause the rows to not be grouped.
     * @param having          A filter declare which row groups to include in
     *                        the cursor, if row grouping is being used, formatted as an SQL HAVING
     *                        clause (excluding the HAVING itself). Passing null will cause all row
     *                        groups to be included, and is required when row grouping is not being
     *                        used.
     * @param sortOrder       How to order the rows, formatted as an SQL
     *                        ORDER BY clause (excluding the ORDER BY itself). Passing null will use
     *                        the default sort order, which may be unordered.
     * @param limit           Limits the number of rows returned by the
     *                        query, formatted as LIMIT clause. Passing null denotes no LIMIT clause.
     * @return A Cursor object, which is positioned before the first entry, or null on failure.
     */
    public Cursor query(boolean distinct, String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having, String sortOrder, String limit) {
        try {
            // limit is passed as text, e.g. "10" or "5,10" for offset 5 and count 10.
            return database.query(distinct, table, columns, selection, selectionArgs, groupBy,
                    having, sortOrder, limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor query(String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having, String sortOrder, String limit) {
        try {
            return database.query(table, columns, selection, selectionArgs, groupBy, having,
                    sortOrder, limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Query the given URL, returning a {@link Cursor} over the result set.
     *
     * @param table         The table name to compile the query against.
     * @param columns       A list of which columns to return. Passing null will
     *                      return all columns, which is discouraged to prevent reading data from
     *                      storage that isn't going to be used.
     * @param selection     A filter declaring which rows to return, formatted
     *                      as an SQL WHERE clause (excluding the WHERE itself). Passing null will
     *                      return all rows for the given table.
     * @param selectionArgs You may include ?s in selection, which
     *                      will be replaced by the values from selectionArgs, in order that they
     *                      appear in the selection. The values will be bound as Strings.
     * @param groupBy       A filter declaring how to group rows, formatted as an SQL
     *                      GROUP BY clause (excluding the GROUP BY itself). Passing null will cause
     *                      the rows to not be grouped.
     * @param having        A filter declare which row groups to include in the cursor,
     *                      if row grouping is being used, formatted as an SQL HAVING clause
     *                      (excluding the HAVING itself). Passing null will cause all row groups
     *                      to be included, and is required when row grouping is not being used.
     * @param sortOrder     How to order the rows, formatted as an SQL ORDER BY clause
     *                      (excluding the ORDER BY itself). Passing null will use the default sort
     *                      order, which may be unordered.
     * @return A Cursor object, which is positioned before the first entry, or null on failure.
     */
    public Cursor query(String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having, String sortOrder) {
        try {
            return database.query(table, columns, selection, selectionArgs, groupBy, having, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Query the given URL, returning a {@link Cursor} over the result set.
     *
     * @param table         The table name to compile the query against.
     * @param columns       A list of which columns to return. Passing null will
     *                      return all columns, which is discouraged to prevent reading data from
     *                      storage that isn't going to be used.
     * @param selection     A filter declaring which rows to return, formatted
     *                      as an SQL WHERE clause (excluding the WHERE itself). Passing null will
     *                      return all rows for the given table.
     * @param selectionArgs You may include ?s in selection, which
     *                      will be replaced by the values from selectionArgs, in order that they
     *                      appear in the selection. The values will be bound as Strings.
     * @param sortOrder     How to order the rows, formatted as an SQL ORDER BY clause
     *                      (excluding the ORDER BY itself). Passing null will use the default sort
     *                      order, which may be unordered.
     * @return A Cursor object, which is positioned before the first entry, or null on failure.
     */
    public Cursor query(String table, String[] columns, String selection,
            String[] selectionArgs, String sortOrder) {
        try {
            // Shorthand with no GROUP BY, HAVING or LIMIT.
            return database.query(table, columns, selection, selectionArgs, null, null, sortOrder, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SQL errors propagate to the caller. Use this only for statements that return no rows.
     */
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    /**
     * Inserts a row into the specified table.
     *
     * @param table  The table to insert the row into
     * @param values A map from column names to new column values. null is a valid value that will
     *               be translated to NULL.
     * @return the row ID of the newly inserted row, -1 if the insert failed, or 0 on an exception.
     */
    public long insert(String table, ContentValues values) {
        try {
            // A null nullColumnHack means an empty ContentValues cannot be inserted and yields -1.
            // The 0 returned on an exception is not a valid row ID, since SQLite row IDs assigned
            // by insert start at 1.
            return database.insert(table, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Inserts a row into the specified table.
     *
     * @param table          The table to insert the row into
     * @param nullColumnHack Optional; may be null. SQL doesn't allow inserting a completely
     *                       empty row without naming at least one column name. If your provided
     *                       values is empty, no column names are known and an empty row can't
     *                       be inserted. If not set to null, the nullColumnHack parameter provides
     *                       the name of nullable column name to explicitly insert a NULL into in
     *                       the case where your values is empty.
     * @param values         A map from column names to new column values. null is a valid value that will
     *                       be translated to NULL.
     * @return the row ID of the newly inserted row, -1 if the insert failed, or 0 on an exception.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return database.insert(table, nullColumnHack, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Updates rows in the specified table.
     *
     * @param table       The table to update in
     * @param values      A map from column names to new column values. null is a
     *                    valid value that will be translated to NULL.
     * @param whereClause the optional WHERE clause to apply when updating.
     *                    Passing null will update all rows.
     * @param whereArgs   You may include ?s in the where clause, which
     *                    will be replaced by the values from whereArgs. The values will be bound
     *                    as Strings.
     * @return the number of rows affected
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            // A 0 result cannot tell an exception apart from a WHERE clause that matched no rows.
            return database.update(table, values, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            // Passing a null whereClause deletes every row and returns that count. A 0 result may
            // also mean an exception was swallowed.
            return database.delete(table, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
