/*
 * Creates and versions the local SQLite database. onCreate builds the table for CommonCityBean
 * from its @Table and @Column annotations, and onUpgrade picks exactly one step by the old
 * version. createTableInternal assembles the CREATE statement from the model class's declared
 * fields, and every statement runs through execSQL on the database SQLiteOpenHelper hands in.
 */
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.ralvadex.libcommon.dao.annotation.Column;
import com.ralvadex.libcommon.dao.annotation.Table;
import com.ralvadex.libcommon.dao.model.CachedModel;
import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.tools.LogUtils;

import java.lang.reflect.Field;

/**
 * @description: 数据库操作类
 * <p>
 * 主要实现： DB操作连接管理
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this number sends existing installs through onUpgrade with their stored version as
     * oldVersion; from 108 that value reaches the default branch, which drops and recreates the
     * table.
     */
    public static final int DB_VERSION = 108;

    private static final String DB_NAME = "ralvadex_common";
    private String TAG = "DBOpenHelper";

    public DbOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, CommonCityBean.class);
    }

    private void dropCityTable(SQLiteDatabase db) {
        dropTable(db, "CityItemNew");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade: oldVersion[" + oldVersion + "]");
        // Exactly one case runs per upgrade, with no fall-through: from 99 the table is created if
        // missing, and from 107 the regionName column is added. Any other old version, for example
        // 100, loses the CityItemNew rows through drop and recreate.
        switch (oldVersion) {
            case 99:
                createTable(db, CommonCityBean.class);
                break;
            case 107:
                addColumn(db, "CityItemNew", "regionName");
                break;
            default:
                dropCityTable(db);
                onCreate(db);
                break;
        }
    }

    /**
     * 数据库版本回退时，删除城市表后重新创建
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding this replaces SQLiteOpenHelper's default downgrade, which throws, with
        // discarding the stored rows.
        dropCityTable(db);
        onCreate(db);
    }

    /**
     * 表不存在时进行创建
     * <p>
     * 通过对象中的注解进行映射
     */
    private void createTable(SQLiteDatabase db, Class<? extends CachedModel> clazz) {
        createTableInternal(db, clazz, false, false);
    }

    private void createTableInternal(SQLiteDatabase db, Class<? extends CachedModel> clazz, boolean defaultNullable, boolean defaultUnique) {
        String tableName = getTableName(clazz);
        LogUtils.logInfo(TAG, "" + tableName);
        if (!TextUtils.isEmpty(tableName)) {
            // For a class with @Table name T and one field annotated with name a and type text,
            // the statement becomes: create table if not exists T(_id integer primary key
            // ,updateTime varchar,a text ).
            StringBuilder result = new StringBuilder("create table if not exists ").append(tableName).append("(").append("_id").append(" integer primary key ").append(",").append("updateTime").append(" varchar");
            // getDeclaredFields returns only fields declared on this class, so annotated fields
            // inherited from CachedModel or other superclasses get no column.
            Field[] fields = clazz.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    Column column = field.getAnnotation(Column.class);
                    if (column != null) {
                        String name = column.name();
                        if (!TextUtils.isEmpty(name)) {
                            result.append(",").append(name).append(" ").append(column.type());
                        }
                    }
                }
                result.append(" )");
            }
            db.execSQL(result.toString());
        }
    }

    /**
     * 升级的时候添加字段
     */
    private void addColumn(SQLiteDatabase db, String tname, String columnname) {
        try {
            // The new column is always typed varchar; any failure, such as SQLite refusing a
            // column that already exists, is printed and swallowed so the upgrade still completes.
            db.execSQL("alter table " + tname + " add column " + columnname + " varchar");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dropTable(SQLiteDatabase db, String tableName) {
        if (!TextUtils.isEmpty(tableName)) {
            db.execSQL("drop table if exists " + tableName);
        }

    }

    // 通过反射获取表名
    private String getTableName(Class<? extends CachedModel> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        if (table != null) {
            return table.name();
        }
        return null;

    }

}
