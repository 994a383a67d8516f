/*
 * Builds every used-car request for the home, detail, favourite and sell-car pages and hands it to
 * HttpApi. Each method returns the Disposable, which a caller can give to
 * BasePresenter.addDisposable. Requests made through requestWithCache carry a cache key and a Gson
 * Type for the HttpResult, so a kept copy can be parsed back to the same bean; plain request calls
 * carry neither. City-scoped requests read the current city when they are called, not when the
 * model is made. One instance is shared, and its UsedCarApi is made once.
 */
package com.ralvadex.taoche.model;

import com.google.gson.reflect.TypeToken;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.bean.TaoCheAdResponseBean;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderUrgentSaleBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceResponseBean;
import com.ralvadex.taoche.bean.TaoCheResBean;
import com.ralvadex.taoche.bean.TaoCheSellCarInfoResponseBean;
import com.ralvadex.taoche.bean.TaoCheTradeDetailResponseBean;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.utils.RouterUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AdUtils;
import app.util.CacheOption;
import app.util.CachePolicies;
import app.util.HttpApi;
import app.util.RequestListener;
import app.util.RequestParamNames;
import app.util.UrlConfig;
import app.util.UsedCarApi;
import io.reactivex.disposables.Disposable;

/**
 * The used-car requests (UsedCarApi). Each result reaches the listener under the tag given as the
 * first argument. The requests that may be answered from the cache deliver a CacheResult holding
 * the HttpResult; the others deliver the HttpResult's data. withCache true shows a kept answer
 * first and then the fresh one; false asks the server first and keeps its answer.
 */
public class HomeTaoCheModel {
    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile HomeTaoCheModel sInstance;
    private final UsedCarApi api;

    private HomeTaoCheModel() {
        api = HttpApi.create(UsedCarApi.class);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists. The
     * check inside the lock stops two threads that both saw null from making two instances.
     */
    public static HomeTaoCheModel getInstance() {
        if (sInstance == null) {
            synchronized (HomeTaoCheModel.class) {
                if (sInstance == null) {
                    sInstance = new HomeTaoCheModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * The city is read at each call, so a city change takes effect on the next request. A new map
     * is built every time.
     */
    private static Map<String, String> cityParams() {
        return new ParamsBuilder().put("cityId", EsValueProvider.getCityId()).getParams();
    }

    private static CacheOption strategy(boolean withCache) {
        // The methods below that pass null as the option never go through this choice.
        return withCache ? CachePolicies.defaultStrategy() : CachePolicies.networkFirst();
    }

    public Disposable getTaoCheHomeData(String tag, RequestListener listener, boolean withCache) {
        Map<String, String> params = cityParams();
        // The anonymous subclass keeps the generic argument at runtime, which a plain class
        // literal could not. With it, a kept JSON copy parses back to HttpResult of this bean.
        Type type = new TypeToken<HttpResult<TaoCheHomeHeaderResponseBean>>() {
        }.getType();
        // The key is the URL plus the city, so a city id of 12 gives headerInfoUrl?cityId=12. Each
        // city keeps its own copy, and the key always matches the city that was sent.
        return HttpApi.requestWithCache(tag, api.getHomeHeader(UrlConfig.headerInfoUrl, params), listener,
                UrlConfig.headerInfoUrl + "?cityId=" + params.get("cityId"), type, strategy(withCache));
    }

    public Disposable getUrgentSale(String tag, RequestListener listener, boolean withCache) {
        Map<String, String> params = cityParams();
        Type type = new TypeToken<HttpResult<TaoCheHomeHeaderUrgentSaleBean>>() {
        }.getType();
        // Keyed the same way as the header, with one kept copy per city.
        return HttpApi.requestWithCache(tag, api.getUrgentSaleInfo(UrlConfig.urgentSaleInfoUrl, params), listener,
                UrlConfig.urgentSaleInfoUrl + "?cityId=" + params.get("cityId"), type, strategy(withCache));
    }

    public Disposable getGuessLike(String tag, RequestListener listener, boolean withCache) {
        Map<String, String> params = cityParams();
        Type type = new TypeToken<HttpResult<TaoCheHomeHeaderGuessLikeBean>>() {
        }.getType();
        // Keyed by URL and city too, so switching cities never shows another city's guesses first.
        return HttpApi.requestWithCache(tag, api.getGuessLikeList(UrlConfig.guessLikeListUrl, params), listener,
                UrlConfig.guessLikeListUrl + "?cityId=" + params.get("cityId"), type, strategy(withCache));
    }

    /**
     * Kept under the URL alone: the home page reads its bundled brand list only while nothing is
     * kept there.
     */
    public Disposable getBrandListCache(String tag, RequestListener listener, boolean withCache) {
        Type type = new TypeToken<HttpResult<List<TaoCheBrandBean>>>() {
        }.getType();
        // cityId is still sent with the request; only the key leaves it out.
        return HttpApi.requestWithCache(tag, api.getBrandList(UrlConfig.masterBrandListUrl, cityParams()), listener,
                UrlConfig.masterBrandListUrl, type, strategy(withCache));
    }

    public Disposable getBrandList(String tag, RequestListener listener) {
        // Uses the same endpoint as getBrandListCache, but nothing is kept or read back. The
        // listener gets the data itself, not a CacheResult.
        return HttpApi.request(tag, api.getBrandList(UrlConfig.masterBrandListUrl, cityParams()), listener);
    }

    public Disposable getSerialList(String tag, RequestListener listener, Map<String, String> params) {
        // No city is added here, so what the caller put in params is all that is sent.
        return HttpApi.request(tag, api.getSerialGroupList(UrlConfig.brandListUrl, params), listener);
    }

    /**
     * The device fields are added to the slots asked for before the body goes out.
     */
    public Disposable getAdInfo(String tag, RequestListener listener, HashMap<String, Object> params) {
        // The result of fillDeviceParams is not used, so the device fields reach the request only
        // by being put into this same map. A map reused for a second call already holds them.
        AdUtils.fillDeviceParams(params);
        return HttpApi.request(tag, api.getAdInfo(UrlConfig.adInfoUrl, params), listener);
    }

    public Disposable getTaoCheResConfig(String tag, RequestListener listener) {
        Type type = new TypeToken<HttpResult<TaoCheResBean>>() {
        }.getType();
        // Kept under the URL alone, with a null option and no withCache switch.
        return HttpApi.requestWithCache(tag, api.getUcarConfig(UrlConfig.ucarConfigUrl, cityParams()), listener,
                UrlConfig.ucarConfigUrl, type, null);
    }

    /**
     * Kept under the URL alone: the home page asks for it ahead only while nothing is kept there.
     */
    public Disposable getTaoCheSellCarInfo(String tag, RequestListener listener) {
        Type type = new TypeToken<HttpResult<TaoCheSellCarInfoResponseBean>>() {
        }.getType();
        return HttpApi.requestWithCache(tag, api.getCarSaleInfo(UrlConfig.carSaleInfoUrl, cityParams()), listener,
                UrlConfig.carSaleInfoUrl, type, null);
    }

    public Disposable saveSellCarClue(String tag, RequestListener listener, Map<String, String> params) {
        // A plain request: nothing is kept, so every submission reaches the server and the
        // listener gets the data.
        return HttpApi.request(tag, api.saveCarSaleClue(UrlConfig.saveCarSaleClueUrl, params), listener);
    }

    public Disposable saveTaoCheClue(String tag, RequestListener listener, Map<String, String> params) {
        return HttpApi.request(tag, api.submitForm(UrlConfig.saveUcarClueUrl, params), listener);
    }

    public Disposable getTaoCheTradeDetail(String tag, RequestListener listener, Map<String, String> params) {
        Type type = new TypeToken<HttpResult<TaoCheTradeDetailResponseBean>>() {
        }.getType();
        // The key holds only the UCarId2 value, so a car id of 123 gives ucarDetailUrl?, the
        // UCarId2 name, then =123. Calls for the same car that differ in other params share one
        // copy. A missing UCarId2 makes the key end in =null.
        return HttpApi.requestWithCache(tag, api.getTradeDetail(UrlConfig.ucarDetailUrl, params), listener,
                UrlConfig.ucarDetailUrl + "?" + RequestParamNames.UCarId2 + "=" + params.get(RequestParamNames.UCarId2), type, null);
    }

    public Disposable getRecommendTradeSource(String tag, RequestListener listener, Map<String, String> params, boolean withCache) {
        // false skips the cache entirely. This differs from the home requests, where false still
        // keeps the server's answer. Here the listener then gets the data, not a CacheResult.
        if (!withCache) {
            return HttpApi.request(tag, api.getRecommendUcar(UrlConfig.recommendUcarUrl, params), listener);
        }
        Type type = new TypeToken<HttpResult<TaoCheRecommendTradeSourceResponseBean>>() {
        }.getType();
        // Keyed by UCarId2 like the detail, so one car's recommendations share a single kept copy.
        return HttpApi.requestWithCache(tag, api.getRecommendUcar(UrlConfig.recommendUcarUrl, params), listener,
                UrlConfig.recommendUcarUrl + "?" + RequestParamNames.UCarId2 + "=" + params.get(RequestParamNames.UCarId2), type, null);
    }

    public Disposable getTaoChePhoneNumber(String tag, RequestListener listener, Map<String, String> params) {
        // A plain request: a number is fetched anew at each call and never kept.
        return HttpApi.request(tag, api.getTelNum(UrlConfig.telNumUrl, params), listener);
    }

    public Disposable checkTaoCheFavorite(String tag, RequestListener listener, Map<String, String> params) {
        return HttpApi.request(tag, api.getFavoriteState(UrlConfig.favoriteStateUrl, params), listener);
    }

    public Disposable addTaoCheFavorite(String tag, RequestListener listener, Map<String, String> params) {
        return HttpApi.request(tag, api.addFavorite(UrlConfig.favoriteAddUrl, params), listener);
    }

    public Disposable getTaoCheCancelFavorite(String tag, RequestListener listener, Map<String, String> params) {
        return HttpApi.request(tag, api.cancelFavorite(UrlConfig.favoriteCancelUrl, params), listener);
    }

    public Disposable getFavoriteCarList(String tag, String url, int page, RequestListener listener) {
        // The page size is fixed at 20 and the user id is read at call time. page is sent as
        // given, so the first page number is whatever the caller starts from.
        Map<String, String> params = new ParamsBuilder().put("userId", RouterUtils.getUserId())
                .put(RequestParamNames.Page, page).put("pageSize", 20).getParams();
        // The URL is the caller's, not one taken from UrlConfig.
        return HttpApi.request(tag, api.getFavoriteCar(url, params), listener);
    }

    public Disposable getTaoCheLoanInfo(String tag, RequestListener listener, Map<String, String> params) {
        return HttpApi.request(tag, api.getLoanInfo(UrlConfig.loanInfoUrl, params), listener);
    }

    public Disposable getTaoCheValuation(String tag, RequestListener listener, Map<String, String> params) {
        // A plain request, so every valuation goes to the server and nothing is kept.
        return HttpApi.request(tag, api.evaluateAndSaveClue(UrlConfig.evaluationSaveClueUrl, params), listener);
    }
}
