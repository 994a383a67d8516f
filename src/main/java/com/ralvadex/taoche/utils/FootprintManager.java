/*
 * Keeps a per-user history of viewed used-car entries, cached in memory and persisted as JSON in
 * the default KeyValueStore under KEY_FOOTPRINT plus the user id. addFootprint and the getters all
 * go through ensureLoaded, which reads the stored list on first use. clear only drops the cache so
 * the next call reloads; it has to be called when the user id changes, because the cached list is
 * not tied to a user.
 */
package com.ralvadex.taoche.utils;

import android.text.TextUtils;

import com.ralvadex.libcommon.commentsystem.util.UserUtil;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.LinkedList;

public class FootprintManager {
    private static final String KEY_FOOTPRINT = "FOOTPRINT_KEY";

    /**
     * Holder idiom: the instance is created on the first getInstance call, with class
     * initialization preventing duplicates.
     */
    private static class InstanceHolder {
        private static final FootprintManager INSTANCE = new FootprintManager();
    }

    public static FootprintManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    BoundedList<TaoCheUsedCarListBean> footprints;

    private FootprintManager() {
    }

    /**
     * Logged-out users and entries missing id, name, price or cover are ignored, and a null source
     * is stored as empty. An equal entry already present is removed first so a revisited car
     * appears once, and the whole list is rewritten to storage on every add.
     */
    public void addFootprint(String uCarId, String carName, String displayPrice, String coverUrl, String source) {
        if (!RouterUtils.isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(uCarId)) {
            return;
        }
        if (TextUtils.isEmpty(carName)) {
            return;
        }
        if (TextUtils.isEmpty(displayPrice)) {
            return;
        }
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        TaoCheUsedCarListBean bean = new TaoCheUsedCarListBean();
        bean.uCarId = uCarId;
        bean.carName = carName;
        bean.displayPrice = displayPrice;
        bean.coverUrl = coverUrl;
        bean.source = StringUtils.nullToEmpty(source);
        ensureLoaded();
        if (footprints.contains(bean)) {
            footprints.remove(bean);
        }
        footprints.addFirstBounded(bean);
        final String footprintsJson = new Gson().toJson(footprints);
        KeyValueStore
                .getDefaultInstance()
                .putString(KEY_FOOTPRINT + UserUtil.getUserId(), footprintsJson);
    }

    public LinkedList<TaoCheUsedCarListBean> getFootprints() {
        ensureLoaded();
        return footprints.getItems();
    }

    /**
     * Index 0 is treated as the most recent visit; an empty history gives an empty string.
     */
    public String getLatestCarId() {
        LinkedList<TaoCheUsedCarListBean> footprints = getFootprints();
        if (footprints != null && footprints.size() > 0) {
            TaoCheUsedCarListBean car = footprints.get(0);
            if (car != null) {
                return StringUtils.nullToEmpty(car.uCarId);
            }
        }
        return "";
    }

    public void clear() {
        footprints = null;
    }

    /**
     * When nothing can be parsed from storage, fromJson yields null and a new list with a bound of
     * 40 is created.
     */
    private void ensureLoaded() {
        if (footprints == null) {
            final String jsonString = KeyValueStore
                    .getDefaultInstance()
                    .getString(KEY_FOOTPRINT + UserUtil.getUserId(), "");
            footprints = new Gson().fromJson(jsonString, new TypeToken<BoundedList<TaoCheUsedCarListBean>>() {
            }.getType());
            if (footprints == null) {
                footprints = new BoundedList<>(40);
            }
        }
    }
}
