/*
 * Sends the paged used-car list request through HttpApi. Page one is cached under a key built from
 * every parameter. The city, page and page size are added to the caller's filters before the key
 * is made, so they are part of it. getParamsData serves both this key and the click events.
 */
package com.ralvadex.taoche.model;

import com.google.gson.reflect.TypeToken;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.GsonProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;

import java.lang.reflect.Type;
import java.util.Map;

import app.util.HttpApi;
import app.util.RequestListener;
import app.util.UsedCarApi;
import io.reactivex.disposables.Disposable;

/**
 * The used-car list request: one page of 20 cars of the current city for the filters given. The
 * first page comes as a CacheResult holding the HttpResult, the kept copy for the same filters
 * first and then the fresh one; later pages come as the page itself.
 */
public class TaoCheScreenCar {
    /**
     * This also decides the page boundaries: page 3 holds cars 41 to 60.
     */
    private static final int PAGE_SIZE = 20;
    private static volatile TaoCheScreenCar sInstance;
    private final UsedCarApi api;

    private TaoCheScreenCar() {
        api = HttpApi.create(UsedCarApi.class);
    }

    public static TaoCheScreenCar getInstance() {
        if (sInstance == null) {
            synchronized (TaoCheScreenCar.class) {
                if (sInstance == null) {
                    sInstance = new TaoCheScreenCar();
                }
            }
        }
        return sInstance;
    }

    /**
     * The filters as JSON, as the click events report them.
     */
    public static String getParamsData(Map<String, String> params) {
        // The key below depends on the order in which the map yields its entries, so the same
        // filters must come out of the builder in the same order to match.
        return GsonProvider.getGson().toJson(params);
    }

    public Disposable getUsedCarList(String tag, String url, int page, ParamsBuilder builder, RequestListener listener) {
        // These are put on the builder the caller passed in, before its params are read.
        builder.put("cityId", EsValueProvider.getCityId()).put("page", page).put("pageSize", PAGE_SIZE);
        Map<String, String> params = builder.getParams();
        // Page 2 and later skip the cache. Page 1, and also 0 or less, go through
        // requestWithCache.
        if (page > 1) {
            return HttpApi.request(tag, api.getUcarList(url, params), listener);
        }
        Type type = new TypeToken<HttpResult<TaoCheScreenUsedCarBean>>() {
        }.getType();
        // The key is the URL, then ?, then the JSON of all params including city and page. The
        // same filters in the same city share one copy, and a change of city gives a new key.
        return HttpApi.requestWithCache(tag, api.getUcarList(url, params), listener, url + "?" + getParamsData(params),
                type, null);
    }
}
