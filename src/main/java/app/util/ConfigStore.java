/*
 * Keeps string settings in table r. Every key and value passes through the same transform with the
 * database key before it is written, and values are reversed on read. Int and long values are
 * stored as decimal strings and parsed back. An empty or failed read becomes the caller's
 * fallback, or 0. The constructor seeds the default map once, when no version value can be read
 * and a database key is set.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Accessor for table "r": config key/value rows, both encrypted with the database key.
 */
public final class ConfigStore extends BaseDbAccessor {

    public ConfigStore(GyDatabaseHelper helper) {
        this.dbHelper = helper;
        java.util.Map<String, String> defaults = HostDefaults.defaultConfigMap();
        // Seeding depends on getString returning its fallback, so an absent or empty version
        // counts as "not seeded". After seeding, a stored version makes later constructions skip
        // the batch.
        if ("".equals(getString("version", ""))
                && !TextUtils.isEmpty(GyConfig.getDbEncryptKey())) {
            List<ContentValues> batch = new ArrayList<>();
            for (java.util.Map.Entry<String, String> en : defaults.entrySet()) {
                batch.add(buildRow(en.getKey(), en.getValue()));
            }
            dbHelper.insertBatch("r", batch);
        }
    }

    private void saveRow(String key, String value) {
        try {
            ContentValues values = buildRow(key, value);
            // The writable database is kept on the helper's shared db field, so later code reading
            // that field sees the handle used here.
            dbHelper.db = dbHelper.getWritableDatabase();
            dbHelper.db.beginTransaction();
            try {
                dbHelper.db.replace("r", null, values);
                dbHelper.db.setTransactionSuccessful();
            } catch (Throwable t) {
                // Returning here skips setTransactionSuccessful. The finally block still ends the
                // transaction, so the failed replace is not committed and the failure is not
                // reported to the caller.
                return;
            } finally {
                GyDatabaseHelper.endTransactionSafely(dbHelper.db);
            }
        } catch (Exception ex) {
        }
    }

    public final void putString(String key, String value) {
        saveRow(key, value);
    }

    /**
     * Stored as text, so putInt("n", 42) writes "42", and getInt("n") parses it back to 42.
     */
    public final void putInt(String key, int value) {
        saveRow(key, String.valueOf(value));
    }

    /**
     * getInt cannot read back a value outside int range. For example, putLong("t", 3000000000L)
     * then getInt("t") fails in Integer.parseInt, and the catch returns 0.
     */
    public final void putLong(String key, long value) {
        saveRow(key, String.valueOf(value));
    }

    public final void putAll(java.util.Map<String, String> entries) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (java.util.Map.Entry<String, String> item : entries.entrySet()) {
                    // All entries share one transaction. If any replace throws,
                    // setTransactionSuccessful is never reached and endTransaction rolls back the
                    // whole map. An empty map commits an empty transaction.
                    db.replace("r", null, buildRow(item.getKey(), item.getValue()));
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable t) {
        }
    }

    private String readRow(String key) {
        Cursor cursor = null;
        String result = "";
        try {
            // The lookup key goes through the same transform buildRow applies before writing, so
            // the query can match the stored key column.
            String encryptedKey = com.g.bratanix.k.O000000o.O000000o(key, GyConfig.getDbEncryptKey());
            cursor = dbHelper.queryRows("r",
                    new String[]{"key"}, new String[]{encryptedKey}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String stored = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                result = com.g.bratanix.k.O000000o.O00000Oo(stored, GyConfig.getDbEncryptKey());
            }
        } catch (Exception ex) {
        } finally {
            com.g.bratanix.k.O0000OOo.O000000o(cursor);
        }
        return result;
    }

    public final String getString(String key, String fallback) {
        try {
            String value = readRow(key);
            // An empty decoded value is treated the same as a missing row and yields the fallback.
            return TextUtils.isEmpty(value) ? fallback : value;
        } catch (Exception ex) {
            return fallback;
        }
    }

    public final int getInt(String key) {
        try {
            String value = readRow(key);
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            // A non-numeric stored value throws here and is caught, so getInt returns 0 for
            // missing, empty and unparsable values alike.
            return Integer.parseInt(value);
        } catch (Exception ex) {
            return 0;
        }
    }

    public final java.util.Map<String, String> getAll() {
        java.util.Map<String, String> result = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = dbHelper.rawQuery("SELECT * FROM r");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String decryptedKey   = com.g.bratanix.k.O000000o.O00000Oo(
                            cursor.getString(cursor.getColumnIndex("key")),   GyConfig.getDbEncryptKey());
                    String decryptedValue = com.g.bratanix.k.O000000o.O00000Oo(
                            cursor.getString(cursor.getColumnIndex("value")), GyConfig.getDbEncryptKey());
                    // Two rows whose keys decode to the same string leave only the later one in
                    // the map. If decoding fails partway, the rows read so far are returned.
                    result.put(decryptedKey, decryptedValue);
                }
            }
        } catch (Exception ex) {
        } finally {
            com.g.bratanix.k.O0000OOo.O000000o(cursor);
        }
        return result;
    }

    public final void remove(String key) {
        try {
            String encryptedKey = com.g.bratanix.k.O000000o.O000000o(key, GyConfig.getDbEncryptKey());
            // Deletes by the transformed key, the same form buildRow writes, so the plain key
            // passed in can match stored rows.
            dbHelper.deleteRows("r",
                    new String[]{"key"}, new String[]{encryptedKey});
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
