/*
 * Gives callers one entry point over the CityDataStore singleton: most methods pass straight
 * through to it, while resolveCityById adds a repository fallback and reportEvent records a choice
 * and posts an event. The store is fetched in the constructor, so every facade shares the same
 * store and API.
 */
package com.ralvadex.libcommon.address.view;

import android.content.Context;

import app.util.CityRepository;
import app.util.LocationManager2;
import app.util.RequestListener;

import com.drarono.bundleforbundle.event.EventBus;
import com.ralvadex.libcommon.locate.model.CommonCityBean;

import java.util.ArrayList;
import java.util.List;

public class CityFacade {

    private final CityDataStore store;

    public CityFacade() {
        store = CityDataStore.getInstance();
    }

    public void requestNearbyCities(String tag, String query, RequestListener listener) {
        store.requestUrlWithParams(tag, nearbyCityUrl, query, listener);
    }

    public List<CommonCityBean> filterByName(String city, List<CommonCityBean> raw) {
        return store.filterByShortName(city, raw);
    }

    public String[] getSectionIndexes(List<CommonCityBean> cities) {
        return store.getSectionIndexes(cities);
    }

    /**
     * Returns the repository's cities, not the file that saveCities writes.
     */
    public List<CommonCityBean> loadCities(Context context) {
        return store.getCachedCities(context);
    }

    /**
     * The list is cast, so callers must pass an ArrayList or the cast throws.
     */
    public void saveCities(Context context, List<CommonCityBean> traffic) {
        store.saveCities(context, (ArrayList<CommonCityBean>) traffic);
    }

    public void addRecentCity(CommonCityBean city) {
        store.addRecentCity(city);
    }

    public List<CommonCityBean> getRecentCities() {
        return store.getRecentCities();
    }

    public CommonCityBean findCityByName(String name, List<CommonCityBean> builtInCityList) {
        return store.findCityByName(name, builtInCityList);
    }

    public CommonCityBean findCityById(String cityId, List<CommonCityBean> builtInCityList) {
        return store.findCityById(cityId, builtInCityList);
    }

    /**
     * Searches the given list first and returns the first id match; the repository is asked only
     * when the list is null or empty, so a non-empty list without the id gives null.
     */
    public CommonCityBean resolveCityById(String cityId, List<CommonCityBean> trafficCities) {
        CommonCityBean city = null;
        if (trafficCities != null && trafficCities.size() > 0) {
            for (int i = 0; i < trafficCities.size(); i++) {
                CommonCityBean trafficCity = trafficCities.get(i);
                if (trafficCity.getCityId().equals(cityId)) {
                    return trafficCity;
                }
            }
        } else {
            city = CityRepository.getInstance().findCityById(cityId);
        }

        return city;
    }

    /**
     * Saves the chosen city and tells the host (event 1004), as the location switch does.
     */
    public void reportEvent(String cityName, String cityId) {
        LocationManager2.saveSelectedCity(cityName, cityId);
        EventBus.getInstance().post(1004, "");
    }

    /**
     * Public and not final, so any code can change it; requestNearbyCities reads it on each call,
     * so a new value applies to later requests.
     */
    public static String nearbyCityUrl = "https://newsapi.citydata.example/citybase/city/forAppNearBy";

}
