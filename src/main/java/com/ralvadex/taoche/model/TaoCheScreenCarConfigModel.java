/*
 * A single shared model with one request: the car source types for the current city, fetched
 * through requestWithCache with a null option. The Type token lets HttpApi parse a kept copy back
 * into TaoCheCarResourceInfo. The returned Disposable is the caller's to keep and dispose.
 */
package com.ralvadex.taoche.model;

import com.google.gson.reflect.TypeToken;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.bean.TaoCheCarResourceInfo;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;

import java.lang.reflect.Type;

import app.util.HttpApi;
import app.util.RequestListener;
import app.util.UsedCarApi;
import io.reactivex.disposables.Disposable;

/**
 * The car source types the filter configuration screen shows, delivered as a CacheResult holding
 * the HttpResult.
 */
public class TaoCheScreenCarConfigModel {
    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile TaoCheScreenCarConfigModel sInstance;
    private final UsedCarApi api;

    private TaoCheScreenCarConfigModel() {
        api = HttpApi.create(UsedCarApi.class);
    }

    public static TaoCheScreenCarConfigModel getInstance() {
        if (sInstance == null) {
            synchronized (TaoCheScreenCarConfigModel.class) {
                if (sInstance == null) {
                    sInstance = new TaoCheScreenCarConfigModel();
                }
            }
        }
        return sInstance;
    }

    public Disposable getCarResourceInfo(String tag, String url, RequestListener listener) {
        Type type = new TypeToken<HttpResult<TaoCheCarResourceInfo>>() {
        }.getType();
        // cityId is sent, but the key is the caller's URL alone, so one kept copy serves every
        // city.
        return HttpApi.requestWithCache(tag, api.getCarSourceInfo(url,
                new ParamsBuilder().put("cityId", EsValueProvider.getCityId()).getParams()), listener, url, type, null);
    }
}
