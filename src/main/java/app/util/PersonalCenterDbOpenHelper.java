/*
 * Creates and migrates the local SQLite database through SQLiteOpenHelper. Tables are defined by
 * annotations: @Table on a model class names the table, and each @Column field adds a column after
 * a fixed _id primary key and an updateTime column. onCreate builds three tables with create if
 * not exists. Upgrade and downgrade drop only the CheckViolationInfo table and rerun onCreate, so
 * the other tables keep their rows.
 */
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.dao.annotation.Column;
import com.ralvadex.libcommon.dao.annotation.Table;
import com.ralvadex.personalcenter.database.model.CachedModel;
import com.ralvadex.personalcenter.database.model.CheckViolationInfo;
import com.ralvadex.personalcenter.database.model.FavData;
import com.ralvadex.personalcenter.database.model.SeriesCollectModel;

import java.lang.reflect.Field;

/**
 * Owns the schema: the CheckViolationInfo table and the tables FavDao and SeriesCollectDao use.
 */
public class PersonalCenterDbOpenHelper extends SQLiteOpenHelper {
    /**
     * Any change to this number, up or down, drops and recreates the CheckViolationInfo table, so
     * its rows are lost.
     */
    public static final int DATABASE_VERSION = 80;
    /**
     * Tag passed to LogUtils for the table-name log line.
     */
    private String TAG = "DBOpenHelper";

    /**
     * SQLiteOpenHelper uses this as the database file name, so a different name opens a new, empty
     * file and leaves the old one behind.
     */
    private static final String DATABASE_NAME = "autoeasy";

    public PersonalCenterDbOpenHelper(Context context) {
        // A null factory selects the default cursor factory. The file is opened lazily, on the
        // first getWritableDatabase or getReadableDatabase call, and onCreate, onUpgrade or
        // onDowngrade run at that moment.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each create is create if not exists, so running onCreate again after a drop recreates
        // only the dropped table.
        createTable(db, CheckViolationInfo.class);//违章查询
        createTable(db, FavData.class);
        createTable(db, SeriesCollectModel.class);
    }

    /**
     * 删除车辆违章查询表
     */
    private void dropCheckViolationTable(SQLiteDatabase db) {
        // This literal must equal the name in the @Table annotation of CheckViolationInfo, or the
        // drop misses the table onCreate creates.
        dropTable(db, "CheckViolationInfo");
    }

    /**
     * 数据库升级：删除并重建车辆违章查询表
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every old version ends in drop plus recreate. Case 1 falls through into default, so it
        // runs the pair twice, which still ends in an empty, freshly created table.
        switch (oldVersion) {
            case 1:
                //删除车辆违章查询表
                dropCheckViolationTable(db);
                onCreate(db);
            default:
                dropCheckViolationTable(db);
                onCreate(db);
        }
    }

    /**
     * Needed because SQLiteOpenHelper's default onDowngrade throws, so an install with a higher
     * stored version would otherwise fail to open.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //删除车辆违章查询表
        dropCheckViolationTable(db);
        onCreate(db);
    }

    private void createTable(SQLiteDatabase db, Class<? extends CachedModel> cls) {
        // Both flags are passed as false; the overload's body never reads them.
        createTable(db, cls, false, false);
    }

    /**
     * 创建表
     *
     * @param db             SQLiteOpenHelper.onCreate/onUpgrade传入的SQLiteDatabase实例
     * @param cls            继承自CachedModel的类
     * @param autoAlterTable 未使用
     * @param autoUpdate     未使用
     */
    private void createTable(SQLiteDatabase db, Class<? extends CachedModel> cls, boolean autoAlterTable, boolean autoUpdate) {
        // A class without @Table yields null here, and no table is created.
        String tableName = getTableName(cls);
        // "" + null gives the text "null", so a class without @Table logs "null".
        LogUtils.logInfo(TAG, "" + tableName);
        if (!TextUtils.isEmpty(tableName)) {
            // Resulting SQL, for one @Column with name "a" and type "text": create table if not
            // exists T(_id integer primary key ,updateTime varchar,a text ).
            StringBuilder sqlBuilder = new StringBuilder("create table if not exists ");
            //1、添加表名,eg：CheckResult
            sqlBuilder.append(tableName);
            sqlBuilder.append("(");
            //2、添加表id,eg：_id
            sqlBuilder.append("_id");
            //3、添加表主键id,eg：integer primary key
            sqlBuilder.append(" integer primary key ");
            //4、添加数据更新时间表示id,eg：，updateTime
            sqlBuilder.append(",");
            //用来标示表更新时间
            sqlBuilder.append("updateTime");
            //5、数据类型,eg：varchar
            sqlBuilder.append(" varchar");
            //扫描字段,并添加
            Field[] fields = cls.getDeclaredFields();
            // getDeclaredFields covers only fields declared in cls itself, so @Column fields of a
            // superclass add no columns. The JVM does not guarantee declaration order, so column
            // order may differ from the source.
            if (fields != null && fields.length > 0) {
                Column column;
                String columeName;
                for (Field field : fields) {
                    //识别需要存库的字段
                    column = field.getAnnotation(Column.class);
                    if (column != null) {
                        columeName = column.name();
                        // A @Column with an empty name adds nothing; the type text is appended as
                        // written, so it must be valid SQLite type text.
                        if (!TextUtils.isEmpty(columeName)) {
                            sqlBuilder.append(",");
                            sqlBuilder.append(columeName);
                            sqlBuilder.append(" ");
                            sqlBuilder.append(column.type());
                        }
                    }
                }
                sqlBuilder.append(" )");
            }
            // execSQL runs this single statement, and invalid type text or a repeated column name
            // throws SQLException here.
            db.execSQL(sqlBuilder.toString());
        }
    }

    /**
     * 新增字段
     */
    private void addColumn(SQLiteDatabase db, String tableName, String columeName) {
        // The new column is always typed varchar, whatever type the model declares.
        try {
            // Errors such as an existing column are printed and ignored, so this is safe to repeat
            // on each upgrade.
            db.execSQL("alter table " + tableName + " add column " + columeName + " varchar");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除表
     *
     * @param db        SQLiteOpenHelper.onCreate/onUpgrade传入的SQLiteDatabase实例
     * @param tableName 对应表名称
     */
    private void dropTable(SQLiteDatabase db, String tableName) {
        if (!TextUtils.isEmpty(tableName)) {
            // An empty name is ignored. "if exists" keeps this from failing on a first install.
            db.execSQL("drop table if exists " + tableName);
        }
    }

    /**
     * 通过反射获取CachedModel子类的表名
     *
     * @param cls CachedModel子类
     * @return 数据库表名
     */
    private String getTableName(Class<? extends CachedModel> cls) {
        Table table = cls.getAnnotation(Table.class);
        if (table != null) {
            // An empty name is returned as "", and createTable skips it just as it skips null.
            return table.name();
        }
        return null;
    }
}
