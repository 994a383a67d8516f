/*
 * Loads search suggestions for the search tab activity. Autocomplete and browsing lists pass
 * straight through to the model. The hot-word panel is built by zipping three sources into one map
 * keyed by category name: cached hot words, hot car words per category, and words from ad slots.
 * Category names come from categoryNames, indexed 0 to 4, and every map key and ad type is derived
 * from those indices. Each subscription is registered through addDisposable, and if the zipped
 * load fails, only the cached hot words are delivered.
 */
package app.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.search.SearchTabActivity;
import com.ralvadex.search.bean.BpAdBean;
import com.ralvadex.search.bean.SearchHotBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.model.HotSearchModel;
import com.ralvadex.search.utils.AdLoader;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

/**
 * 搜索页热词、联想词等数据的加载
 */

public class SearchSuggestPresenter extends BasePresenter<SearchTabActivity> {
    private HotSearchModel hotSearchModel = HotSearchModel.getInstance();
    /**
     * Index-to-name table: index 0 is the hot list and 1 to 4 are vehicle categories. An ad word's
     * type is its index plus one.
     */
    private SparseArray<String> categoryNames;

    public SearchSuggestPresenter(SearchTabActivity searchTabActivity) {
        super(searchTabActivity);

        // Always null here because the field has no initializer, so each presenter builds its own
        // table.
        if (null == categoryNames) {
            categoryNames =  new SparseArray<>();
            categoryNames.append(0, "hot");
            categoryNames.append(1, "car");
            categoryNames.append(2, "suv");
            categoryNames.append(3, "newEnergy");
            categoryNames.append(4, "mpv");
        }
    }

    /**
     * Returns the same SparseArray, not a copy, so changing it changes the keys every loader uses.
     */
    public SparseArray<String> getCategoryNames() {
        return categoryNames;
    }

    /**
     * Fallback path. It emits only the cached hot list, or an empty map when nothing is cached,
     * and reports errors to the listener's fail callback.
     */
    private Disposable subscribeCachedKeys(final String tag, final RequestListener<Map<String, List<BpAdBean>>> listener) {
        return fetchLocalHotKeys()
                .compose(RxSchedulers.<Map<String, List<BpAdBean>>>applySchedulers())
                .subscribe(new ResultCallback<Map<String, List<BpAdBean>>>() {
                    @Override
                    public void accept(Map<String, List<BpAdBean>> keywords) throws Exception {
                        listener.onRequestSuccess(tag, keywords);
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        listener.onRequestFail(tag, error);
                    }
                });
    }

    public void loadThinkList(final String tag,
                              final RequestListener<List<String>> listener, String keyword) {
        // Passes tag, listener, keyword in that order, while loadUsedCarThinkList passes keyword
        // and tag in the opposite order to its model call.
        addDisposable(hotSearchModel.getthinklist(tag, listener, keyword));
    }

    public void loadUsedCarThinkList(final String tag, final RequestListener<List<String>> listener, final String keyword) {
        addDisposable(hotSearchModel.getUsedCarThinkList(keyword, listener, tag));
    }

    public void loadPeopleScanList(final String tag,
                                   final RequestListener<List<String>> listener, String cityId) {
        addDisposable(hotSearchModel.getpeoplescanlist(tag, listener, cityId));
    }

    /**
     * Asks for the hot words and keeps them, comma-joined, under search_hot_key, where the local
     * cache and the search service read them; then loads every category as loadHotWords does,
     * also when the request fails.
     */
    public void refreshHotWords(final String tag, final RequestListener<Map<String, List<BpAdBean>>> listener) {
        addDisposable(hotSearchModel.getHotWords()
                .compose(RxSchedulers.<HttpResult<SearchHotBean>>applySchedulers())
                .subscribe(result -> {
                    // The cache is overwritten only when the reply has a non-empty list, so an
                    // empty or missing list keeps the previous words.
                    if (result.data != null && !CollectionUtils.isCollectionEmpty(result.data.list)) {
                        KeyValueStore.getDefaultInstance().putString("search_hot_key", TextUtils.join(",", result.data.list));
                    }
                    // Runs after the cache write, so fetchLocalHotKeys reads the new words.
                    loadHotWords(tag, listener);
                }, error -> loadHotWords(tag, listener)));
    }

    public void loadHotWords(final String tag, final RequestListener<Map<String, List<BpAdBean>>> listener) {
        Observable<Map<String, List<BpAdBean>>> localHot = fetchLocalHotKeys();
        Observable<Map<String, List<BpAdBean>>> hotCar = fetchHotCarWords();
        Observable<Map<String, List<BpAdBean>>> adKeywords = fetchAdKeywords();

        // zip combines the first emission of each source. An error in any source goes to the
        // fallback below. If a source completes without emitting, the zip completes with no result
        // and neither listener callback runs.
        addDisposable(Observable.zip(localHot, hotCar, adKeywords, new Function3<Map<String, List<BpAdBean>>, Map<String, List<BpAdBean>>, Map<String, List<BpAdBean>>, Map<String, List<BpAdBean>>>() {
            @Override
            public Map<String, List<BpAdBean>> apply(Map<String, List<BpAdBean>> v1,
                                                     Map<String, List<BpAdBean>> v2,
                                                     Map<String, List<BpAdBean>> v3) throws Exception {
                if (v1 == null && v2 == null && v3 == null)
                    return new HashMap<>();

                if (v1 == null && v2 == null) return v3;

                // With all three present, the maps are merged, and ad words are placed first in
                // categories 0 to 2.
                return mergeKeywordMaps(v1, v2, v3);
            }
        })
                .compose(RxSchedulers.<Map<String, List<BpAdBean>>>applySchedulers())
                .subscribe(new ResultCallback<Map<String, List<BpAdBean>>>() {
                    @Override
                    public void accept(Map<String, List<BpAdBean>> keywords) throws Exception {
                        listener.onRequestSuccess(tag, keywords);
                    }
                }, new ResultCallback<Throwable>() {
                    // The zip subscription has already terminated, so the fallback is registered
                    // as a new disposable.
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // 失败时退回到本地缓存的热搜
                        addDisposable(subscribeCachedKeys(tag, listener));
                    }
                }));
    }

    private Map<String, List<BpAdBean>> mergeKeywordMaps(Map<String, List<BpAdBean>> v1,
                                                         Map<String, List<BpAdBean>> v2,
                                                         Map<String, List<BpAdBean>> v3) {
        // Set when the ad map v3 has words in any of categories 0 to 2 (hot, car, suv); ad words
        // are merged in only in that case.
        boolean onlyLocal = (null != v3 &&
                (!CollectionUtils.isCollectionEmpty(v3.get(categoryNames.get(0)))
                        || !CollectionUtils.isCollectionEmpty(v3.get(categoryNames.get(1)))
                        || !CollectionUtils.isCollectionEmpty(v3.get(categoryNames.get(2)))));

        if (v1 == null) {
            // Without the cached map, the hot-car map serves as the base and is returned as is
            // when there are no ad words.
            return onlyLocal ? mergeTopKeywords(v2, v3) : v2;
        }

        if (v2 == null) {
            return onlyLocal ? mergeTopKeywords(v1, v3) : v1;
        }

        // fetchLocalHotKeys fills only key hot and fetchHotCarWords only keys 1 to 4, so putAll
        // combines them without overwriting. v1 itself is modified and returned.
        v1.putAll(v2);
        if (onlyLocal) return mergeTopKeywords(v1, v3);

        return v1;
    }

    /**
     * For categories 0 to 2, puts up to three ad words ahead of the existing words and caps each
     * list at nine. Example: 5 ad words and 8 base words give 3 + 8 = 11, cut to 9: the 3 ad
     * words, then the first 6 base words.
     */
    private Map<String, List<BpAdBean>> mergeTopKeywords(Map<String, List<BpAdBean>> base,
                                                         Map<String, List<BpAdBean>> top) {
        // Serves as both the number of categories merged and the number of ad words taken per
        // category; the cap is three times it.
        int TOP_NUM = 3;
        for (int i = 0; i < TOP_NUM; i++) {
            if (!CollectionUtils.isCollectionEmpty(top.get(categoryNames.get(i)))) {
                List<BpAdBean> tops = top.get(categoryNames.get(i));
                List<BpAdBean> mbp = base.get(categoryNames.get(i));
                if (CollectionUtils.isCollectionEmpty(mbp)) {
                    // Copied into a new ArrayList, so the stored list is independent of the ad
                    // map's list.
                    mbp = new ArrayList<>(tops.subList(0, Math.min(tops.size(), TOP_NUM)));
                } else {
                    // Inserts into the base map's own list in place.
                    mbp.addAll(0, tops.subList(0, Math.min(tops.size(), TOP_NUM)));
                }
                // 总数限制
                mbp = mbp.subList(0, Math.min(mbp.size(), TOP_NUM * 3));
                // The stored value is a subList view over mbp, not a copy.
                base.put(categoryNames.get(i), mbp);
            }
        }

        return base;
    }

    /**
     * 获取热门车型搜索词
     */
    private Observable<Map<String, List<BpAdBean>>> fetchHotCarWords() {
        // Emits one map with keys for categories 1 to 4, never hot, each holding a possibly empty
        // word list. A missing result or body gives an empty map instead.
        return hotSearchModel.getHotCarWord()
                .observeOn(IoScheduler.io())
                .flatMap(new Function<HttpResult<Map<String, String[]>>, ObservableSource<Map<String, List<BpAdBean>>>>() {

                    @Override
                    public ObservableSource<Map<String, List<BpAdBean>>> apply(HttpResult<Map<String, String[]>> result) throws Exception {
                        if (null == result || null == result.data) {
                            return Observable.just(new HashMap<String, List<BpAdBean>>());
                        }
                        Map<String, List<BpAdBean>> mapList = new HashMap<>();
                        for (int i = 1; i < 5; i++) {
                            // The body is read through a raw cast, so a value that is not a
                            // String[] throws ClassCastException and fails the zip.
                            String[] hotWords = (String[]) ((Map) result.data).get(categoryNames.get(i));
                            List<BpAdBean> bpAdBeans = new ArrayList<>();
                            if (!CollectionUtils.isArrayEmpty(hotWords)) {
                                for (String hotWord :
                                        hotWords) {
                                    BpAdBean bpAdBean = new BpAdBean();
                                    bpAdBean.word = hotWord;
                                    bpAdBeans.add(bpAdBean);
                                }
                            }
                            // An entry is put even when the array is missing or empty, so a
                            // non-null body always yields four keys.
                            mapList.put(categoryNames.get(i), bpAdBeans);
                        }

                        return Observable.just(mapList);
                    }
                });
    }

    /**
     * 获取本地缓存热搜
     */
    private Observable<Map<String, List<BpAdBean>>> fetchLocalHotKeys() {
        // Reads on the io scheduler: splits the cached comma list into words, wraps each word as a
        // BpAdBean and groups them under category hot.
        return Observable.just("search_hot_key")
                .observeOn(IoScheduler.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        String hotKeys = KeyValueStore.getDefaultInstance().getStringOrEmpty(s);
                        if (hotKeys != null && hotKeys.length() > 0) {
                            return Observable.fromArray(hotKeys.split(","));
                        }
                        // Nothing cached emits no words, yet toList still emits an empty list, so
                        // the source always produces exactly one map.
                        return Observable.empty();
                    }
                })
                .map(new Function<String, BpAdBean>() {
                    @Override
                    public BpAdBean apply(String bpAdBean) throws Exception {
                        BpAdBean bpAd = new BpAdBean();
                        bpAd.word = bpAdBean;
                        return bpAd;
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<BpAdBean>, ObservableSource<Map<String, List<BpAdBean>>>>() {
                    @Override
                    public ObservableSource<Map<String, List<BpAdBean>>> apply(List<BpAdBean> bpAdBeens) throws Exception {
                        // An empty word list becomes an empty map rather than a hot key holding an
                        // empty list.
                        if (!CollectionUtils.isCollectionEmpty(bpAdBeens)) {
                            Map<String, List<BpAdBean>> hotKeys = new HashMap<>();
                            hotKeys.put(categoryNames.get(0), bpAdBeens);
                            return Observable.just(hotKeys);
                        }
                        return Observable.just(new HashMap<String, List<BpAdBean>>());
                    }
                });
    }

    private Observable<Map<String, List<BpAdBean>>> fetchAdKeywords() {
        // Ad slot ids, which mapPidToIndex maps to categories 0, 1 and 2 in this order.
        int[] idsArray = new int[]{37724, 39201, 39208};

        return AdLoader.loadAds(idsArray)
                .observeOn(IoScheduler.io())
                .flatMap(new Function<List<AdBean>, ObservableSource<Map<String, List<BpAdBean>>>>() {
                    @Override
                    public ObservableSource<Map<String, List<BpAdBean>>> apply(List<AdBean> adBeen) throws Exception {
                        if (!CollectionUtils.isCollectionEmpty(adBeen)) {
                            Map<String, List<BpAdBean>> mapHot = new HashMap<>();
                            for (int i = 0; i < adBeen.size(); i++) {
                                AdBean adBean = adBeen.get(i);
                                String title = adBean.getTitle();
                                // Each ad's title holds its words separated by semicolons, and
                                // each word becomes one BpAdBean. Example: a title with two words
                                // from the slot of index 1 gives two beans of type 2 under car. A
                                // null title throws and fails the zip.
                                String[] words = title.split(";");
                                int index = mapPidToIndex(adBean);
                                // Ads from any other slot are skipped.
                                if (index == -1) continue;
                                List<BpAdBean> bpAdBeen = new ArrayList<>();
                                for (String word : words) {
                                    BpAdBean bpAdBean = new BpAdBean();
                                    bpAdBean.adBean = adBean;
                                    bpAdBean.word = word;
                                    // type从1开始, type-1 即 categoryNames 的下标
                                    bpAdBean.type = index + 1;
                                    bpAdBeen.add(bpAdBean);
                                }
                                // If two ads come from the same slot, the later one replaces the
                                // earlier under the same key.
                                mapHot.put(categoryNames.get(index), bpAdBeen);
                            }
                            return Observable.just(mapHot);
                        }

                        // No ads gives an empty map, which leaves onlyLocal false in
                        // mergeKeywordMaps.
                        return Observable.just(new HashMap<String, List<BpAdBean>>());
                    }
                });
    }

    /**
     * Returns the category index for an ad's pid, or -1 when the pid matches none of the three
     * slots.
     */
    private int mapPidToIndex(AdBean adBean) {
        int index = -1;
        switch (adBean.getPid()) {
            case 37724:
                index = 0;
                break;
            case 39201:
                index = 1;
                break;
            case 39208:
                index = 2;
                break;
            default:
                index = -1;
        }

        return index;
    }
}
