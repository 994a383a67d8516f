/*
 * Saves login session rows in table k and reads back the row with the largest kid. saveSession
 * turns the data object's four fields into the sid, expire, etype and key columns through
 * buildRow. loadSession fills a fresh object from those columns, or returns it empty when no row
 * is usable. Database errors on either path are swallowed, so callers see no exception.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Accessor for table "k", which holds the saved session rows. The newest row is read
 * first; an expired row is deleted when it is read.
 */
public final class AuthTokenStore extends BaseDbAccessor {

    public AuthTokenStore(GyDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final void saveSession(com.g.bratanix.f.O0000Oo data) {
        try {
            dbHelper.insertRow("k", buildRow(data));
        } catch (Exception ex) {
        }
    }

    public final com.g.bratanix.f.O0000Oo loadSession() {
        Cursor cursor = null;
        com.g.bratanix.f.O0000Oo result = new com.g.bratanix.f.O0000Oo();
        try {
            // The kid DESC ordering makes moveToFirst land on the row with the highest kid, and
            // only that row is examined.
            cursor = dbHelper.queryRows("k", null, null, "kid DESC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                long expireTime = cursor.getLong(cursor.getColumnIndexOrThrow("expire"));
                // The test is a strict greater-than, so with expire 1000 a read at time 1000 still
                // returns the row and a read at 1001 deletes it. The delete removes every row
                // holding that same expire value, and this call returns the empty object instead
                // of falling back to an older row.
                if (System.currentTimeMillis() > expireTime) {
                    dbHelper.deleteRows("k",
                            new String[]{"expire"},
                            new String[]{String.valueOf(expireTime)});
                } else {
                    result.O000000o = cursor.getString(cursor.getColumnIndexOrThrow("sid"));
                    result.O00000Oo = cursor.getLong(cursor.getColumnIndexOrThrow("expire"));
                    result.O00000o0 = cursor.getString(cursor.getColumnIndexOrThrow("etype"));
                    result.O00000o = cursor.getString(cursor.getColumnIndexOrThrow("key"));
                }
            }
        } catch (Exception ex) {
        } finally {
            com.g.bratanix.k.O0000OOo.O000000o(cursor);
        }
        return result;
    }

    private static ContentValues buildRow(com.g.bratanix.f.O0000Oo data) {
        ContentValues values = new ContentValues();
        values.put("sid",   data.O000000o);
        // expire is stored as its decimal string, so 1700 is written as "1700". It is read back
        // with getLong, and the expiry delete matches on the same string form.
        values.put("expire", String.valueOf(data.O00000Oo));
        values.put("etype", data.O00000o0);
        values.put("key",   data.O00000o);
        return values;
    }
}
