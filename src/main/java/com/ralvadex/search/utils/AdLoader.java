/*
 * Requests ads through AdManager and exposes the result as RxJava Observables. loadAds and
 * loadAdsForKeyword turn each int argument into one AdMaterial request, call fetchAds, and turn
 * the callback into a single list emission. A response code of 2000 emits the list, any other code
 * becomes an error, and onFailure emits an empty list. reportAds hands a caller's own list and
 * callback straight to fetchAds. extractTitles maps the returned beans to their titles.
 */
package com.ralvadex.search.utils;

import app.util.LocationManager2;
import app.util.UiScheduler;

import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.LogUtils;
import com.google.gson.Gson;
import com.drarono.ssp.ad.AdCallback;
import com.drarono.ssp.ad.AdManager;
import com.drarono.ssp.ad.bean.AdBean;
import com.drarono.ssp.ad.bean.AdMaterial;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AdLoader {

    public static final String AD_SDK_KEY = "YOUR_AD_SDK_KEY";
    private static final String LOG_TAG = "AdSdk";


    /**
     * Nothing runs until subscription, and each subscriber triggers its own fetchAds call. For ads
     * = {3, 5}, two materials are built with clickType 3 and 5, and both get exposureDelay from
     * LocationManager2.getCityId().
     */
    public static Observable<List<AdBean>> loadAds(final int... ads) {
        // subscribeOn makes this subscribe body, and so the fetchAds call, run on the scheduler
        // from UiScheduler.mainThread(). The callbacks below emit on whatever thread invokes them.
        return Observable.create(new ObservableOnSubscribe<List<AdBean>>() {


            @Override
            public void subscribe(final ObservableEmitter<List<AdBean>> emitter) throws Exception {
                
                List<AdMaterial> materials = new ArrayList<>();
                for (int i : ads) {
                    AdMaterial material = new AdMaterial();
                    material.clickType = i;
                    material.exposureDelay = Integer.valueOf(LocationManager2.getCityId());
                    materials.add(material);
                }

                AdManager.getInstance().fetchAds(materials, new AdCallback() {
                    @Override
                    public void onSuccess(int i, List<AdBean> data) {
                        LogUtils.logWarning(LOG_TAG, "Ad Sdk response code = " + i + " data = " + new Gson().toJson(data));
                        // Only code 2000 counts as success. Any other code, for example 4001,
                        // becomes an APIRuntimeError carrying 4001 and the data serialized by
                        // Gson, and no list is emitted.
                        if(i != 2000) {
                            emitter.onError(new YCCallAdapter.APIRuntimeError("ad api getAd onError be called", i, new Gson().toJson(data)));
                        } else {
                            // If onNext or onComplete throws, the stack trace is printed and the
                            // exception is passed to onError.
                            try {
                                emitter.onNext(data);
                                emitter.onComplete();
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        LogUtils.logWarning(LOG_TAG, "Ad Sdk response error code = " + i);
                        LogUtils.logWarning(LOG_TAG, "Ad Sdk response error thread = " + Thread.currentThread());
                        // A failure does not reach subscribers as an error: they get an empty list
                        // and completion, the same as a successful empty response.
                        emitter.onNext(new ArrayList<AdBean>());
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(UiScheduler.mainThread());
    }





    /**
     * Returns a new list with one title per ad, in the same order. A list that CollectionUtils
     * reports as empty yields a new empty list.
     */
    public static List<String> extractTitles(final List<AdBean> ads) {
        if (CollectionUtils.isCollectionEmpty(ads)) {
            return new ArrayList<>();
        } else {
            List<String> result = new ArrayList<>(ads.size());
            for (AdBean ad : ads) {
                result.add(ad.getTitle());
            }
            return result;
        }
    }

    /**
     * Forwards to fetchAds only when materials is non-null and non-empty and the callback is
     * non-null. Otherwise it returns without ever calling the callback.
     */
    public static void reportAds(List<AdMaterial> materials, AdCallback adSdkCallback) {
        if (materials != null && materials.size() > 0 && adSdkCallback != null) {
            AdManager.getInstance().fetchAds(materials, adSdkCallback);
        }
    }

    /**
     * Handles requests and results the same way as loadAds, except that each material's title is
     * set to keyword and no response is logged.
     */
    public static Observable<List<AdBean>> loadAdsForKeyword(final String keyword, final int... ads) {
        return Observable.<List<AdBean>>create(emitter -> {

            List<AdMaterial> materials = new ArrayList<>();
            for (int i : ads) {
                AdMaterial material = new AdMaterial();
                material.clickType = i;
                material.exposureDelay = Integer.valueOf(LocationManager2.getCityId());
                material.title = keyword;
                materials.add(material);
            }

            AdManager.getInstance().fetchAds(materials, new AdCallback() {
                @Override
                public void onSuccess(int i, List<AdBean> data) {
                    if (i != 2000) {
                        emitter.onError(new YCCallAdapter.APIRuntimeError("ad api getAd onError be called", i, new Gson().toJson(data)));
                    } else {
                        try {
                            emitter.onNext(data);
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    emitter.onNext(new ArrayList<AdBean>());
                    emitter.onComplete();
                }
            });
        }).subscribeOn(UiScheduler.mainThread());
    }
}
