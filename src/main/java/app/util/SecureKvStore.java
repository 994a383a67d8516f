/*
 * Stores key/value pairs in table l, transforming both with the database key on write. listValues
 * returns only the decoded values, in cursor order, and clearAll empties the table. Errors are
 * swallowed, so failed calls leave the table as it was or return a partial list.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessor for table "l": key/value rows, both encrypted with the database key.
 */
public final class SecureKvStore extends BaseDbAccessor {

    public SecureKvStore(GyDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final void putEncrypted(String sessionId, String payload) {
        try {
            dbHelper.insertRow("l", buildRow(sessionId, payload));
        } catch (Exception ex) {
        }
    }

    public final List<String> listValues() {
        List<String> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = dbHelper.rawQuery("SELECT * FROM l");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String encodedValue = cursor.getString(cursor.getColumnIndex("value"));
                    // Only the value column is read and decoded; keys are ignored. A failure
                    // partway returns the values collected so far.
                    items.add(com.g.bratanix.k.O000000o.O00000Oo(encodedValue, GyConfig.getDbEncryptKey()));
                }
            }
        } catch (Exception ex) {
        } finally {
            com.g.bratanix.k.O0000OOo.O000000o(cursor);
        }
        return items;
    }

    public final void clearAll() {
        try {
            // Null selection and arguments give a delete with no filter, which removes every row
            // in l.
            dbHelper.deleteRows("l", null, null);
        } catch (Exception ex) {
        }
    }

    private static ContentValues buildRow(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key",   com.g.bratanix.k.O000000o.O000000o(key,   GyConfig.getDbEncryptKey()));
        values.put("value", com.g.bratanix.k.O000000o.O000000o(value, GyConfig.getDbEncryptKey()));
        return values;
    }
}
