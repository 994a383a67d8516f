/*
 * Shared base for data-access classes: initDatabase attaches the subclass to one process-wide
 * DbWrapper, creating it on first use and reopening it if it is closed. The read helpers turn a
 * query Cursor into a set, a list or a model object and close the cursor afterwards. Model
 * conversion works by reflection, so a CachedModel subclass read this way needs a public
 * constructor that takes a Cursor. The clause builders produce a single equality or inequality
 * test, with quotes escaped, for use in selection strings.
 */
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.dao.model.CachedModel;
import com.drarono.library.ylog.YLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseDao {

  /**
   * Remains null until initDatabase gets past the assignment below, so subclasses call
   * initDatabase before any query.
   */
  protected DbWrapper database;

  /**
   * 初始化数据库
   */
  protected void initDatabase() {
    try {
      // The wrapper lives in a static field, so every DAO shares one connection; only the first
      // call builds the open helper from the application context.
      if (DbWrapper.instance == null) {
        DbOpenHelper db = new DbOpenHelper(LibCommon.getApplication());
        DbWrapper.instance = new DbWrapper(db);
      }
      database = DbWrapper.instance;

      // Reopens a shared wrapper that other code has closed, so this DAO does not query a closed
      // database.
      if (!database.isOpen()) {
        database.reopen();
      }
    } catch (SQLiteException e) {
      // 数据库错误
      YLog.error("定位", e.getMessage());
    } catch (Exception e) {
      // 数据库错误
      YLog.error("定位", e.getMessage());
    }
  }

  /**
   * 封装数据库查询结果
   */
  protected HashSet<String> readStringSet(Cursor cursor) {
    HashSet<String> set = new HashSet<String>();
    try {
      // Only column 0 of each row is read, and duplicate values collapse into one entry; an
      // exception partway through is swallowed and the rows read so far are returned.
      while (cursor.moveToNext()) {
        set.add(cursor.getString(0));
      }
    } catch (Exception e) {

    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return set;
  }

  protected HashSet<Integer> readIntSet(Cursor cursor) {
    HashSet<Integer> set = new HashSet<Integer>();
    try {
      while (cursor.moveToNext()) {
        set.add(cursor.getInt(0));
      }
    } catch (Exception e) {

    } finally {
      cursor.close();
    }
    return set;
  }

  /**
   * 封装数据库查询结果
   *
   * @return list
   */
  protected ArrayList<String> readStringList(Cursor cursor) {
    ArrayList<String> set = new ArrayList<String>();
    while (cursor.moveToNext()) {
      set.add(cursor.getString(0));
    }
    cursor.close();
    return set;
  }

	/**
   * cursor 2 list of vo
	 */
  @NonNull
  protected <T extends CachedModel> ArrayList<T> readModelList(Cursor cursor, Class<T> clazz) {
    ArrayList<T> list = new ArrayList<T>();
    try {
      Constructor<T> c;
      // Throws if the model class lacks a public Cursor constructor, and the catch then returns an
      // empty list; each new instance reads its own columns at the cursor's current row.
      c = clazz.getConstructor(Cursor.class);
      if (c != null) {
        while (cursor.moveToNext()) {
          list.add(c.newInstance(cursor));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null)
        cursor.close();
    }
    return list;
  }

	/**
   * cursor 2 vo
	 */
  protected <T extends CachedModel> T readModel(Cursor cursor, Class<T> clazz){
    // Reads only the first row: it moves once and builds one model. Any failure yields null, and
    // the cursor is closed on every path past this null check.
    if(cursor == null)
      return null;
    T result = null;
    try {
      Constructor<T> c;
      c = clazz.getConstructor(Cursor.class);
      if (c != null) {
        cursor.moveToNext();
        result = c.newInstance(cursor);
      } else {
        result = clazz.getConstructor().newInstance();
      }
    } catch (Exception e) {
      System.out.println(e);
      System.out.println("ERROR @：cursor2VO");
    } finally {
      cursor.close();
    }
    return result;

  }

  protected String getStringColumn(Cursor cursor, String column) {
    return cursor.getString(cursor.getColumnIndex(column));
  }

  protected int getIntColumn(Cursor cursor, String column) {
    return cursor.getInt(cursor.getColumnIndex(column));
  }

  protected String buildEqualClause(String column, String value) {
    if (TextUtils.isEmpty(column) || TextUtils.isEmpty(value))
      return "acme";
    // Single quotes in the value are doubled, e.g. column name and value O'Neil give name =
    // 'O''Neil'; an empty column or value returns a fixed literal instead of a clause.
    return column.concat(" = '").concat(value.replace("'", "''")).concat("'");
  }

  protected String buildNotEqualClause(String column, String value) {
    if (TextUtils.isEmpty(column) || TextUtils.isEmpty(value))
      return "acme";
    // Same as buildEqualClause but with != and no space before it, e.g. name!= 'x'.
    return column.concat("!= '").concat(value.replace("'", "''")).concat("'");
  }

}
