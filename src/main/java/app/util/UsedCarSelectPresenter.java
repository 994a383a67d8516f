/*
 * Holds the state of a used-car filter screen: the selected filters, the top list shown to the
 * user, a bottom list of suggestion entries, and a suggest bean. When no suggest bean is set, the
 * one cached in ResConfigManager is used. loadResConfig requests resource config with the listener
 * as callback. applyResponse unwraps CacheResult, then HttpResult, then TaoCheResBean, and stores
 * the suggest and clue lists in ResConfigManager. buildItems rebuilds the bottom list from the
 * filters and refills the top list as filters followed by bottom. Suggestion entries appear only
 * when exactly one filter of type 2 or type 6 is selected.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.taoche.bean.ClueInfoBean;
import com.ralvadex.taoche.bean.TaoCheCarParamBean;
import com.ralvadex.taoche.bean.TaoCheDeployBean;
import com.ralvadex.taoche.bean.TaoCheResBean;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.bean.TaoCheSingleLineBean;
import com.ralvadex.taoche.bean.TaoCheUsedSuggestBean;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UsedCarSelectPresenter extends BasePresenter<RequestListener> {

    private List<Object> topItems = new ArrayList<>();
    private ArrayList<TaoCheSelectBean> selectedFilters = new ArrayList<>();
    private List<Object> bottomItems = new ArrayList<>();
    private TaoCheUsedSuggestBean suggest;
    private String masterId;


    public UsedCarSelectPresenter(RequestListener view) {
        super(view);
    }

    public List<Object> getTopItems() {
        return topItems;
    }

    public void setTopItems(List<Object> topItems) {
        this.topItems = topItems;
    }

    public ArrayList<TaoCheSelectBean> getSelectedFilters() {
        // A null field yields a fresh list that is not stored, so changes made to it by callers
        // are lost.
        if(selectedFilters == null) {
            return new ArrayList<>();
        }
        return selectedFilters;
    }

    public void setSelectedFilters(ArrayList<TaoCheSelectBean> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public List<Object> getBottomItems() {
        if(bottomItems == null) {
            return new ArrayList<>();
        }
        return bottomItems;
    }

    public void setBottomItems(List<Object> bottomItems) {
        this.bottomItems = bottomItems;
    }

    public TaoCheUsedSuggestBean getSuggest() {
        if (suggest == null) {
            // Falls back to the suggest stored by applyResponse when none was set on this
            // presenter.
            return ResConfigManager.getInstance().getUsedSuggest();
        }
        return suggest;
    }

    public void setSuggest(TaoCheUsedSuggestBean suggest) {
        this.suggest = suggest;
    }

    /**
     * 请求推题资源数据
     */
    public void loadResConfig(String tag) {
        addDisposable(HomeTaoCheModel.getInstance().getTaoCheResConfig(tag, view));
    }


    public void applyResponse(Object object) {
        // Each layer is checked with instanceof; any mismatch or null data ends the method without
        // changing the cache.
        if (object != null && object instanceof CacheResult) {
            CacheResult cacheResult = (CacheResult) object;
            if (cacheResult.getData() != null && cacheResult.getData() instanceof HttpResult) {
                HttpResult httpResult = (HttpResult) cacheResult.getData();
                if (httpResult.data != null && httpResult.data instanceof TaoCheResBean) {
                    TaoCheResBean resBean = (TaoCheResBean) httpResult.data;
                    TaoCheUsedSuggestBean suggest = resBean.getUsedSuggest();
                    List<ClueInfoBean> usedCarLiz = resBean.getUsedCarLiz();
                    //更新推题缓存到内存中
                    if (suggest != null) {
                        // Only non-null parts replace the cached values, so a response without one
                        // keeps the previous one.
                        ResConfigManager.getInstance().setUsedSuggest(suggest);
                    }
                    if (usedCarLiz != null) {
                        ResConfigManager.getInstance().setClueInfoList(usedCarLiz);
                    }
                }
            }
        }
    }

    public List<Object> buildItems() {

        List<Object> top = getTopItems();
        ArrayList<TaoCheSelectBean> filters = getSelectedFilters();
        List<Object> bottom = getBottomItems();
        // Bottom is cleared first so repeated calls do not pile up entries. Top is reused and must
        // be non-null, since it has no null fallback.
        bottom.clear();

        //清空并从新设置bottom
        addMatchingDeploys(filters, bottom);

        //更新top、bottom
        top.clear();
        // The final order is the selected filters first, then any matching suggestion entries.
        top.addAll(filters);
        top.addAll(bottom);
        return getTopItems();
    }

    /**
     * 根据当前条件查找到能显示的推荐项。
     */
    private void addMatchingDeploys(ArrayList<TaoCheSelectBean> paramList, List<Object> entries) {
        // With a null list, bottom stays as cleared by buildItems.
        if (paramList == null || entries == null) {
            return;
        }

        // Suggestions apply only to a single selected filter; zero or several filters leave
        // entries empty.
        if (paramList.size() == 1) {
            TaoCheSelectBean selectBean = paramList.get(0);
            int selectType = selectBean.getType();
            String selectId = selectBean.getValue();
            List<TaoCheDeployBean> filterList;
            if (2 == selectType) {
                TaoCheUsedSuggestBean mSuggest = getSuggest();
                if (mSuggest != null && mSuggest.getPrice() != null && mSuggest.getPrice().size() > 0) {
                    filterList = mSuggest.getPrice();
                    for (int i = 0; i < filterList.size(); i++) {
                        TaoCheDeployBean deployBean = filterList.get(i);
                        if (deployBean != null) {
                            String priceId = deployBean.getType();
                            // "50-99999" is rewritten to "50-51" on both sides before comparing,
                            // so either spelling matches the other. For example, a selected
                            // "50-99999" matches a deploy typed "50-51".
                            if ("50-99999".equalsIgnoreCase(priceId)) {
                                priceId = "50-51";
                            }
                            if ("50-99999".equalsIgnoreCase(selectId)) {
                                selectId = "50-51";
                            }
                            // nullToEmpty avoids a null receiver for selectId. The comparison
                            // ignores case, and a null priceId never matches.
                            if (StringUtils.nullToEmpty(selectId).equalsIgnoreCase(priceId)) {
                                List<TaoCheCarParamBean> singleBeans = deployBean.getList();
                                if (singleBeans != null) {
                                    // Each matching deploy adds a new TaoCheSingleLineBean
                                    // followed by its param beans. If several deploys share the
                                    // type, each match adds its own pair.
                                    entries.add(new TaoCheSingleLineBean());
                                    entries.addAll(singleBeans);
                                }
                            }
                        }
                    }
                }
            } else if (6 == selectType) {
                TaoCheUsedSuggestBean mSuggest = getSuggest();
                if (mSuggest != null && mSuggest.getCarlevelid() != null && mSuggest.getCarlevelid().size() > 0) {
                    filterList = mSuggest.getCarlevelid();
                    for (int i = 0; i < filterList.size(); i++) {
                        TaoCheDeployBean deployBean = filterList.get(i);
                        if (deployBean != null) {
                            String carlevelid = deployBean.getType();
                            // Type 6 filters are matched against the suggest's carlevelid deploys
                            // without any value rewriting.
                            if (StringUtils.nullToEmpty(selectId).equalsIgnoreCase(carlevelid)) {
                                List<TaoCheCarParamBean> singleBeans = deployBean.getList();
                                if (singleBeans != null) {
                                    entries.add(new TaoCheSingleLineBean());
                                    entries.addAll(singleBeans);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            entries.clear();
        }
    }

    /**
     * Joins two values with a comma and skips empty ones. For example, ("a","b") gives "a,b",
     * ("a",null) gives "a", (null,"b") gives "b", and two empty values give "".
     */
    public String joinValues(String before, String later) {
        if (TextUtils.isEmpty(before)) {
            return StringUtils.nullToEmpty(later);
        } else if (TextUtils.isEmpty(later)) {
            return before;
        } else {
            return before + "," + later;
        }
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getMasterId() {
        return this.masterId;
    }
}
