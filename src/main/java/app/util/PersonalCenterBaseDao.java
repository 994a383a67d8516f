/*
 * Base for data-access classes: it connects them to one shared database wrapper and turns query
 * cursors into sets, lists or model objects, closing each cursor it reads. A subclass calls
 * initDatabase before using db, then passes the cursors from its queries to the read helpers.
 * Model types are built by reflection from the cursor's current row. The condition helpers return
 * WHERE fragments as text, with single quotes doubled.
 */
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.ralvadex.personalcenter.PersonalCenterManager;
import com.ralvadex.personalcenter.database.model.CachedModel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class PersonalCenterBaseDao {

    /**
     * Points at the static DatabaseWrapper.instance, so every subclass shares one wrapper and
     * closing it affects all of them; it stays null until initDatabase gets that far.
     */
    protected DatabaseWrapper db;

    /**
     * Lazily builds the shared wrapper from the application context. Exceptions are only printed,
     * so db may still be null or closed afterwards.
     */
    protected void initDatabase() {
        try {
            // Only the first call builds the helper and wrapper; later calls reuse the static
            // instance.
            if (DatabaseWrapper.instance == null) {
                // The helper gets the application that PersonalCenterManager's singleton holds,
                // not an activity context.
                PersonalCenterDbOpenHelper dbOpenHelper = new PersonalCenterDbOpenHelper(PersonalCenterManager.getInstance().getApplication());
                DatabaseWrapper.instance = new DatabaseWrapper(dbOpenHelper);
            }
            db = DatabaseWrapper.instance;
            // A wrapper closed elsewhere is reopened here, so each DAO can call initDatabase
            // before its work.
            if (!db.isOpen()) {
                db.open();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads column 0 of every row into a set, so duplicates collapse and order is lost. A null
     * cursor gives an empty set. The cursor is always closed.
     */
    protected HashSet<String> readStrings(Cursor cursor) {
        HashSet<String> list = new HashSet<>();
        try {
            // Rows read before an error stay in the set; the empty catch also swallows the
            // exception a null cursor throws here.
            while (cursor.moveToNext()) {
                String s = cursor.getString(0);
                list.add(s);
            }
        } catch (Exception e) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * The cursor must not be null. SQL NULL values read as 0.
     */
    protected HashSet<Integer> readIntegers(Cursor cursor) {
        HashSet<Integer> list = new HashSet<>();
        try {
            // With no null check in finally, a null cursor throws NullPointerException out of
            // close. Duplicates collapse: rows 3, 3, 7 give the set {3, 7}.
            while (cursor.moveToNext()) {
                int s = cursor.getInt(0);
                list.add(s);
            }
        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Keeps duplicates and row order. The cursor must not be null, and it is left open if reading
     * throws.
     */
    protected ArrayList<String> readStringList(Cursor cursor) {
        ArrayList<String> list = new ArrayList<>();
        // With no try block, any exception from the cursor goes straight to the caller.
        while (cursor.moveToNext()) {
            String s = cursor.getString(0);
            list.add(s);
        }
        cursor.close();
        return list;
    }

    /**
     * T needs a public constructor taking a Cursor. getConstructor throws when there is none, so
     * the result is then an empty list. Rows built before a failure are kept. The cursor is
     * closed.
     */
    protected <T extends CachedModel> ArrayList<T> readModels(Cursor c, Class<T> cls) {
        ArrayList<T> models = new ArrayList<>();
        try {
            Constructor<T> constructor = cls.getConstructor(Cursor.class);
            if (constructor != null) {
                // The constructor reads whatever row the cursor is on, so each moveToNext hands it
                // the next row.
                while (c.moveToNext()) {
                    T e = constructor.newInstance(c);
                    models.add(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return models;
    }

    /**
     * Builds only from the first row. On an empty cursor, moveToNext returns false and the
     * constructor sees a cursor past the end. Any failure returns null.
     */
    protected <T extends CachedModel> T readModel(Cursor cursor, Class<T> voClass) {
        T t = null;
        if (cursor == null) {
            return t;
        }
        try {
            Constructor<T> voConstructor = voClass.getConstructor(Cursor.class);
            if (voConstructor != null) {
                cursor.moveToNext();
                t = voConstructor.newInstance(cursor);
                //相反地，调用该无参构造函数
            } else {
                voConstructor = voClass.getConstructor();
                t = voConstructor.newInstance();
            }
        } catch (Exception e) {
            // The error goes to standard output, not the Android log, and t stays null.
            System.out.println(e);
            System.out.println("ERROR @：cursor2VO");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return t;
    }

    /**
     * The column must exist. getColumnIndex returns -1 otherwise, and reading index -1 throws.
     */
    protected String getStringColumn(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));

    }

    protected int getIntColumn(Cursor cursor, String column) {
        // Same rule as getStringColumn: a missing column gives index -1, and the read throws.
        return cursor.getInt(cursor.getColumnIndex(column));

    }

    /**
     * Quotes are doubled. For example, value O'Neil gives: seriesid = 'O''Neil'. An empty field or
     * value returns a fixed literal instead of a comparison.
     */
    protected String equalCondition(String field, String value) {
        // TextUtils.isEmpty treats null and "" alike, so either one gives the fixed literal.
        if (TextUtils.isEmpty(field) || TextUtils.isEmpty(value)) {
            return "examplecorp";
        } else {
            // 单引号转义，防止SQL注入
            return field.concat(" = '").concat(value.replace("'", "''")).concat("'");
        }
    }

    /**
     * Same quoting and fallback as equalCondition. For example, field a and value it's give a!=
     * 'it''s'.
     */
    protected String notEqualCondition(String field, String value) {
        if (TextUtils.isEmpty(field) || TextUtils.isEmpty(value)) {
            return "examplecorp";
        } else {
            // No space before "!=", which SQLite still parses, e.g. a!= 'b'.
            return field.concat("!= '").concat(value.replace("'", "''")).concat("'");
        }
    }
}
