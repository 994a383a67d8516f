/*
 * Keeps city lists: it fetches them over HTTP through one shared AddressApi, turns them to and
 * from JSON arrays of four string fields, writes a full list to a private app file, and keeps up
 * to four recently viewed cities as a JSON string in the default KeyValueStore. parseCities and
 * toJsonArray are the conversion pair that the recent-city, file save and file load paths all go
 * through, so a field added to one must be added to the other. The lookup helpers only search the
 * lists handed to them and keep no state.
 */
package com.ralvadex.libcommon.address.view;

import android.content.Context;
import android.text.TextUtils;

import app.util.CityRepository;
import app.util.HttpApi;
import app.util.RequestListener;

import com.ralvadex.libcommon.address.AddressApi;
import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.tools.KeyValueStore;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CityDataStore {

    /**
     * Name of the private app file that saveCities writes and loadCities reads back; both must use
     * the same name.
     */
    public static final String cityFileName = "CarModel_CommonCityData";

    /**
     * Created lazily by the synchronized getInstance, so every caller gets one shared store.
     */
    private static volatile CityDataStore instance;

    public AddressApi api;

    private CityDataStore() {
        initApi();
    }

    /**
     * Runs once per instance, so every request method below shares this one AddressApi.
     */
    private void initApi() {
        this.api = HttpApi.create(AddressApi.class);
    }

    public static synchronized CityDataStore getInstance() {
        if (instance == null) {
            instance = new CityDataStore();
        }
        return instance;
    }

    /**
     * Returns the RxJava Disposable so the caller can dispose of the call; the tag and listener go
     * to HttpApi.request unchanged.
     */
    public Disposable requestUrl(String tag, String url, RequestListener listener) {
        return HttpApi.request(tag, api.getCommonCities(url), listener);
    }

    public Disposable requestUrlWithParams(String tag, String url, String query, RequestListener listener) {
        return HttpApi.request(tag, api.getAroundCities(url, query), listener);
    }

    /**
     * When the key is absent, the default empty string fails to parse, recents stays null and
     * parseCities returns an empty list instead of throwing.
     */
    public List<CommonCityBean> loadRecentCities() {
        String recentCities = KeyValueStore.getDefaultInstance().getString("SP_KEY_CITY_RECENT_VIEWED", "");
        JSONArray recents = null;
        try {
            recents = new JSONArray(recentCities);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parseCities(recents);
    }

    /**
     * Keeps the list most-recent-first with at most four entries: a city already present, by
     * CommonCityBean equality, moves to the front; otherwise the last entry is dropped once four
     * are stored and the new city goes first. For example, stored [A,B,C,D] plus E gives
     * [E,A,B,C], and plus C gives [C,A,B,D].
     */
    public void addRecentCity(CommonCityBean city) {
        List<CommonCityBean> list = loadRecentCities();
        if (list.contains(city)) {
            list.remove(city);
            list.add(0, city);
        } else {
            if (list.size() >= 4) list.remove(list.size() - 1);
            list.add(0, city);
        }
        KeyValueStore.getDefaultInstance().putString("SP_KEY_CITY_RECENT_VIEWED", toJsonArray(list).toString());
        KeyValueStore.getDefaultInstance().release();
    }

    /**
     * An empty or null query returns an empty list, not the whole input; otherwise every city
     * whose short name contains the query anywhere is kept, in input order.
     */
    public List<CommonCityBean> filterByShortName(String city, List<CommonCityBean> raw) {
        List<CommonCityBean> cities = new ArrayList<>();

        if (TextUtils.isEmpty(city)) {
            return cities;
        }

        if (raw != null && raw.size() > 0) {
            for (int i = 0; i < raw.size(); i++) {
                CommonCityBean cityDomain = raw.get(i);
                if (cityDomain.getShortName().contains(city)) {
                    cities.add(cityDomain);
                }
            }
        }
        return cities;
    }

    /**
     * Missing keys become empty strings through optString, so a partial entry still yields a city;
     * a null or empty array gives an empty list.
     */
    public List<CommonCityBean> parseCities(JSONArray recents) {
        List<CommonCityBean> cities = new ArrayList<>();
        if (recents != null && recents.length() > 0) {
            for (int i = 0; i < recents.length(); i++) {
                JSONObject item = recents.optJSONObject(i);
                CommonCityBean city = new CommonCityBean();
                city.setShortName(item.optString("shortName"));
                city.setCityPinyin(item.optString("cityPinyin"));
                city.setCityId(item.optString("cityId"));
                city.setRegionId(item.optString("regionId"));
                cities.add(city);
            }
        }
        return cities;
    }

    /**
     * Writes the same four keys that parseCities reads; an entry whose put fails is left out while
     * the rest are kept.
     */
    public JSONArray toJsonArray(List<CommonCityBean> cities) {
        JSONArray recents = new JSONArray();
        if (cities == null || cities.size() == 0) {
            return recents;
        }

        for (int i = 0; i < cities.size(); i++) {
            CommonCityBean city = cities.get(i);
            JSONObject item = new JSONObject();
            try {
                item.put("shortName", city.getShortName());
                item.put("cityPinyin", city.getCityPinyin());
                item.put("regionId", city.getRegionId());
                item.put("cityId", city.getCityId());
                recents.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return recents;
    }

    /**
     * Builds the letter index from the uppercased first character of each city's pinyin, kept once
     * in first-seen order, with # always first. For pinyins beijing, baoding, changsha the result
     * is [#, B, C]; a null or empty list gives just [#].
     */
    public String[] getSectionIndexes(List<CommonCityBean> cities) {
        List<String> indexes = new ArrayList<>();
        if (cities != null && cities.size() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                CommonCityBean cityDomain = cities.get(i);
                String pinyin = cityDomain.getCityPinyin();
                pinyin = pinyin.substring(0, 1).toUpperCase();
                if (!indexes.contains(pinyin)) {
                    indexes.add(pinyin);
                }
            }
        }

        indexes.add(0, "#");

        return indexes.toArray(new String[indexes.size()]);
    }

    /**
     * A null or empty list writes nothing, so an earlier file is kept; otherwise the file is
     * replaced with the JSON text. Write errors are printed, not thrown, and the writer is closed
     * in finally.
     */
    public void saveCities(Context context, ArrayList<CommonCityBean> citys) {
        if (citys == null || citys.size() == 0) {
            return;
        }
        JSONArray trafficCities = toJsonArray(citys);
        OutputStreamWriter out = null;
        try {
            FileOutputStream fos = context.openFileOutput(cityFileName, Context.MODE_PRIVATE);
            out = new OutputStreamWriter(fos);
            String city = trafficCities.toString();
            out.write(city);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the whole file, joining lines without separators, and parses it as one JSON array.
     * Unlike the other methods, failures such as a missing file or content that is not an array
     * reach the caller; the reader is still closed.
     */
    public ArrayList<CommonCityBean> loadCities(Context context) throws Exception {
        ArrayList<CommonCityBean> cities = new ArrayList<>();

        BufferedReader reader = null;

        try {
            FileInputStream fi = context.openFileInput(cityFileName);
            reader = new BufferedReader(new InputStreamReader(fi));

            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            JSONTokener jsonTokener = new JSONTokener(builder.toString());
            JSONArray recents = (JSONArray) jsonTokener.nextValue();

            cities.addAll(parseCities(recents));

        } finally {
            if (reader != null) {
                reader.close();
            }
        }

        return cities;
    }

    /**
     * Ignores the context and the saved file and returns whatever CityRepository holds.
     */
    public List<CommonCityBean> getCachedCities(Context context) {
        return CityRepository.getInstance().getAllCities();
    }

    public List<CommonCityBean> getRecentCities() {
        List<CommonCityBean> recents = loadRecentCities();

        return recents;
    }

    /**
     * Narrows the list one character of the name at a time, matching that character anywhere in
     * the short name. E.g. short names Xa and Xb with name Xb: X keeps both, then b keeps only Xb,
     * which is returned. No match, or a name used up while several cities remain, gives null.
     */
    public CommonCityBean findCityByName(String cityName, List<CommonCityBean> trafficCities) {
        if (trafficCities == null || trafficCities.size() == 0) {
            return null;
        }
        char[] arrChar = cityName.toCharArray();
        CommonCityBean city = null;
        if (arrChar.length > 0) {
            List<CommonCityBean> cityList = matchByShortName(String.valueOf(arrChar[0]), trafficCities);
            if (cityList.size() >= 2) {
                // 当前城市存在重名情况 递归调用 直到只剩一个的时候停止
                city = findCityByName(cityName.substring(1, cityName.length()), cityList);
            } else if (cityList.size() == 0) {
                return null;
            } else {
                city = cityList.get(0);
            }
        }
        return city;
    }

    /**
     * Unlike filterByShortName, there is no null or empty guard: an empty text matches every city.
     */
    public List<CommonCityBean> matchByShortName(String city, List<CommonCityBean> raw) {
        List<CommonCityBean> cities = new ArrayList<>();
        for (int i = 0; i < raw.size(); i++) {
            if (raw.get(i).getShortName().contains(city)) {
                cities.add(raw.get(i));
            }
        }
        return cities;
    }

    /**
     * Linear search that returns the first city whose cityId field equals the given id, or null.
     */
    public CommonCityBean findCityById(String cityId, List<CommonCityBean> trafficCities) {
        CommonCityBean city;

        for (int i = 0; i < trafficCities.size(); i++) {
            city = trafficCities.get(i);
            if (cityId.equals(city.cityId)) {
                return city;
            }
        }
        return null;
    }

}
