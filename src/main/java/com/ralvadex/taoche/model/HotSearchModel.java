/*
 * A single shared model with one request: a used-car search built entirely from the caller's
 * ParamsBuilder, since nothing is added here. It returns the Disposable for the caller to keep.
 */
package com.ralvadex.taoche.model;

import com.ralvadex.taoche.utils.ParamsBuilder;

import app.util.HttpApi;
import app.util.RequestListener;
import app.util.UrlConfig;
import app.util.UsedCarApi;
import io.reactivex.disposables.Disposable;

/**
 * The used-car search: one page of cars found for a keyword, delivered as the SearchResultModel.
 */
public class HotSearchModel {
    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile HotSearchModel sInstance;
    private final UsedCarApi api;

    private HotSearchModel() {
        api = HttpApi.create(UsedCarApi.class);
    }

    public static HotSearchModel getInstance() {
        if (sInstance == null) {
            synchronized (HotSearchModel.class) {
                if (sInstance == null) {
                    sInstance = new HotSearchModel();
                }
            }
        }
        return sInstance;
    }

    public Disposable getSearchResult(String tag, RequestListener listener, ParamsBuilder builder) {
        // A plain request: nothing is kept, so each search goes to the server.
        return HttpApi.request(tag, api.searchUcar(UrlConfig.searchUcarUrl, builder.getParams()), listener);
    }
}
