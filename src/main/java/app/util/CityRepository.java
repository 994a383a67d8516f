/*
 * Reads and rewrites the CityItemNew table of city rows through the database handle, initDatabase
 * and readModelList inherited from BaseDao, returning CommonCityBean objects. Each find method
 * calls initDatabase, runs one query and returns the first matching row or null, so an empty
 * result and a null database look the same to callers. findCityByRegionName first passes the name
 * through a fixed alias map. replaceAllCities swaps the whole table inside one transaction and
 * then closes the database.
 */
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.drarono.library.ylog.YLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityRepository extends BaseDao
{
    /**
     * Lazy holder: the JVM initialises this nested class, and so builds the single CityRepository,
     * only on the first getInstance call, and class initialisation runs that construction once
     * even under concurrent calls.
     */
    private static class InstanceHolder
    {
        public static final CityRepository INSTANCE = new CityRepository();
    }

    public static CityRepository getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Maps alternative region names to the regionName values queried in CityItemNew; filled once
     * in the constructor with nine entries and afterwards only read, by findCityByRegionName.
     */
    private HashMap<String, String> regionNameMap;

    private CityRepository()
    {
        regionNameMap = new HashMap<String, String>(15);
        // Most entries turn a "地区" form into the "市" form, for example "哈密地区" becomes "哈密市"; the
        // "北京" entry adds the suffix to the bare name.
        regionNameMap.put("北京", "北京市");
        regionNameMap.put("海东地区", "海东市");
        regionNameMap.put("哈密地区", "哈密市");
        regionNameMap.put("吐鲁番地区", "吐鲁番市");
        regionNameMap.put("日喀则地区", "日喀则市");
        regionNameMap.put("昌都地区", "昌都市");
        regionNameMap.put("那曲地区", "那曲市");
        regionNameMap.put("山南地区", "山南市");
        regionNameMap.put("林芝地区", "林芝市");
    }

    public ArrayList<CommonCityBean> getAllCities()
    {
        initDatabase();
        // No selection, grouping or limit, so every row of CityItemNew is read into the list.
        Cursor mCursor = database.query(false, "CityItemNew", null, null, null, null, null, null, null);
        return readModelList(mCursor, CommonCityBean.class);

    }

    /**
     * Counts rows by running the full ordered query and reading Cursor.getCount; returns 0 when
     * the database handle is null.
     */
    public int getCityCount()
    {
        initDatabase();
        Cursor mCursor = null;
        if (database != null)
        {
            mCursor = database.queryOrdered("CityItemNew", null, null, null,
                    null);
        }
        if (mCursor != null)
        {
            return mCursor.getCount();
        }
        return 0;
    }

    public CommonCityBean findCityByName(String cityName)
    {
        initDatabase();
        // Quotes are doubled so a name with an apostrophe stays inside the SQL literal, e.g. a'b
        // becomes cityname='a''b'; String.valueOf turns a null name into the text "null" instead
        // of failing.
        String strWhere = "cityname='" + String.valueOf(cityName).replace("'", "''") + "'";
        Cursor mCursor = null;
        if (database != null)
        {
            mCursor = database.queryOrdered("CityItemNew", null, strWhere, null,
                    null);
        }
        if (mCursor == null)
        {
            return null;
        }
        ArrayList<CommonCityBean> list = readModelList(mCursor, CommonCityBean.class);
        if (!list.isEmpty())
        {
            return list.get(0);
        }
        return null;
    }

    public CommonCityBean findCityByNameQuery(String cityName)
    {
        initDatabase();
        Cursor mCursor = null;
        // Same lookup as findCityByName, but the condition text comes from SqlWhereBuilder instead
        // of manual quoting, and the query goes through query instead of queryOrdered.
        SqlWhereBuilder builder = new SqlWhereBuilder();
        builder.appendEquals("cityname", cityName);
        if (database != null)
        {
            mCursor = database.query(false, "CityItemNew", null,
                    builder.toString(), null, null, null, null, null);
        }

        if (mCursor == null)
        {
            return null;
        }
        ArrayList<CommonCityBean> list = readModelList(mCursor, CommonCityBean.class);
        if (!list.isEmpty())
        {
            return list.get(0);
        }
        return null;
    }

    /**
     * 通过地址名称获取城市信息
     */
    public CommonCityBean findCityByRegionName(String regionName)
    {
        // An alias from regionNameMap wins; a name with no entry, or a null name, falls through to
        // the raw value. Example: "林芝地区" is queried as regionName "林芝市", while "成都市" is queried
        // unchanged.
        String regionGister = regionNameMap.get(regionName);
        initDatabase();
        SqlWhereBuilder builder = new SqlWhereBuilder();
        if (StringUtils.isEmpty(regionGister))
        {
            YLog.error("定位p", regionName);
            builder.appendEquals("regionName", regionName);
        } else
        {
            YLog.error("定位p", regionGister);
            builder.appendEquals("regionName", regionGister);
        }
        Cursor mCursor = null;
        if (database != null)
        {
            mCursor = database.query(false, "CityItemNew", null,
                    builder.toString(), null, null, null, null, null);
        }

        if (mCursor == null)
        {
            return null;
        }
        ArrayList<CommonCityBean> list = readModelList(mCursor, CommonCityBean.class);
        if (!list.isEmpty())
        {
            return list.get(0);
        }
        return null;
    }

    /**
     * 通过cityId来获取city
     *
     * @param cityId 城市Id
     */
    public CommonCityBean findCityById(String cityId)
    {
        // Any exception from opening or querying is printed and turned into null, so
        // refreshCityList treats a database failure like a missing row.
        try
        {
            initDatabase();
            String strWhere = "cityid='" + String.valueOf(cityId).replace("'", "''") + "'";
            Cursor mCursor = null;
            if (database != null)
            {
                mCursor = database.queryOrdered("CityItemNew", null, strWhere,
                        null, null);
            }
            if (mCursor == null)
                return null;
            ArrayList<CommonCityBean> list = readModelList(mCursor, CommonCityBean.class);
            if (list.isEmpty())
            {
                return null;
            } else
            {
                return list.get(0);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Synchronized so two refreshes on this shared instance cannot interleave their delete and
     * insert steps.
     */
    public synchronized void replaceAllCities(List<CommonCityBean> cityList)
    {
        try
        {
            // A null or empty list leaves the table untouched instead of wiping it.
            if (!CollectionUtils.isCollectionEmpty(cityList))
            {
                initDatabase();
                database.beginTransaction();
                database.delete("CityItemNew", null, null);
                SQLiteStatement sqLiteStatement = database
                        .compileStatement("insert into CityItemNew(cityid,cityname,pinyin,regionId,initial,regionName) "
                                + "values(?,?,?,?,?,?)");
                for (CommonCityBean cityData : cityList)
                {
                    // A null field makes bindString throw. The catch then skips
                    // setTransactionSuccessful, so endTransaction rolls the delete and the inserts back.
                    sqLiteStatement.bindString(1, cityData.cityId);
                    sqLiteStatement.bindString(2, cityData.shortName);
                    sqLiteStatement.bindString(3, cityData.cityPinyin);
                    sqLiteStatement.bindString(4, cityData.regionId);
                    sqLiteStatement.bindString(5, cityData.initial);
                    sqLiteStatement.bindString(6, cityData.regionName);
                    sqLiteStatement.executeInsert();
                }
                database.setTransactionSuccessful();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                if (database != null)
                {
                    // Runs on every call, and the database is closed each time; each query method
                    // goes through initDatabase before using it again.
                    database.endTransaction();
                    database.close();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

}
