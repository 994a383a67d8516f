/*
 * Presenter that turns search, forum, subscription and ad calls into parameter sets and requests
 * on HotSearchModel, handing most returned disposables to addDisposable. A main search goes
 * through newParamsBuilder, which stores the keyword and listener in fields, and the inner
 * SearchParamsBuilder, whose execute assembles parameters and calls requestSearchResult with those
 * stored fields. Because the fields are shared, calling newParamsBuilder again before execute
 * sends the earlier builder's result to the later keyword and listener.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.model.HotSearchModel;
import com.ralvadex.search.utils.AdLoader;
import com.ralvadex.search.utils.ParamsBuilder;
import com.ralvadex.search.utils.SearchEventTracker;
import com.google.gson.Gson;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.List;

public class SearchRequester extends BasePresenter {
    private static final int PAGE_SIZE = 20;
    private String keyword;
    private RequestListener listener;
    /**
     * Shared model instance used for every request this presenter makes.
     */
    private HotSearchModel model = HotSearchModel.getInstance();

    /**
     * For example requestSearch(k, l, "suv", 1, 2, id) sends type 1, keyword suv, pageindex 2,
     * correction 1 and the city id from LocationManager2, with k and l passed to the model as its
     * keyword and listener.
     */
    public void requestSearch(String keyword, RequestListener listener, String search, int type, int pageIndex, String searchId) {
        newParamsBuilder(keyword, listener)
                .setKeyword(search)
                .setType(type)
                .setPageIndex(pageIndex)
                .setSearchId(searchId)
                .setCityId(LocationManager2.getCityId())
                .setCorrection(1)
                .execute();
    }

    public void requestBottomButton(String keyword, RequestListener listener, int type) {
        addDisposable(model.getBottomButton(keyword, listener, type));
    }

    /**
     * Must be called before execute on the returned builder, since execute reads the keyword and
     * listener only from these fields.
     */
    public SearchParamsBuilder newParamsBuilder(String keyword, RequestListener listener) {
        this.keyword = keyword;
        this.listener = listener;
        return new SearchParamsBuilder();
    }

    /**
     * Uses the keyword and listener stored by the latest newParamsBuilder call, not the search
     * keyword held in the builder.
     */
    private void requestSearchResult(ParamsBuilder builder) {
        addDisposable(model.getsearchResult(keyword, listener, builder));
    }

    /**
     * Only keyWord and currentPage are always sent; each of the four string filters is added only
     * when TextUtils.isEmpty rejects it, so null and empty strings are skipped.
     */
    public void searchForum(String keyword, int pageNum, String timeType, String sortType, String forumId, String searchId, RequestListener listener) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.add("keyWord", keyword);
        builder.add("currentPage", pageNum);
        if (!TextUtils.isEmpty(timeType)) {
            builder.add("timeType", timeType);
        }
        if (!TextUtils.isEmpty(sortType)) {
            builder.add("sortType", sortType);
        }
        if (!TextUtils.isEmpty(forumId)) {
            builder.add("forumId", forumId);
        }
        if (!TextUtils.isEmpty(searchId)) {
            builder.add("searchId", searchId);
        }

        addDisposable(model.getSearchResultForum("0020", listener, builder));
    }

    public void requestFollow(String keyword, RequestListener listener, int serialId) {
        model.getGuanZhuAction(keyword, listener, serialId);
    }

    /**
     * Sends serialId with an empty carId, source 0 and the current city id; unsubscribe sends the
     * same fields except cityId.
     */
    public void subscribe(String keyword, RequestListener listener, int serialId) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.add("serialId", serialId);
        builder.add("carId", "");
        builder.add("cityId", LocationManager2.getCityId());
        builder.add("source", 0);

        addDisposable(model.addSubscribe(keyword, listener, builder));
    }

    public void unsubscribe(String keyword, RequestListener listner, int serialId) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.add("serialId", serialId);
        builder.add("carId", "");
        builder.add("source", 0);

        addDisposable(model.deleteSubscribe(keyword, listner, builder));
    }

    public void requestAdPrefecture(String rCityId, String rCityName, RequestListener listener){
        addDisposable(model.getAdPrefecture(rCityId, rCityName, listener));
    }

    public void loadAds(String cityId, final AdFilterListener listener) {
        // With no listener nothing is loaded, since the result would have nowhere to go.
        if(listener == null){
            return;
        }
        addDisposable(AdLoader.loadAdsForKeyword(cityId, new int[]{284152, 284159, 284166}).subscribe(adBeans -> {
            // The ad with pid 284152 is taken out of the list and passed separately.
            AdBean defaultAd = null;
            for (AdBean adBean : adBeans) {
                if (284152 == adBean.getPid()) {
                    defaultAd = adBean;
                    // The break must stay right after remove, because continuing a for-each over a
                    // list changed during iteration may throw ConcurrentModificationException; if
                    // no ad has that pid, defaultAd stays null.
                    adBeans.remove(adBean);
                    break;
                }
            }
            listener.onAdFilter(adBeans, defaultAd);
        }, throwable -> {

        }));
    }

    public static class SearchTypes {
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
    }

    /**
     * Inner, not static, so execute can send through the enclosing presenter with its stored
     * keyword and listener.
     */
    public class SearchParamsBuilder {
        /**
         * -1 for ints and null for strings mark a parameter as unset; execute adds the optional
         * ones only when they differ from that.
         */
        private int type = -1;
        private String keyword;
        private int pageIndex = -1;
        private String cityId;
        private String searchId;
        private int correction = -1;
        private int showRelation = -1;
        private int orderId = -1;
        private int sort = -1;
        private int filter = -1;
        private String price;
        private int oil = -1;
        private int level = -1;

        public SearchParamsBuilder setShowRelation(int showRelation) {
            this.showRelation = showRelation;
            return this;
        }

        public SearchParamsBuilder setOrderId(int orderId) {
            this.orderId = orderId;
            return this;
        }

        public SearchParamsBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public SearchParamsBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public SearchParamsBuilder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public SearchParamsBuilder setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public SearchParamsBuilder setSearchId(String searchId) {
            this.searchId = searchId;
            return this;
        }

        public SearchParamsBuilder setCorrection(int correction) {
            this.correction = correction;
            return this;
        }

        public SearchParamsBuilder setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public SearchParamsBuilder setFilter(int filter) {
            this.filter = filter;
            return this;
        }

        public SearchParamsBuilder setOil(int oil) {
            this.oil = oil;
            return this;
        }

        public SearchParamsBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public SearchParamsBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        public void execute() {
            if (type == -1 || pageIndex == -1 || TextUtils.isEmpty(keyword) || TextUtils.isEmpty(cityId)) {
                ToastUtils.show("params is error");
            }
            ParamsBuilder builder = new ParamsBuilder();
            builder.add("type", type);
            builder.add("keyword", keyword);
            // The required parameters are always added; search_id comes from
            // SearchEventTracker.getSearchId(searchId) and pagesize is fixed at PAGE_SIZE, 20.
            builder.add("search_id", SearchEventTracker.getSearchId(searchId));
            builder.add("pageindex", pageIndex);
            builder.add("pagesize", PAGE_SIZE);
            builder.add("cityid", cityId);
            if (showRelation != -1)
                builder.add("showrelation", showRelation);
            if (orderId != -1)
                builder.add("orderid", orderId);
            if (showRelation != -1)
                builder.add("showrelation", showRelation);
            if (orderId != -1)
                builder.add("orderid", orderId);
            if (correction != -1)
                builder.add("correction", correction);
            if (sort != -1)
                builder.add("sort", sort);
            if (filter != -1)
                builder.add("filter", filter);
            if (!TextUtils.isEmpty(price))
                builder.add("price", price);
            if (oil != -1)
                builder.add("oil", oil);
            if (level != -1)
                builder.add("level", level);
            // Logs the full parameter set as JSON under the tag search before the request is sent.
            LogUtils.logWarning("search", new Gson().toJson(builder));
            requestSearchResult(builder);
        }
    }

    public interface AdFilterListener{
        void onAdFilter(List<AdBean> listAd, AdBean bean);
    }
}
