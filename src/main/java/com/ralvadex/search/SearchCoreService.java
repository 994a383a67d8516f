/*
 * Exposes search entry points to other modules: each method is published under its ServiceMethod
 * name, with arguments named by Parameter. The open methods only start an activity with the given
 * word and tab. The hot-word method reads a comma-separated string from the shared key-value
 * store. init and release do nothing, and isAvailiable always reports true, so calls need no
 * set-up order.
 */
package com.ralvadex.search;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.ralvadex.libcommon.config.finals.AppConstants;
import com.ralvadex.libcommon.services.SearchService;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.sudi.route.annotation.ModuleService;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;

/**
 * 搜索模块对外提供的服务: opens the used-car search or the results of a word, and gives the first
 * hot word kept on the device.
 */
@ModuleService(value = "ralvadex://draronoApp/search.core")
public class SearchCoreService implements SearchService {

    @ServiceMethod(value = "openUsedCarSearchWithDefWord")
    public void openUsedCarSearch(@Parameter(value = "activity") Activity activity,
                                  @Parameter(value = "defSearchWord") String defSearchWord) {
        // Opens SearchTabActivity with the word as its default, unlike the methods below, which go
        // straight to the results.
        SearchTabActivity.launch(activity, null, defSearchWord, true);
    }

    @ServiceMethod(value = "openSearchWithWord")
    public void openSearchWithWord(@Parameter(value = "activity") Activity activity,
                                   @Parameter(value = "searchWord") String searchWord) {
        // Tab 0 is the all tab, first in SearchResultActivity's list, and there is no forum
        // filter.
        SearchResultActivity.start(activity, searchWord, 0, null, null);
    }

    @ServiceMethod(value = "openSearchWithDefWord")
    public void openSearchWithDefWord(@Parameter(value = "activity") Activity activity,
                                      @Parameter(value = "defSearchWord") String defSearchWord) {
        // Starts exactly the same results page as openSearchWithWord, only under another service
        // name.
        SearchResultActivity.start(activity, defSearchWord, 0, null, null);
    }

    /**
     * The results on the forum tab, in the forum named.
     */
    @ServiceMethod(value = "openSearchWithForum")
    public void openSearchWithForum(@Parameter(value = "activity") Activity activity,
                                    @Parameter(value = "searchWord") String searchWord,
                                    @Parameter(value = "forumId") String forumId,
                                    @Parameter(value = "forumName") String forumName) {
        SearchResultActivity.start(activity, searchWord, SearchResultActivity.FORUM_TAB, forumId, forumName);
    }

    /**
     * The first of the comma-separated hot words stored under search_hot_key, or null when none is
     * stored.
     */
    @ServiceMethod(value = "getFirstLocalHotWord")
    public String getFirstLocalHotWord() {
        String hotKeys = KeyValueStore.getDefaultInstance().getStringOrEmpty(AppConstants.SEARCH_HOT_KEY);
        // Covers both a missing key and a stored empty string.
        if (TextUtils.isEmpty(hotKeys)) {
            return null;
        }
        // For example, "SUV,sedan,MPV" gives "SUV"; a single word with no comma is returned whole.
        return hotKeys.split(",")[0];
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public boolean isAvailiable() {
        return true;
    }

    @Override
    public void release() {
    }
}
