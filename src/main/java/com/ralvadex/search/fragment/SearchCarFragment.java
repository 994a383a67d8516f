/*
 * Shows car search results for a keyword as a paged list under a filter header for sort, price,
 * level and fuel. updateSearch, the header callbacks, reload and load-more all go through
 * loadPage. loadPage reports the query for tracking and sends a request whose parameters
 * fetchSearch also stores in fields, so later pages reuse the last filters. The success and
 * failure callbacks fill or extend the adapter and drive the Loading overlay through
 * showLoadStatus codes 1 (start), 2 (success) and 3 (error). Views are bound in onCreateView and
 * set to null when onDestroyView unbinds them.
 */
package com.ralvadex.search.fragment;

import app.util.LocationManager2;
import app.util.SearchRequester;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.ApiStatus;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchCarAdapter;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.view.SearchCarHeaderView;
import com.ralvadex.search.widget.NoLastDividerDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SearchCarFragment extends BaseSearchFragment implements Loading.ReloadListener,
        SearchCarAdapter.OnCarClickListener, SearchCarHeaderView.HeaderCallback,
        OnRefreshLoadmoreListener {

    @BindView(R.id.search_type)
    RecyclerView searchType;
    @BindView(R.id.search_container_smart)
    BPRefreshLayout searchContainerSmart;
    Unbinder unbinder;
    @BindView(R.id.ll_bottom)
    ViewGroup llBottom;
    @BindView(R.id.search_car_header)
    SearchCarHeaderView mHeader;
    @BindView(R.id.view_shadow)
    View mViewShadow;

    private String keyword = "";
    /**
     * Current page, counted from 1. Load-more increments it, a failed later page steps it back,
     * and onRequestSuccess branches on whether it is 1.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * The tab and event from the last updateSearch call, used only for tracking; -1 until
     * updateSearch runs.
     */
    private int filterId = -1;
    private String filterKey;

    private LinearLayoutManager layoutManager;
    private SearchCarAdapter adapter;
    private ExposuredScrollListener scrollListener;
    private Loading loading;

    /**
     * Current filter values: fetchSearch overwrites them on every request, and load-more and
     * reload reuse them.
     */
    private String priceRange = "0-0";
    private int levelIndex = 1;
    private int fuelIndex = 1;
    private int sortIndex = 1;

    /**
     * True from a new search until its first success or error; while it is true, a start status
     * hides the header.
     */
    private boolean headerVisible = true;

    private static final String PROPERTY_ALPHA = "alpha";
    private static final int ANIMATION_DURATION = 200;

    public SearchCarFragment() {
        super();
        setPtitle(SearchFragmentEvent.getValueByKey(SearchCarFragment.class.getSimpleName()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The tab and event are stored on every call, but page 1 is requested only when forced or when
     * the keyword differs. A repeat call with the same keyword and forceRefresh false sends
     * nothing, and the current filters are kept across keyword changes.
     */
    public void updateSearch(String searchKey, boolean forceRefresh, int currentTab, String event) {
        filterKey = event;
        filterId = currentTab;
        if (forceRefresh) {
            keyword = searchKey;
            page = 1;
            headerVisible = true;
            loadPage(page, true, sortIndex, fuelIndex, levelIndex, priceRange);
            showLoadStatus(1);
        } else if (!keyword.equals(searchKey)) {
            keyword = searchKey;
            page = 1;
            headerVisible = true;
            loadPage(page, true, sortIndex, fuelIndex, levelIndex, priceRange);
            showLoadStatus(1);
        }
    }

    public void reportSearch(String keyword, int filterId, int page, String filterKey) {
        SearchEventTracker.sendSearchResult("car", keyword, filterId, page, filterKey);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loading = Loading.create(getParentActivity(), llBottom);
        loading.setReloadListener(this);

        initRecyclerView();
        setupRefresh();
    }

    /**
     * Pull-to-refresh and load-more are both disabled here. Only onRequestSuccess turns load-more
     * on, and onRefresh has an empty body.
     */
    private void setupRefresh() {
        searchContainerSmart.autoRefresh();
        searchContainerSmart.setEnableRefresh(false);
        searchContainerSmart.setEnableLoadmore(false);
        searchContainerSmart.setOnRefreshLoadmoreListener(this);
    }

    /**
     * Does nothing while presenter is null. The page number is also passed to tracking.
     */
    private void loadPage(int page, boolean scrollToTop, int sortIndex, int fuelIndex, int levelIndex, String priceRange) {
        if (presenter != null) {
            reportSearch(keyword, filterId, page, filterKey);
            fetchSearch(keyword, page, sortIndex, fuelIndex, levelIndex, priceRange);
            if (scrollToTop) {
                searchType.scrollToPosition(0);
            }
        }
    }

    /**
     * Every parameter is stored before the request is built, so calls that pass no explicit
     * filters reuse them. For example, after onSortChanged("3") sortIndex is 3, and the next
     * onLoadmore asks for page 2 sorted by 3. The presenter must be the SearchRequester from
     * createPresenter.
     */
    private void fetchSearch(String keyword, int page, int sortIndex, int fuelIndex, int levelIndex, String
            priceRange) {
        this.keyword = keyword;
        this.page = page;
        this.sortIndex = sortIndex;
        this.priceRange = priceRange;
        this.levelIndex = levelIndex;
        this.fuelIndex = fuelIndex;
        ((SearchRequester) presenter).newParamsBuilder("0004", this)
                        .setKeyword(this.keyword)
                        .setPageIndex(this.page)
                        .setCorrection(1)
                        .setCityId(LocationManager2.getCityId())
                        .setSort(this.sortIndex)
                        .setType(SearchRequester.SearchTypes.TYPE_3).setSearchId("car")
                        .setOil(this.fuelIndex)
                        .setLevel(this.levelIndex)
                        .setPrice(this.priceRange)
                        .execute();
    }

    /**
     * Called when a response has no cars and the adapter is empty too.
     */
    public void showEmpty() {
        loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关车型", null);
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false);
        searchType.addItemDecoration(new NoLastDividerDecoration(getContext(), 0, 1,
                ResourceUtils2.getColor(R.color.search_c_E6E6E6), 1, ResourceUtils2.dpToPx(20.0F),
                ResourceUtils2.dpToPx(20.0F)));
        searchType.setLayoutManager(layoutManager);
        adapter = new SearchCarAdapter(getParentActivity());
        // The header reports popups and filter changes through the HeaderCallback methods below,
        // and the adapter reports taps through onCarClick.
        mHeader.setCallback(this);
        adapter.setOnCarClickListener(this);
        searchType.setAdapter(adapter);
    }

    public void showLoadStatus(int status) {
        // Does nothing once the activity is gone or finishing. If loading is null it is created
        // only while llBottom is still bound; otherwise the status is dropped.
        if (getParentActivity() == null || getParentActivity().isFinishing()) {
            return;
        }
        if (loading == null) {
            if (llBottom != null) {
                loading = Loading.create(getParentActivity(), llBottom);
                applyLoadStatus(status);
            }
        } else {
            applyLoadStatus(status);
        }
    }

    public void applyLoadStatus(int status) {
        // the header is hidden while loading until the first success or error
        if (headerVisible) {
            mHeader.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            headerVisible = status != 2 && status != 3;
        }
        // Trace: a new search sends status 1, so the header is hidden and headerVisible stays
        // true. Status 2 shows the header and sets headerVisible to false, so a later filter
        // change (status 1) leaves the header on screen. Codes other than 1 to 3 set no overlay
        // state.
        if (status == 1) {
            loading.showStatus(Loading.Status.START);
        } else if (status == 2) {
            loading.showStatus(Loading.Status.SUCCESS);
        } else if (status == 3) {
            loading.showStatus(Loading.Status.ERROR);
        }
    }

    public SearchRequester newRequester() {
        return new SearchRequester();
    }

    @Override
    public com.ralvadex.search.common.BasePresenter createPresenter() {
        return newRequester();
    }

    @Override
    public Object getPresenter() {
        return newRequester();
    }


    @Override
    public void onRequestStart(String event) {

    }

    @Override
    public void onRequestSuccess(String event, Object object) {
        SearchResultBean result = (SearchResultBean) object;
        // Returns before any view is touched once unbind has cleared the fields after
        // onDestroyView.
        if (searchContainerSmart == null) return;

        // Later pages append only non-empty batches. Page 1 shows the content, passes the filter
        // data to the header and replaces the adapter's cars.
        if (page > 1) {
            if (result.carData != null && result.carData.size() > 0) {
                adapter.addCars(result.carData);
            }
        } else if (page == 1) {
            showLoadStatus(2);
            mHeader.setData(result.carFilter);
            adapter.setRefInfo("car", keyword, result.words);
            adapter.setCars(result.carData);
        }

        if (!CollectionUtils.isCollectionEmpty(result.carData)) {
            if (result.carData.size() < pageSize) {
                searchContainerSmart.setEnableLoadmore(true);
            } else {
                searchContainerSmart.setEnableLoadmore(true);
            }
        } else if (adapter.getCarCount() == 0) {
            showEmpty();
            searchContainerSmart.setEnableLoadmore(false);
        }
        // The load-more spinner is stopped on every path that gets this far.
        searchContainerSmart.finishLoadmore();
        startStatisticUiTime(ApiStatus.API_SUCCESS);

        // The exposure listener is created once, on the first success, with the keyword current at
        // that time.
        if (scrollListener == null) {
            scrollListener = new ExposuredScrollListener(adapter, layoutManager, keyword, "car");
            bindExposureListener(searchType, scrollListener);
        }
    }

    @Override
    public void onRequestFail(String event, Throwable msg) {
        // Only a failed first page shows the error overlay. A failed later page ends the
        // spinner and steps the page back so that it is requested again.
        if (page == 1) {
            showLoadStatus(3);
        } else if (page > 1) {
            // Example: load-more for page 3 fails, page drops to 2, and the next onLoadmore asks
            // for page 3 again.
            page = page - 1;
        }
        searchContainerSmart.finishLoadmore();
        startStatisticUiTime(ApiStatus.API_ERROR);
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Popups are dismissed before unbind, because unbind sets mHeader to null.
        mHeader.dismissPopups();
        unbinder.unbind();
    }

    @Override
    public void onCarClick(SearchCarBean carBean) {
        if (isActivityAlive()) {
            // Passes the car's serial id as a string, together with serialName; the tap is ignored
            // once the activity is no longer alive.
            ModuleRouter.openSummarize(getParentActivity(), String.valueOf(carBean.getSerialId()), carBean.serialName);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests the next page with the stored filters and without scrolling, so the new rows
        // are appended below the current position.
        page = page + 1;
        loadPage(page, false, sortIndex, fuelIndex, levelIndex, priceRange);
    }

    @Override
    public void reload(Loading.Status status) {
        // Retries from page 1 with the stored filters after the overlay's reload action.
        showLoadStatus(1);
        page = 1;
        loadPage(page, false, sortIndex, fuelIndex, levelIndex, priceRange);
    }

    @Override
    public void showPopup(PopupWindow popupWindow) {
        if (isActivityAlive()) {
            // The popup is anchored below the header, and the shadow fades in until
            // onPopupDismissed fades it out.
            popupWindow.showAsDropDown(mHeader);
            showShadow();
        }
    }

    @Override
    public void onPopupDismissed() {
        hideShadow();
    }

    @Override
    public void onSortChanged(String type) {
        showLoadStatus(1);
        // Integer.valueOf throws NumberFormatException for a non-numeric type. Every filter change
        // restarts at page 1 and scrolls to the top.
        loadPage(1, true, Integer.valueOf(type), fuelIndex, levelIndex, priceRange);
    }

    @Override
    public void onPriceSelected(String priceRange) {
        showLoadStatus(1);
        loadPage(1, true, sortIndex, fuelIndex, levelIndex, priceRange);
    }

    @Override
    public void onLevelSelected(String level) {
        showLoadStatus(1);
        // Level and fuel codes are parsed the same way, so non-numeric values throw.
        loadPage(1, true, sortIndex, fuelIndex, Integer.valueOf(level), priceRange);
    }

    @Override
    public void onFuelSelected(String fuel) {
        showLoadStatus(1);
        loadPage(1, true, sortIndex, Integer.valueOf(fuel), levelIndex, priceRange);
    }

    private void showShadow() {
        // The shadow becomes VISIBLE as the fade-in starts, so it is on screen for the whole 200
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mViewShadow, PROPERTY_ALPHA, 0.0f, 1.0f)
                .setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mViewShadow.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    private void hideShadow() {
        // Visibility changes to GONE only after the fade-out ends, so the shadow stays visible
        // while its alpha drops to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mViewShadow, PROPERTY_ALPHA, 1.0f, 0.0f)
                .setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                mViewShadow.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
