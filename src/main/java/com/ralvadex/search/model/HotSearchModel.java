/*
 * Wraps the search HTTP API in a single instance created on first use. Most methods build a
 * parameter map with ParamsBuilder, call the matching SearchApi method, and pass the observable to
 * HttpApi.request. HttpApi.request reports to the listener under the caller's tag and returns a
 * Disposable that cancels the request. The prefecture ad goes through AdLoader instead and reports
 * under its own fixed tag. The hot word, hot car and praise calls return bare observables, which
 * the caller subscribes to.
 */
package com.ralvadex.search.model;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.search.bean.SearchHotBean;
import com.ralvadex.search.utils.AdLoader;
import com.ralvadex.search.utils.ParamsBuilder;

import java.util.Map;

import app.util.SearchUrls;
import app.util.HttpApi;
import app.util.RequestListener;
import app.util.SearchApi;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The search requests: results, forum results, suggestions, hot car words, follow, price-cut
 * subscriptions, the bottom button and the keyword's prefecture ad. Each answer goes to the
 * listener under the tag given.
 */
public class HotSearchModel {
    /**
     * The ad slot of the prefecture banner above the results (a placeholder id).
     */
    private static final int PREFECTURE_AD_ID = 284173;

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HotSearchModel sInstance;
    private final SearchApi api;

    private HotSearchModel() {
        // The API proxy is made once here and shared by every request of the instance.
        api = HttpApi.create(SearchApi.class);
    }

    public static HotSearchModel getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each making an instance.
        if (sInstance == null) {
            synchronized (HotSearchModel.class) {
                if (sInstance == null) {
                    sInstance = new HotSearchModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * The caller's builder supplies the whole query; the tag tells the listener which request is
     * answering.
     */
    public Disposable getsearchResult(String tag, RequestListener listener, ParamsBuilder builder) {
        return HttpApi.request(tag, api.searchResults(SearchUrls.SEARCH_URL, builder.getParams()), listener);
    }

    public Disposable getSearchResultForum(String tag, RequestListener listener, ParamsBuilder builder) {
        return HttpApi.request(tag, api.searchForum(SearchUrls.FORUM_SEARCH_URL, builder.getParams()), listener);
    }

    public Disposable getBottomButton(String tag, RequestListener listener, int serialId) {
        // Builds its own parameters, which carry only serialId.
        return HttpApi.request(tag, api.getBottomButton(new ParamsBuilder().add("serialId", serialId).getParams()), listener);
    }

    /**
     * Sends the user to follow as friendId, the only parameter.
     */
    public Disposable getGuanZhuAction(String tag, RequestListener listener, int userId) {
        return HttpApi.request(tag, api.addAttention(new ParamsBuilder().add("friendId", userId).getParams()), listener);
    }

    public Disposable addSubscribe(String tag, RequestListener listener, ParamsBuilder builder) {
        return HttpApi.request(tag, api.subscribePriceReduce(SearchUrls.SUBSCRIBE_URL, builder.getParams()), listener);
    }

    public Disposable deleteSubscribe(String tag, RequestListener listener, ParamsBuilder builder) {
        return HttpApi.request(tag, api.postReduceNotify(SearchUrls.UNSUBSCRIBE_URL, builder.getParams()), listener);
    }

    /**
     * The first ad of the prefecture slot for the keyword, or null when there is none, under the
     * tag "0008"; a failed load is reported under the same tag.
     */
    public Disposable getAdPrefecture(String cityId, String keyword, final RequestListener listener) {
        return AdLoader.loadAdsForKeyword(keyword, PREFECTURE_AD_ID).subscribe(ads -> {
            // Checked on every callback, so a null listener, or one whose canReceive is false,
            // gets nothing.
            if (listener != null && listener.canReceive()) {
                listener.onRequestSuccess("0008", ads.isEmpty() ? null : ads.get(0));
            }
        }, throwable -> {
            if (listener != null && listener.canReceive()) {
                listener.onRequestFail("0008", throwable);
            }
        });
    }

    public Disposable getthinklist(String tag, RequestListener listener, String keyword) {
        return HttpApi.request(tag, api.getThinkWords(new ParamsBuilder().add("keyword", keyword).getParams()), listener);
    }

    /**
     * Unlike the other methods, this one takes the keyword first and the tag last, and it passes
     * the keyword straight to the API without a builder.
     */
    public Disposable getUsedCarThinkList(String keyword, RequestListener listener, String tag) {
        return HttpApi.request(tag, api.getUsedCarSuggest(keyword), listener);
    }

    public Disposable getpeoplescanlist(String tag, RequestListener listener, String cityId) {
        return HttpApi.request(tag, api.getUseCarPeople(new ParamsBuilder().add("cityId", cityId).getParams()), listener);
    }

    /**
     * The hot words of the search home.
     */
    public Observable<HttpResult<SearchHotBean>> getHotWords() {
        // No listener or tag is involved; the caller subscribes, handles errors and keeps the
        // Disposable.
        return api.getHotWords(SearchUrls.HOT_WORD_URL);
    }

    /**
     * The hot car words by category (car, suv, newEnergy, mpv).
     */
    public Observable<HttpResult<Map<String, String[]>>> getHotCarWord() {
        return api.getFilterMap(SearchUrls.HOT_CAR_URL);
    }

    public Observable<HttpResult<String>> supportTopic(long topicId) {
        // Sends topicId as the only parameter; the caller subscribes to get the text answer.
        return api.postText(SearchUrls.UPDATE_PRAISE_URL, new ParamsBuilder().add("topicId", topicId).getParams());
    }
}
