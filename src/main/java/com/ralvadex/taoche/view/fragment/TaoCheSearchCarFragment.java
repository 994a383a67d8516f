/*
 * Shows a paged list of used cars for a keyword search, with city and sort controls. Callers start
 * a search through searchWithOptions; doSearch stores keyword, page, city and sort in fields,
 * sends the request through SearchPresenter and reports an analytics event. Results arrive in
 * onRequestSuccess, which either shows the empty state with its own header or replaces or appends
 * the list items and advances pageIndex. Load-more, retry, sort selection and city-change events
 * all call doSearch again with the stored fields. searchRequest is created only in onViewCreated,
 * and doSearch silently does nothing before then.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.RequestListener;
import app.util.SearchPresenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.UsedCarItemListener;
import com.ralvadex.taoche.adapter.SearchSortAdapter;
import com.ralvadex.taoche.adapter.TaoCheSearchCarAdapter;
import com.ralvadex.taoche.bean.CityInfoBean;
import com.ralvadex.taoche.bean.DefSortDatra;
import com.ralvadex.taoche.bean.SearchResultModel;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.widget.popupwindow.SortPopupWindow;
import com.ralvadex.taoche.widget.supperadapter.HeaderAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sudi.route.annotation.IntentParam;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaoCheSearchCarFragment extends BPBaseFragment implements RequestListener, View.OnClickListener, Loading.ReloadListener, UsedCarItemListener, SortPopupWindow.DismissCallback, SortPopupWindow.SortSelectListener, OnRefreshLoadmoreListener {

    private static final String SELECT_CITY_KEY = "search_key_select_city";
    /**
     * Tag sent with every search request; onRequestSuccess switches on it to choose how to handle
     * the result.
     */
    private static final String SEARCH_TAG = "SEARCH_USED_CAR";
    /**
     * The string form of each sort id becomes an id in sortList, and onSortSelected parses the
     * chosen id back to an int before passing it to doSearch.
     */
    private static final int SORT_COMPREHENSIVE = 0;
    private static final int SORT_PRICE_ASC = 1;
    private static final int SORT_MILEAGE_ASC = 2;
    private static final int SORT_AGE_ASC = 3;

    /**
     * Filled from the fragment arguments, both in onCreate and by the param injector;
     * searchWithOptions overwrites searchId for later requests.
     */
    @IntentParam(value = "searchId")
    public String searchId;
    @IntentParam(value = "searchType")
    public String searchType;

    @BindView(R.id.rv_used_car)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content)
    ViewGroup flContent;
    @BindView(R.id.search_container_smart)
    BPRefreshLayout refreshLayout;
    @BindView(R.id.rl_header)
    View rlEmptyHeader;
    @BindView(R.id.tv_city)
    TextView tvEmptyCity;
    @BindView(R.id.iv_filter)
    View ivEmptyFilter;
    @BindView(R.id.view_shadow)
    View mShadowView;

    /**
     * Created in onViewCreated; while it is null, doSearch returns without sending anything.
     */
    private SearchPresenter searchRequest;
    private TaoCheSearchCarAdapter adapter;
    /**
     * Last keyword passed to doSearch; searchWithOptions ignores a call with the same keyword, and
     * load-more, retry, sort and city changes resend it.
     */
    private String keyword;
    /**
     * Page to request next. doSearch sets it, and a successful page with items increments it. For
     * example, a first search sets 1, its result makes it 2, and onLoadmore then requests page 2.
     */
    private int pageIndex = 1;
    private Unbinder unbinder;
    /**
     * True only for pages after the first while the adapter still reports that it can load more;
     * sent to the server as 1 or 0.
     */
    private boolean showRelation;

    private Loading loading;
    private SortPopupWindow sortPopup;
    private View filterView;
    private View headerView;
    private TextView cityView;

    /**
     * Options for the sort popup, filled by initSortList with ids "0" to "3".
     */
    private List<SearchSortAdapter.SortItem> sortList = new ArrayList<>();
    /**
     * City, keyword type and sort of the current search, stored by doSearch or searchWithOptions
     * and reused by later requests.
     */
    private String cityId;
    private int keywordType;
    private int sortType;

    public TaoCheSearchCarFragment() {
        setPtitle("sousuoershouche");
    }

    /**
     * Stores both ids under the same keys that onCreate and the param injector read back.
     */
    public static BPBaseFragment newInstance(String searchId,String searchType) {
        TaoCheSearchCarFragment fragment = new TaoCheSearchCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchId",searchId);
        bundle.putString("searchType",searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was created without arguments; the fields
        // then keep their current values.
        Bundle bundle = getArguments();
        if (bundle != null){
            searchId = bundle.getString("searchId");
            searchType = bundle.getString("searchType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.taoche_fragment_used_car, container, false);
    }

    /**
     * Binds the annotated view fields to the inflated layout; the returned Unbinder is released in
     * onDestroyView.
     */
    public View inflateView(LayoutInflater inflater, @LayoutRes int resource, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(resource, root, attachToRoot);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister call in onDestroy. The init calls that follow need the bound
        // views, so binding in onCreateView must already have happened.
        EventBus.getDefault().register(this);
        initLoading();
        initSortList();
        initHeader();
        initRefresh();
        searchRequest = new SearchPresenter(this);
    }

    private void initLoading() {
        // The loading overlay covers flContent and shows the start, empty, error and success
        // states over the list.
        loading = Loading.create(getParentActivity(), flContent);
        loading.setReloadListener(this);
    }

    private void initSortList() {
        sortList.add(new DefSortDatra(String.valueOf(SORT_COMPREHENSIVE), "综合"));
        sortList.add(new DefSortDatra(String.valueOf(SORT_PRICE_ASC), "低价优先"));
        sortList.add(new DefSortDatra(String.valueOf(SORT_MILEAGE_ASC), "里程最低"));
        sortList.add(new DefSortDatra(String.valueOf(SORT_AGE_ASC), "车龄最短"));
    }

    private void initRefresh() {
        refreshLayout.init();
        // Pull-to-refresh is turned off, so paging is driven only by the load-more listener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * The list header carries a city label and a filter button. The empty-state header
     * rlEmptyHeader has its own copies, and onClick handles all four. The empty header starts
     * hidden, and both city labels start with the provider's current city.
     */
    private void initHeader() {
        headerView = ResourceUtils2.inflate(R.layout.taoche_used_car_header);
        cityView = (TextView) headerView.findViewById(R.id.tv_city);
        filterView = headerView.findViewById(R.id.iv_filter);
        cityView.setOnClickListener(this);
        filterView.setOnClickListener(this);
        tvEmptyCity.setOnClickListener(this);
        ivEmptyFilter.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new TaoCheSearchCarAdapter(getContext());
        ((HeaderAdapter) adapter).addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        setEmptyHeaderVisibility(View.GONE);
        showCity(EsValueProvider.getCityName());
        adapter.setItemClickListener(this);
    }

    /**
     * Keeps the list header's city label and the empty header's city label showing the same text.
     */
    private void showCity(String city) {
        cityView.setText(city);
        tvEmptyCity.setText(city);
    }

    // isInit 为 true 时使用默认城市与排序
    public void searchWithOptions(String keyword, boolean isInit, int keywordType, String searchId) {
        // Repeating the last keyword returns early, so the same query is not sent again with its
        // paging reset to 1.
        if (keyword.equals(this.keyword)) {
            return;
        }

        this.keywordType = keywordType;
        this.searchId = searchId;
        // Keeps the last chosen city unless isInit is set or no city was chosen yet; otherwise it
        // uses the provider's current city.
        String esValue = !isInit && !StringUtils.isEmpty(cityId) ? cityId : EsValueProvider.getCityId();
        // isInit forces the default sort 0; otherwise the previous sort is kept.
        int sortType = (isInit || this.sortType == 0) ? 0 : this.sortType;
        doSearch(keyword, 1, esValue, sortType);
    }

    /**
     * Returns with nothing changed if the presenter is missing or the keyword is empty. Otherwise
     * it stores every parameter before sending, so that onRequestStart, onRequestSuccess and
     * onLoadmore see the page now being loaded, and it then reports a search event.
     */
    private void doSearch(String keyword, int pageIndex, String cityId, int sortType) {
        if (searchRequest == null || StringUtils.isEmpty(keyword)) {
            return;
        }
        // Example: page 1 always gives false; page 2 while adapter.canLoadMore() is true gives
        // true.
        showRelation = pageIndex != 1 && adapter.canLoadMore();
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.cityId = cityId;
        this.sortType = sortType;
        searchRequest.newSearch(SEARCH_TAG, this)
                .setKeyword(keyword)
                .setPageIndex(pageIndex)
                .setChannelId(6)
                .setCityId(cityId)
                .setSearchId(searchId)
                .setSortType(sortType)
                .setShowRelation(showRelation ? 1 : 0)
                .send();
        // Any failure in the analytics report is caught and printed, so it cannot affect the
        // search already sent.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("srh_type", "second");
            map.put("srh_keyword_type", keywordType);
            map.put("search_id", searchId);
            map.put("page_index", pageIndex);
            map.put("srh_keyword", keyword);
            Eventor.report(Eventor.Type.SR, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    @Override
    public void onRequestStart(String tag) {
        // The full loading state appears only for page 1; later pages show only the load-more
        // footer.
        if (loading != null && pageIndex == 1) {
            loading.showStatus(Loading.Status.START);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object o) {
        // Views are cleared in onDestroyView and loading in onDestroy, so a result that arrives
        // after either is dropped.
        if (refreshLayout == null || loading == null) {
            return;
        }
        switch (tag) {
            case SEARCH_TAG:
                SearchResultModel model = (SearchResultModel) o;
                // A null model, or an empty first page, shows the empty state. An empty later page
                // falls through to the else branch, keeps the current items and ends the load-more
                // spinner.
                if (model == null || (pageIndex == 1 && CollectionUtils.isCollectionEmpty((Collection) model.list))) {
                    showEmpty();
                } else {
                    setEmptyHeaderVisibility(View.GONE);
                    if (!CollectionUtils.isCollectionEmpty((Collection) model.list)) {
                        // Page 1 replaces the list; later pages append to it.
                        if (pageIndex == 1) {
                            adapter.setItems(model.list);
                        } else {
                            adapter.addItems(model.list);
                        }
                        if (model.list.size() > 0) {
                            // Advancing here makes the next onLoadmore request the following page.
                            pageIndex++;
                            refreshLayout.setLoadmoreFinished(false);
                        } else {
                            refreshLayout.setLoadmoreFinished(true);
                        }

                    }
                    showLoadSuccess();
                }
                break;
        }

    }

    /**
     * Ends the load-more spinner and switches the overlay to its success state.
     */
    private void showLoadSuccess() {
        refreshLayout.finishLoadmore();
        loading.showStatus(Loading.Status.SUCCESS);
    }

    /**
     * Receives posted Message events on the main thread. Only what == 1004 is handled: it updates
     * both city labels and restarts at page 1 in the provider's current city, keeping the keyword
     * and sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncCityChanged(Message msg) {
        if (msg.what == 1004) {
            showCity(EsValueProvider.getCityName());
            doSearch(keyword, 1, EsValueProvider.getCityId(), sortType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loading = null;
        EventBus.getDefault().unregister(this);
    }

    private void showEmpty() {
        setEmptyHeaderVisibility(View.VISIBLE);
        // The overlay shows the empty-result tip while the empty header stays visible above it, so
        // city and filter remain usable.
        if (loading != null) loading.showStatus(Loading.Status.EMPTY, getString(R.string.taoche_used_car_empty_tips), null);
    }

    /**
     * Shows or hides the empty header and moves the shadow to match: topMargin 0 when the header
     * is visible, 44 dp converted to pixels when it is hidden.
     */
    private void setEmptyHeaderVisibility(int visibility) {
        rlEmptyHeader.setVisibility(visibility);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowView.getLayoutParams();
        params.topMargin = (visibility == View.VISIBLE ? 0 : ResourceUtils2.dpToPx(44.0F));
        mShadowView.setLayoutParams(params);
    }

    @Override
    public void onRequestFail(String tag, Throwable e) {
        // The full error state with a retry button appears only for page 1; tapping retry calls
        // reload. A failed later page only ends the load-more spinner.
        if (loading != null && pageIndex == 1) {
            loading.showStatus(Loading.Status.ERROR, ResourceUtils2.getString(R.string.taoche_net_error_tip), ResourceUtils2.getString(R.string.taoche_error_btn_retry));
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Restarts at page 1 with the stored keyword, city and sort.
     */
    @Override
    public void reload(Loading.Status status) {
        doSearch(keyword, 1, cityId, sortType);
    }

    /**
     * pageIndex was already advanced by the last successful page, so this requests the next one.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        doSearch(keyword, pageIndex, cityId, sortType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        // Either city label, in the list header or the empty header, opens the city chooser.
        if (v == cityView || v == tvEmptyCity) {
            RouterUtils.chooseCity(getActivity(), new RouterUtils.CityChooseCallback() {
                @Override
                public void onCityChosen(CityInfoBean cityInfo) {
                }
            });

        } else if (v == filterView || v == ivEmptyFilter) {
            // The popup is built on the first tap and then reused; this fragment receives both the
            // sort selection and the dismissal.
            if (sortPopup == null) {
                sortPopup = new SortPopupWindow.Builder(getContext())
                        .setSortList(sortList)
                        .setSelectListener(this)
                        .build();
                sortPopup.setDismissCallback(this);
            }
            // Anchors the popup under whichever header is showing: the empty header when results
            // are empty, otherwise the list header.
            if (rlEmptyHeader.getVisibility() == View.VISIBLE) {
                sortPopup.showAsDropDown(rlEmptyHeader);
            } else {
                sortPopup.showAsDropDown(headerView);
            }
            showShadow();
        }
    }


    @Override
    public void onSortSelected(String sortId) {
        // sortId is one of the sortList ids "0" to "3". A new sort restarts at page 1 with the
        // same keyword and city.
        doSearch(keyword, 1, cityId, Integer.parseInt(sortId));
    }

    @Override
    public void onCarClick(int adapterPosition, TaoCheUsedCarListBean bean) {
        HashMap map = new HashMap<>();
        map.put("srh_type",searchType);
        map.put("search_id",searchId);
        map.put("srh_keyword",keyword);
        new EventTracker.Builder().setType(Eventor.Type.SC).setCtId("" + bean.uCarId).setRegion("ershouchejieguo").setExtras(map).setDType("second").setPos("" + (adapterPosition + 1)).build().track();
        TaoCheJumpUtils.openTradeDetailFromCar(getActivity(), com.ralvadex.taoche.utils.StringUtils.nullToEmpty(bean.uCarId), bean);
    }

    /**
     * Fades the shadow in from alpha 0 to 1 over 200 ms, making it visible at the start so the
     * fade can be seen.
     */
    private void showShadow() {
        ObjectAnimator shadowAnimator = ObjectAnimator.ofFloat(mShadowView, "alpha", 0.0f, 1f)
                .setDuration(200);
        shadowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mShadowView.setVisibility(View.VISIBLE);
            }
        });
        shadowAnimator.start();
    }

    /**
     * Fades the shadow out over 200 ms and sets it to GONE once the animation ends.
     */
    private void hideShadow() {
        ObjectAnimator shadowAnimator = ObjectAnimator.ofFloat(mShadowView, "alpha", 1f, 0.0f)
                .setDuration(200);
        shadowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                mShadowView.setVisibility(View.GONE);
            }
        });
        shadowAnimator.start();
    }

    @Override
    public void onDismissed() {
        // Hides the shadow when the sort popup is dismissed.
        if (sortPopup != null) {
            hideShadow();
        }
    }
}
