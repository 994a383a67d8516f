/*
 * Shows video search results in a paged RecyclerView, with a sort and filter header, a loading
 * overlay and a load-more footer. A search call or a header action resets paging and calls
 * loadPage. loadPage records the parameters in fields and sends a request tagged "0004" through
 * the SearchRequester presenter. onRequestSuccess and onRequestFail then fill or extend the
 * adapter, switch load-more and drive the overlay through updateLoadState. Follow replies carry
 * tags starting "0005" with an item position and update that item's follow flags. The keyword,
 * page, orderType and filterType fields are shared by these steps, so each reply is read against
 * the last issued parameters.
 */
package com.ralvadex.search.fragment;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.LocationManager2;
import app.util.SearchRequester;

import com.ralvadex.libcommon.ApiStatus;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchInformationAdapter;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.bean.SearchResltGZBean;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.view.SearchVideoHeaderView;
import com.ralvadex.search.view.SortPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;

public class SearchVideoFragment extends BaseSearchFragment implements Loading.ReloadListener, SearchInformationAdapter.OnItemActionListener, SearchVideoHeaderView.OnHeaderActionListener, OnRefreshLoadmoreListener {
    /**
     * Created after the first successful search reply and bound to the list only while null, so
     * exposure tracking is attached once per fragment instance.
     */
    private ExposuredScrollListener exposureListener;
    @BindView(R.id.search_video)
    RecyclerView searchVideo;
    @BindView(R.id.search_container_smart)
    BPRefreshLayout searchContainerSmart;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private Loading loading;
    /**
     * Starts empty so the keyword comparison in search never runs on null.
     */
    private String keyword = "";
    private String sourceTag;
    /**
     * One-based page index; onLoadmore raises it before requesting, and onRequestFail lowers it
     * again when a later page fails.
     */
    private int page = 1;
    /**
     * Compared with the size of each returned page in onRequestSuccess.
     */
    private int pageSize = 20;
    /**
     * Stays -1 until search supplies a category; it is only passed on to reportSearch.
     */
    private int categoryId = -1;
    private SearchInformationAdapter adapter;
    private static final String VIDEO_TYPE = "video";
    private static final int ANIMATION_DURATION = 200;
    private static final String ALPHA_PROPERTY = "alpha";
    @BindView(R.id.view_header)
    SearchVideoHeaderView mHeader;
    @BindView(R.id.view_shadow)
    View mViewShadow;
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    /**
     * While true, setLoadStatus hides the header during loading and shows it on success or error.
     * After the first success or error it turns false, so later status changes leave the header
     * alone until a new keyword sets it back.
     */
    private boolean headerVisible = true;
    /**
     * Both start at 1 and are overwritten by requestVideos with the values of the last request, so
     * load-more and reload repeat the current sort and tab.
     */
    private int orderType = 1;
    private int filterType = 1;

    public SearchVideoFragment() {
        // The title is looked up by this class's simple name.
        setPtitle(SearchFragmentEvent.getValueByKey(SearchVideoFragment.class.getSimpleName()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay is attached to llBottom; updateLoadState builds it again if it is null.
        loading = Loading.create(getParentActivity(), llBottom);
        loading.setReloadListener(this);
        setupList();
        initRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRefresh() {
        searchContainerSmart.init();
        // Pull-to-refresh stays off because onRefresh is empty, and load-more stays off until a
        // search reply enables it.
        searchContainerSmart.setEnableRefresh(false);
        searchContainerSmart.setEnableLoadmore(false);
        searchContainerSmart.setOnRefreshLoadmoreListener(this);
    }

    public void setupList() {
        layoutManager = new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false);
        searchVideo.setLayoutManager(layoutManager);
        adapter = new SearchInformationAdapter(getParentActivity());
        searchVideo.setAdapter(adapter);
        mHeader.setOnHeaderActionListener(this);
        adapter.setListener(this);
    }

    public void reportSearch(String keyword, int categoryId, int page, String tag) {
        SearchEventTracker.sendSearchResult(VIDEO_TYPE, keyword, categoryId, page, tag);
    }

    @Override
    public BasePresenter createPresenter() {
        return createRequest();
    }

    @Override
    public Object getPresenter() {
        return createRequest();
    }

    /**
     * A call with isNewSearch false and an unchanged keyword requests nothing, but it still stores
     * the tag and category. Every other call resets page to 1, re-arms the header, requests page 1
     * scrolled to the top and shows the loading state.
     */
    public void search(String keyword, boolean isNewSearch, int categoryId, String tag) {
        this.sourceTag = tag;
        this.categoryId = categoryId;
        if (isNewSearch) {
            //新搜词
            this.keyword = keyword;
            this.page = 1;
            headerVisible = true;
            loadPage(page, true, orderType, filterType);
            updateLoadState(1);
        } else if (!this.keyword.equals(keyword)) { //重复的keyword不做处理
            this.keyword = keyword;
            this.page = 1;
            headerVisible = true;
            loadPage(page, true, orderType, filterType);
            updateLoadState(1);
        }
    }

    public void updateLoadState(int status) {
        // Does nothing once the activity is gone or finishing. If loading is null and llBottom is
        // already unbound, the status is dropped.
        if (getParentActivity() != null && !getParentActivity().isFinishing()) {
            if (loading == null) {
                if (llBottom != null) {
                    loading = Loading.create(getParentActivity(), llBottom);
                    setLoadStatus(status);
                }
            } else {
                setLoadStatus(status);
            }
        }
    }

    // status: 1 = loading, 2 = success, 3 = error
    public void setLoadStatus(int status) {
        // Status 1 hides the header; 2 or 3 shows it and clears headerVisible. Any other value
        // changes neither the header flag's effect on the overlay nor the overlay.
        if (headerVisible) {
            mHeader.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            headerVisible = status != 2 && status != 3;
        }
        if (status == 1) {
            loading.showStatus(Loading.Status.START);
        } else if (status == 2) {
            loading.showStatus(Loading.Status.SUCCESS);
        } else if (status == 3) {
            loading.showStatus(Loading.Status.ERROR);
        }
    }

    public void showEmptyState() {
        // A filterType of 3 picks the other wording; both messages embed the current keyword.
        if (filterType == 3) {
            loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"小相关视频", null);
        } else {
            loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关视频", null);
        }
    }

    private void loadPage(int page, boolean scrollTop, int orderType, int filterType) {
        // Without a presenter nothing is reported or requested, and the page field stays as it
        // was.
        if (presenter != null) {
            reportSearch(keyword, categoryId, SearchVideoFragment.this.page, sourceTag);
            requestVideos(keyword, page, orderType, filterType);
            if (scrollTop) {
                searchVideo.scrollToPosition(0);
            }
        }
    }


    /**
     * Stores the parameters first, so the reply handlers and later load-more calls read this
     * request's values. The "0004" tag routes the reply to the search branches of onRequestSuccess
     * and onRequestFail.
     */
    private void requestVideos(final String keyword, int page, int orderType, int filterType) {
        this.keyword = keyword;
        this.page = page;
        this.orderType = orderType;
        this.filterType = filterType;
        ((SearchRequester) presenter).newParamsBuilder("0004", this)
                .setKeyword(keyword)
                .setPageIndex(page)
                .setCityId(LocationManager2.getCityId())
                .setOrderId(orderType)
                .setType(SearchRequester.SearchTypes.TYPE_4).setSearchId(VIDEO_TYPE)
                .setFilter(filterType)
                .execute();
    }

    public SearchRequester createRequest() {
        return new SearchRequester();
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    @Override
    public void onRequestStart(String tag) {
        // At start the item gets followType -1 with no animation; success or failure later
        // overwrites it.
        if (tag.startsWith("0005")) {
            updateFollowState(tag, -1, 0);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object data) {
        if ("0004".equals(tag)) {
            SearchResultBean resultBean = (SearchResultBean) data;
            // A reply that arrives after the views were unbound is dropped.
            if (searchContainerSmart == null) {
                return;
            }
            // Later pages append only non-empty data. Page 1 marks success, clears the list, sets
            // the search params and replaces the items. For example, a load-more to page 3 that
            // returns 0 items adds nothing and keeps the earlier items.
            if (page > 1) {
                if (resultBean.informationData != null && resultBean.informationData.size() > 0) {
                    adapter.addItems(resultBean.informationData);
                }
            } else if (page == 1) {
                updateLoadState(2);
                adapter.clearItems();
                adapter.setSearchParams(VIDEO_TYPE, keyword, resultBean.words);
                adapter.setItems(resultBean.informationData);
            }
            // A non-empty page enables load-more. An empty page shows the empty state and disables
            // load-more only when the adapter holds no items, so an empty later page leaves
            // load-more as it was.
            if (!CollectionUtils.isCollectionEmpty(resultBean.informationData)) {
                if (resultBean.informationData.size() < pageSize) {
                    searchContainerSmart.setEnableLoadmore(true);
                } else {
                    searchContainerSmart.setEnableLoadmore(true);
                }
            } else if (adapter.getDataSize() == 0) {
                showEmptyState();
                searchContainerSmart.setEnableLoadmore(false);
            }
            // Runs for every search reply to stop the footer spinner.
            searchContainerSmart.finishLoadmore();
            startStatisticUiTime(ApiStatus.API_SUCCESS);
            if (exposureListener == null) {
                exposureListener = new ExposuredScrollListener(adapter, layoutManager, keyword, VIDEO_TYPE);
                bindExposureListener(searchVideo, exposureListener);
            }
        } else if (tag.startsWith("0005")) {
            SearchResltGZBean followBean = (SearchResltGZBean) data;
            // An attentionType of 1 or 2 marks the item followed, with animation; any other value
            // clears both flags.
            if (followBean.attentionType == 1 || followBean.attentionType == 2) {
                updateFollowState(tag, 1, 1);
            } else {
                updateFollowState(tag, 0, 0);
            }
        }
    }

    // The follow request tag carries the item position after the "A" separator.
    private void updateFollowState(String tag, int followType, int isAddAnimation) {
        // For example, tag "0005A3" splits into "0005" and "3", which gives position 3. A tag
        // without "A" throws ArrayIndexOutOfBoundsException, and a non-numeric position throws
        // NumberFormatException.
        String[] params = tag.split("A");
        int position = Integer.parseInt(params[1]);
        SearchInformationBean searchInformationBean = adapter.getItems().get(position);
        searchInformationBean.user.followType = followType;
        searchInformationBean.user.isAddAnimation = isAddAnimation;
        // The "guanzhu" payload reaches the adapter's payload bind, so it can update the item
        // without a full rebind.
        adapter.notifyItemChanged(position, "guanzhu");
    }

    @Override
    public void onRequestFail(String tag, Throwable e) {
        if ("0004".equals(tag)) {
            searchContainerSmart.finishLoadmore();
            // Only a first-page failure shows the error view. A failed later page stops the
            // load-more spinner and steps page back, so the next load-more asks for it again.
            if (page == 1) {
                updateLoadState(3);
            } else {
                page--;
            }
            startStatisticUiTime(ApiStatus.API_ERROR);
        } else if (tag.startsWith("0005")) {
            // A failed follow request resets both flags to 0.
            updateFollowState(tag, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is dismissed before unbind, which nulls the mHeader field.
        mHeader.dismissSortPopup();
        unbinder.unbind();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; if this page fails, onRequestFail lowers it again so the next
        // load-more asks for the same page.
        page++;
        loadPage(page, false, orderType, filterType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onItemClicked(int type, int from, long newsId, int clickType) {

    }

    @Override
    public void onImageClicked(String imageId, String serialId, int imageType, int styleId, String colorId, String innerColorId) {

    }

    @Override
    public void onUrlClicked(String url) {

    }

    @Override
    public void onVideoPlayed(int from, String pvItem, int selectPos, String coverImage, long... videoIds) {
        if (isActivityAlive()) {
            // Only coverImage and videoIds are passed on; the other arguments are fixed values.
            ModuleRouter.startVideoDetail(getParentActivity(), 0, "5", 0, coverImage, videoIds);
        }
    }

    @Override
    public void reload(Loading.Status status) {
        // A retry from the overlay restarts at page 1 with the current order and filter and does
        // not scroll.
        updateLoadState(1);
        page = 1;
        loadPage(page, false, orderType, filterType);
    }

    @Override
    public void onVideoClicked(int from, int videoType, int type, long videoId, int clickType, int userId) {
        if (isActivityAlive()) {
            ModuleRouter.openVideoDetail(getParentActivity(), from, videoType, type, videoId, clickType, userId);
        }
    }

    @Override
    public void onSortPopupDismissed() {
        hideShadow();
    }

    @Override
    public void onTabChanged(RadioGroup group, int checkedId) {
        updateLoadState(1);
        // The checked button id is passed as the filter type, and requestVideos stores it in
        // filterType.
        loadPage(1, true, orderType, checkedId);
    }

    @Override
    public void onSortPopupShown(SortPopupWindow sortPopup) {
        if (isActivityAlive()) {
            sortPopup.showAsDropDown(mHeader);
            showShadow();
        }
    }

    @Override
    public void onSortChanged(String orderTag) {
        updateLoadState(1);
        // orderTag must parse as an integer, or Integer.valueOf throws NumberFormatException.
        loadPage(1, true, Integer.valueOf(orderTag), filterType);
    }

    private void showShadow() {
        // Fades the shadow in and makes it visible when the fade starts, so the fade can be seen.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mViewShadow, ALPHA_PROPERTY, 0.0f, 1.0f)
                .setDuration(ANIMATION_DURATION);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mViewShadow.setVisibility(View.VISIBLE);
            }
        });
        alphaAnimator.start();
    }

    private void hideShadow() {
        // Fades the shadow out and sets it GONE at the end, so it stops covering the list.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mViewShadow, ALPHA_PROPERTY, 1.0f, 0.0f)
                .setDuration(ANIMATION_DURATION);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                mViewShadow.setVisibility(View.GONE);
            }
        });
        alphaAnimator.start();
    }

}
