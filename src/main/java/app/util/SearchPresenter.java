/*
 * Runs keyword searches through the shared search model. newSearch stores the keyword and listener
 * and returns a builder. The builder's send() assembles the request parameters and starts the
 * request through doSearch, which first disposes any earlier search still running. A static helper
 * makes request ids, and a nested class holds small integer constants.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HotSearchModel;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.UUID;

public class SearchPresenter extends BasePresenter{
    /**
     * Fixed number of results per page, sent as the pagesize parameter.
     */
    private static final int PAGE_SIZE = 40;
    private RequestListener callback;
    private HotSearchModel model;
    private Disposable disposable;
    private String keyword;

    public SearchPresenter(Object callback) {
        super(callback);
        model = HotSearchModel.getInstance();
    }

    /**
     * The word is kept on the presenter and is what doSearch passes to the model. The builder's
     * setKeyword fills the keyword request parameter separately, so both must be set for a search.
     */
    public SearchRequestBuilder newSearch(String word, RequestListener listener) {
        keyword = word;
        callback = listener;
        return new SearchRequestBuilder();
    }

    /**
     * Disposes a request that has not finished, so an earlier search cannot reach the listener
     * after a newer one starts.
     */
    private void doSearch(ParamsBuilder builder) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = model.getSearchResult(keyword, callback, builder);
        addDisposable(disposable);
    }



    /**
     * Returns a random UUID with its hyphens removed, which is 32 hexadecimal characters.
     */
    public static String getRequestId(String keyword) {
        HashMap<String, String> resuqestIds = new HashMap<>();
        String requestId;
        if (TextUtils.isEmpty(resuqestIds.get(keyword))) {
            requestId = UUID.randomUUID().toString().replaceAll("-", "");
            resuqestIds.put(keyword, requestId);
        } else {
            requestId = resuqestIds.get(keyword);
        }
        return TextUtils.isEmpty(requestId) ? "10000001" : requestId;
    }
    public static class SearchConstants {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;

    }

    /**
     * Inner class, so send() reaches the enclosing presenter's keyword, listener and doSearch.
     * Integer fields use -1 to mean unset.
     */
    public class SearchRequestBuilder{
        private String keyword;
        private int channelId = -1;
        private int pageIndex = -1;
        private String cityId;
        private String extraParam;
        private int showRelation = -1;
        private int correction = -1;
        private int sortType = -1;
        private String searchId;

        public SearchRequestBuilder setShowRelation(int showRelation) {
            this.showRelation = showRelation;
            return this;
        }

        public SearchRequestBuilder setSortType(int sortType) {
            this.sortType = sortType;
            return this;
        }


        public SearchRequestBuilder setSearchId(String searchId) {
            this.searchId = searchId;
            return this;
        }

        public SearchRequestBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public SearchRequestBuilder setChannelId(int channelId) {
            this.channelId = channelId;
            return this;
        }

        public SearchRequestBuilder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SearchRequestBuilder setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public SearchRequestBuilder setExtraParam(String extraParam) {
            this.extraParam = extraParam;
            return this;
        }

        public SearchRequestBuilder setCorrection(int correction) {
            this.correction = correction;
            return this;
        }



        /**
         * Shows a toast when the channel id, page index, keyword or city id is missing.
         */
        public void send() {
            if (channelId == -1 || pageIndex == -1 || TextUtils.isEmpty(keyword) || TextUtils.isEmpty(cityId)) {
                ToastUtils.show("params is error");
            }
            ParamsBuilder paramsBuilder = new ParamsBuilder();
            // Keyword, page index, page size, sort, city and search id are always put; sort goes
            // in as -1 when it is unset.
            paramsBuilder.put("keyword", keyword)
                    .put("pageindex", pageIndex)
                    .put("pagesize", PAGE_SIZE)
                    .put("sort", sortType)
                    .put("cityid", cityId)
                    .put("search_id",searchId);

            // Optional parameters are added only when set. A set sort type is sent twice, as sort
            // and as orderid.
            if (showRelation != -1) {
                paramsBuilder.put("showrelation", showRelation);
            }

            if (sortType != -1) {
                paramsBuilder.put("orderid", sortType);
            }

            if (correction != -1) {
                paramsBuilder.put("correction", correction);
            }

            LogUtils.logWarning("search",new Gson().toJson(paramsBuilder));
            doSearch(paramsBuilder);
        }




    }
}
