/*
 * Keeps a local SQLite copy of a four-level address hierarchy (province, city, district, street)
 * through greenDAO and brings it up to date from a remote change set. A single shared instance
 * holds the open helper, session, async session and one DAO per level. `openDatabase` must run
 * first, because it builds these objects and so enables every other call. `syncAddress` reads the
 * newest timestamp stored in the four tables and sends it to the server. The reply's rows are then
 * written and its deleted ids removed inside one queued async transaction.
 */
package com.ralvadex.libcommon.address;

import app.util.HttpApi;
import app.util.IoScheduler;
import app.util.UiScheduler;
import app.util.ResultCallback;

import android.database.Cursor;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.address.beans.Address;
import com.ralvadex.libcommon.address.beans.Adrbean;
import com.ralvadex.libcommon.address.beans.City;
import com.ralvadex.libcommon.address.beans.District;
import com.ralvadex.libcommon.address.beans.Province;
import com.ralvadex.libcommon.address.beans.Street;
import com.ralvadex.libcommon.address.db.AddressDaoMaster;
import com.ralvadex.libcommon.address.db.AddressDaoSession;
import com.ralvadex.libcommon.address.db.CityDao;
import com.ralvadex.libcommon.address.db.DistrictDao;
import com.ralvadex.libcommon.address.db.ProvinceDao;
import com.ralvadex.libcommon.address.db.StreetDao;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.NumberParser;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressManager {
    /**
     * Lazily created by getInstance; every caller shares the DAOs and sessions held below.
     */
    private static AddressManager instance;

    /**
     * Database file name handed to the open helper together with the versioned context.
     */
    private static final String DB_NAME = "Address.sqlite";
    private ProvinceDao provinceDao;
    private CityDao cityDao;
    private DistrictDao districtDao;
    private StreetDao streetDao;
    /**
     * Created in initDaos from the current session; requestChangeSet queues its whole change-set
     * write on it, so the sync only works after openDatabase succeeded.
     */
    org.greenrobot.greendao.async.AsyncSession asyncSession;


    /**
     * Synchronized so concurrent first calls cannot build two managers with separate DAO sets.
     */
    public static synchronized AddressManager getInstance() {
        if (null == instance) {
            instance = new AddressManager();
        }
        return instance;
    }

    private AddressDaoMaster daoMaster;
    private AddressDaoSession daoSession;
    private AddressDaoMaster.DevOpenHelper openHelper;

    /**
     * Returns true only when the opened database already holds at least one province, so a false
     * result means either an empty table or a failed open. If the helper constructor throws,
     * openHelper stays null, initDaos returns early, and getProvinces catches the resulting
     * failure and returns an empty list, giving false.
     */
    public boolean openDatabase(int version) {
        try {
            if (null != openHelper) {
                openHelper = null;
            }
            // The version goes into the context rather than the helper.
            openHelper = new AddressDaoMaster.DevOpenHelper(new CacheDatabaseContext(version), DB_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rebuilds the session and DAOs against the new helper; without it the previous DAOs, if
        // any, would still point at the old database.
        initDaos();

        return !CollectionUtils.isCollectionEmpty(getProvinces());
    }

    /**
     * Leaves every field untouched when there is no helper. If getWritableDb or session creation
     * throws, the fields assigned before the failure keep their new values and the rest keep their
     * old ones.
     */
    private void initDaos() {
        if (null == openHelper) {
            return;
        }
        try {
            daoMaster = new AddressDaoMaster(openHelper.getWritableDb());

            daoSession = daoMaster.createSession();

            // Must come after createSession; the async session shares this session's DAOs and
            // identity scopes.
            asyncSession = daoSession.startAsyncSession();
            cityDao = daoSession.getCityDao();
            provinceDao = daoSession.getProvinceDao();
            districtDao = daoSession.getDistrictDao();
            streetDao = daoSession.getStreetDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each insert, update and delete below is a no-op when the DAO was never built, and prints and
     * swallows any database exception, so callers cannot tell whether a write happened.
     * insertOrReplace overwrites an existing row with the same key, so replaying the same change
     * set is harmless.
     */
    public void insertProvince(Province province) {
        try {
            if (null == provinceDao) {
                return;
            }
            provinceDao.insertOrReplace(province);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole list in one transaction, so one failing row rolls back the batch.
     */
    public void insertProvinces(List<Province> list) {
        try {
            if (null == provinceDao) {
                return;
            }
            provinceDao.insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike insertOrReplace, this only changes an existing row; it does not create a missing one.
     */
    public void updateProvince(Province province) {
        try {
            if (null == provinceDao) {
                return;
            }
            provinceDao.update(province);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes by primary key; an id with no row is ignored by SQLite.
     */
    public void deleteProvince(long id) {
        try {
            if (null == provinceDao) {
                return;
            }
            provinceDao.deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * City writes follow the same null-DAO and exception rules as the province methods above.
     */
    public void insertCity(City city) {
        try {
            if (null == cityDao) {
                return;
            }
            cityDao.insertOrReplace(city);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertCities(List<City> list) {
        try {
            if (null == cityDao) {
                return;
            }
            cityDao.insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateCity(City city) {
        try {
            if (null == cityDao) {
                return;
            }
            cityDao.update(city);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteCity(long id) {
        try {
            if (null == cityDao) {
                return;
            }
            cityDao.deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * District writes follow the same null-DAO and exception rules as the province methods.
     */
    public void insertDistrict(District district) {
        try {
            if (null == districtDao) {
                return;
            }
            districtDao.insertOrReplace(district);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertDistricts(List<District> districts) {
        try {
            if (null == districtDao) {
                return;
            }
            districtDao.insertOrReplaceInTx(districts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateDistrict(District district) {
        try {
            if (null == districtDao) {
                return;
            }
            districtDao.update(district);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteDistrict(long id) {
        try {
            if (null == districtDao) {
                return;
            }
            districtDao.deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Street writes follow the same null-DAO and exception rules as the province methods.
     */
    public void insertStreet(Street street) {
        try {
            if (null == streetDao) {
                return;
            }
            streetDao.insertOrReplace(street);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertStreets(List<Street> streets) {
        try {
            if (null == streetDao) {
                return;
            }
            streetDao.insertOrReplaceInTx(streets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions here are swallowed without being printed.
     */
    public void updateStreet(Street street) {
        try {
            if (null == streetDao) {
                return;
            }
            streetDao.update(street);
        } catch (Exception e) {
        }
    }

    public void deleteStreet(long id) {
        try {
            if (null == streetDao) {
                return;
            }
            streetDao.deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the cityId column, not the row key. unique() throws when more than one row matches;
     * that exception, and a null DAO, both end up as a null return here.
     */
    public Province getProvince(long provinceId) {
        Province province = null;
        try {
            province = provinceDao.queryBuilder().
                    where(ProvinceDao.Properties.cityId.eq(provinceId)).
                    unique();
        } catch (Exception e) {
        }
        return province;
    }

    /**
     * Returns null when no row has this cityId, when several rows do, or when the DAO is missing.
     */
    public City getCity(long cityId) {
        City city = null;
        try {
            city = cityDao.queryBuilder().
                    where(CityDao.Properties.cityId.eq(cityId)).
                    unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return city;
    }

    /**
     * Same lookup on the district table, keyed by its cityId column, with null on any failure.
     */
    public District getDistrict(long cityId) {
        District district = null;
        try {
            district = districtDao.queryBuilder().
                    where(DistrictDao.Properties.cityId.eq(cityId)).
                    unique();
        } catch (Exception e) {
        }
        return district;
    }

    /**
     * Same lookup on the street table; null when missing or ambiguous.
     */
    public Street getStreet(long cityId) {
        Street street = null;
        try {
            street = streetDao.queryBuilder().
                    where(StreetDao.Properties.cityId.eq(cityId)).
                    unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return street;
    }

    /**
     * The empty list is returned only when loadAll throws, for example before openDatabase;
     * otherwise the DAO's own list replaces it.
     */
    public List<Province> getProvinces() {
        List<Province> provinces = new ArrayList<Province>();
        try {
            provinces = provinceDao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    /**
     * Children are linked by parentId to the parent's id, so the value passed here is the
     * province's cityId value.
     */
    public List<City> getCities(long provinceId) {
        List<City> cities = new ArrayList<City>();
        try {
            cities = cityDao.queryBuilder().
                    where(CityDao.Properties.parentId.eq(provinceId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * Districts whose parentId equals the given city id; an empty list on failure.
     */
    public List<District> getDistricts(long cityId) {
        List<District> districts = new ArrayList<District>();
        try {
            districts = districtDao.queryBuilder().
                    where(DistrictDao.Properties.parentId.eq(cityId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return districts;
    }

    /**
     * Streets whose parentId equals the given district id; an empty list on failure.
     */
    public List<Street> getStreets(long districtId) {
        List<Street> streets = new ArrayList<Street>();
        try {
            streets = streetDao.queryBuilder().
                    where(StreetDao.Properties.parentId.eq(districtId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return streets;
    }


    /**
     * Has no null checks, so it throws unless initDaos built the session and all four DAOs.
     */
    public void clearAll() {
        // Drops cached entities first, so later loads do not hand back objects for rows deleted
        // below.
        daoSession.clearIdentityScopes();
        streetDao.deleteAll();
        provinceDao.deleteAll();
        districtDao.deleteAll();
        cityDao.deleteAll();
    }

    /**
     * Two-step pipeline: the timestamp is read on the io scheduler and handed to the main thread.
     * requestChangeSet then moves the network call and database write back onto io. Errors while
     * reading the timestamp are only printed.
     */
    public void syncAddress() {
        // 从服务端请求增量数据, 参数为本地数据库中最新的时间戳
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                //从数据库拿到最新的时间戳，用于请求增量数据
                Long timestamp = getLatestTimestamp();
                // Emits a single value. getLatestTimestamp returns 0 instead of throwing, so an
                // unreadable database asks for the full data set.
                e.onNext(timestamp);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(UiScheduler.mainThread())
                .subscribe(
                        new ResultCallback() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onTimestamp((Long) o);
                            }

                            public void onTimestamp(Long timestamp) throws Exception {
                                requestChangeSet(timestamp);
                            }
                        },
                        new ResultCallback() {
                            @Override
                            public void accept(Object o) throws Exception {
                                printError((Throwable) o);
                            }

                            public void printError(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Each id string is parsed to a long and deleted by key; a null or empty list does nothing.
     */
    private void removeDeletedProvinces(List<String> deletedProvinceIds) {
        if (!CollectionUtils.isCollectionEmpty(deletedProvinceIds)) {
            int countProvince = deletedProvinceIds.size();
            for (int i = 0; i < countProvince; i++) {
                String cityId = deletedProvinceIds.get(i);
                deleteProvince(NumberParser.parseLong(cityId));
            }
        }
    }

    private void removeDeletedCities(List<String> deletedCityIds) {
        if (!CollectionUtils.isCollectionEmpty(deletedCityIds)) {
            int countCity = deletedCityIds.size();
            for (int i = 0; i < countCity; i++) {
                String cityId = deletedCityIds.get(i);
                deleteCity(NumberParser.parseLong(cityId));
            }
        }
    }

    private void removeDeletedDistricts(List<String> deletedDistrictIds) {
        if (!CollectionUtils.isCollectionEmpty(deletedDistrictIds)) {
            int countDistrict = deletedDistrictIds.size();
            for (int i = 0; i < countDistrict; i++) {
                String cityId = deletedDistrictIds.get(i);
                deleteDistrict(NumberParser.parseLong(cityId));
            }
        }
    }

    private void removeDeletedStreets(List<String> deletedStreetIds) {
        if (!CollectionUtils.isCollectionEmpty(deletedStreetIds)) {
            int countStreet = deletedStreetIds.size();
            for (int i = 0; i < countStreet; i++) {
                String cityId = deletedStreetIds.get(i);
                deleteStreet(NumberParser.parseLong(cityId));
            }
        }
    }

    /**
     * Requests every change since the given timestamp and applies it. Failed results, a missing
     * body, network errors and completion are all ignored, so a failed sync leaves the database as
     * it was. The next syncAddress retries from the same timestamp.
     */
    private void requestChangeSet(Long timestamp) {
        final AddressApi httpService = HttpApi.create(AddressApi.class);
        String url = "http://newsapi.drarono.com/citybase/city/changeSet";
        Observable<HttpResult<Address>> observable = httpService.getAddress(url, timestamp);
        // Both subscribe and observe run on io, so onNext and the database work never run on the
        // main thread.
        observable.subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .subscribe(new Observer<HttpResult<Address>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Address> body) {
                        //保存地址到数据库
                        if (null == body || !body.isSuccess()) {
                            //返回数据code码失败
                            return;
                        }
                        final Address address = body.data;
                        if (null == address) {
                            //数据为空
                            return;
                        }
                        try {
                            // runInTx queues the block on the async session's worker thread and
                            // returns at once. The try below therefore only catches failures in
                            // queuing, not in the writes.
                            asyncSession.runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    long begin = System.currentTimeMillis();
                                    // Parents are saved before children: provinces, then cities,
                                    // districts and streets.
                                    List<Adrbean> provinces = address.getProvince();
                                    saveProvinces(provinces);

                                    List<Adrbean> cities = address.getCity();
                                    saveCities(cities);

                                    List<Adrbean> district = address.getCounty();
                                    saveDistricts(district);

                                    List<Adrbean> streets = address.getStreet();
                                    saveStreets(streets);

                                    //删除属于已删除Id的数据
                                    Address.Deleted deletedIds = address.getDeleted();
                                    // Deletions run after the inserts. An id that appears both as
                                    // a row and as deleted in the same reply therefore ends up
                                    // removed.
                                    if (null != deletedIds) {
                                        List<String> deletedProvinceIds = deletedIds.getProvince();
                                        removeDeletedProvinces(deletedProvinceIds);

                                        List<String> deletedCityIds = deletedIds.getCity();
                                        removeDeletedCities(deletedCityIds);

                                        List<String> deletedDistrictIds = deletedIds.getCounty();
                                        removeDeletedDistricts(deletedDistrictIds);

                                        List<String> deletedStreetIds = deletedIds.getStreet();
                                        removeDeletedStreets(deletedStreetIds);
                                    }

                                    // The elapsed time covers only the saves and deletes inside
                                    // this transaction.
                                    long end = System.currentTimeMillis();
                                    int countProvince = 0,
                                            countCity = 0,
                                            countDistrict = 0,
                                            countStreet = 0;
                                    // A null or empty list counts as zero rows in the report.
                                    if (!CollectionUtils.isCollectionEmpty(provinces))
                                        countProvince = provinces.size();
                                    if (!CollectionUtils.isCollectionEmpty(cities))
                                        countCity = cities.size();
                                    if (!CollectionUtils.isCollectionEmpty(district))
                                        countDistrict = district.size();
                                    if (!CollectionUtils.isCollectionEmpty(streets))
                                        countStreet = streets.size();
                                    // An apply taking 3000 ms or more is reported as an error
                                    // carrying the four row counts. For example, 34, 120, 900 and
                                    // 5000 rows taking 3400 ms would be reported, and the same
                                    // rows taking 2900 ms would not.
                                    if ((end - begin) >= 3000) {
                                        Throwable throwable = new Throwable(String.format("级联查询增量更新接口返回数据总量为 pSize[%d],cSize[%d],dSize[%d],sSize[%d],", countProvince, countCity, countDistrict, countStreet));
                                        MobclickAgent.reportError(LibCommon.getAppContext(), throwable);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //在数据库中查询各表最新时间戳最大的那个，用于请求增量数据
    private Long getLatestTimestamp() {
        // Takes the newest timestamp from each of the four tables, with 0 for an empty table, and
        // returns the largest. For example, province 100, city 250, district 0 and street 180 sort
        // to [0, 100, 180, 250], giving 250. Any exception leaves the result at 0.
        Long timestamp = 0L;
        long[] timestamps = new long[4];
        try {
            Cursor provinceCursor = daoSession.
                    getDatabase().
                    rawQuery("select timestamp  from PROVINCE order by timestamp desc limit 0,1", null);
            long provinceTimestamp = 0L;
            if (provinceCursor.moveToNext()) {
                provinceTimestamp = provinceCursor.getLong(provinceCursor.getColumnIndex("timestamp"));
            }
            timestamps[0] = provinceTimestamp;
            provinceCursor.close();

            Cursor cityCursor = daoSession.
                    getDatabase().
                    rawQuery("select timestamp  from CITY order by timestamp desc limit 0,1", null);
            long cityTimestamp = 0L;
            if (cityCursor.moveToNext()) {
                cityTimestamp = cityCursor.getLong(cityCursor.getColumnIndex("timestamp"));
            }
            timestamps[1] = cityTimestamp;
            cityCursor.close();

            Cursor districtCursor = daoSession.
                    getDatabase().
                    rawQuery("select timestamp  from DISTRICT order by timestamp desc limit 0,1", null);
            long districtTimestamp = 0L;
            if (districtCursor.moveToNext()) {
                districtTimestamp = districtCursor.getLong(districtCursor.getColumnIndex("timestamp"));
            }
            timestamps[2] = districtTimestamp;
            districtCursor.close();

            Cursor streetCursor = daoSession.
                    getDatabase().
                    rawQuery("select timestamp  from STREET order by timestamp desc limit 0,1 ", null);
            long streetTimestamp = 0L;
            if (streetCursor.moveToNext()) {
                streetTimestamp = streetCursor.getLong(streetCursor.getColumnIndex("timestamp"));
            }
            timestamps[3] = streetTimestamp;
            streetCursor.close();

            // Sorting ascending puts the maximum in the last slot, which is read next.
            Arrays.sort(timestamps);
            timestamp = timestamps[timestamps.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }


        return timestamp;
    }

    /**
     * Converts each reply bean to a Street, parsing its string ids with NumberParser and copying
     * name and timestamp. Each row is written by its own insertStreet call inside the surrounding
     * transaction.
     */
    private void saveStreets(List<Adrbean> streets) {
        int count = 0;
        if (!CollectionUtils.isCollectionEmpty(streets)) {
            count = streets.size();
        }
        for (int i = 0; i < count; i++) {
            Adrbean addressStreet = streets.get(i);
            Street street = new Street();
            // The stored timestamp is what getLatestTimestamp reads on the next sync, so every
            // saved row moves the next request forward.
            street.setCityId(NumberParser.parseLong(addressStreet.getCityId()));
            street.setCityName(addressStreet.getCityName());
            street.setRegionId(NumberParser.parseLong(addressStreet.getRegionId()));
            street.setParentId(NumberParser.parseLong(addressStreet.getParentId()));
            street.setTimestamp(addressStreet.getTimestamp());
            insertStreet(street);
        }
    }

    /**
     * Same mapping as saveStreets, written into the district table.
     */
    private void saveDistricts(List<Adrbean> districts) {
        int count = 0;
        if (!CollectionUtils.isCollectionEmpty(districts)) {
            count = districts.size();
        }
        for (int i = 0; i < count; i++) {
            Adrbean addressDistrict = districts.get(i);
            District district = new District();
            district.setCityId(NumberParser.parseLong(addressDistrict.getCityId()));
            district.setCityName(addressDistrict.getCityName());
            district.setRegionId(NumberParser.parseLong(addressDistrict.getRegionId()));
            district.setParentId(NumberParser.parseLong(addressDistrict.getParentId()));
            district.setTimestamp(addressDistrict.getTimestamp());
            insertDistrict(district);
        }
    }

    /**
     * Same mapping as saveStreets, written into the city table.
     */
    private void saveCities(List<Adrbean> cities) {
        int count = 0;
        if (!CollectionUtils.isCollectionEmpty(cities)) {
            count = cities.size();
        }
        for (int i = 0; i < count; i++) {
            Adrbean addressCity = cities.get(i);
            City city = new City();
            city.setCityId(NumberParser.parseLong(addressCity.getCityId()));
            city.setCityName(addressCity.getCityName());
            city.setRegionId(NumberParser.parseLong(addressCity.getRegionId()));
            city.setParentId(NumberParser.parseLong(addressCity.getParentId()));
            city.setTimestamp(addressCity.getTimestamp());
            insertCity(city);
        }
    }

    /**
     * Same mapping as saveStreets, written into the province table; a null list saves nothing.
     */
    private void saveProvinces(List<Adrbean> provinces) {
        int count = 0;
        if (!CollectionUtils.isCollectionEmpty(provinces)) {
            count = provinces.size();
        }
        for (int i = 0; i < count; i++) {
            Adrbean addressProvince = provinces.get(i);
            Province province = new Province();
            province.setCityId(NumberParser.parseLong(addressProvince.getCityId()));
            province.setCityName(addressProvince.getCityName());
            province.setRegionId(NumberParser.parseLong(addressProvince.getRegionId()));
            province.setParentId(NumberParser.parseLong(addressProvince.getParentId()));
            province.setTimestamp(addressProvince.getTimestamp());
            insertProvince(province);
        }
    }


}
