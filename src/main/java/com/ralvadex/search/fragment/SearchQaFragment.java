/*
 * Shows paged search results for a keyword in a vertical list, fetching them through a
 * SearchRequester presenter under request tag "0009" and type "answer". search and reload start at
 * page 1, and onLoadmore asks for the page held in page. The presenter answers through
 * onRequestStart, onRequestSuccess and onRequestFail, which fill the adapter and switch the
 * Loading overlay between start, success, empty and error. The page field is shared by all these
 * steps: it holds the next page to request and advances only in the branch that puts items into
 * the adapter. Pull-to-refresh is turned off, so only load-more at the list's end fetches more.
 */
package com.ralvadex.search.fragment;

import app.util.SearchRequester;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchInformationAdapter;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SearchQaFragment extends BaseSearchFragment implements Loading.ReloadListener, OnRefreshLoadmoreListener {


    /**
     * Set by search and kept for load-more and reload; passed with sourceIndex to
     * SearchEventTracker on each request.
     */
    private String sourceName;
    /**
     * Last keyword sent to the presenter. search compares against it to skip repeats, and
     * load-more and reload reuse it. It is null until the first request goes out.
     */
    private String keyword;
    /**
     * Next page to request, starting at 1. The success handler increments it after adding items,
     * so once page 1 has loaded it is 2 and onLoadmore asks for page 2.
     */
    private int page = 1;
    private SearchInformationAdapter adapter;
    private Loading loading;
    private LinearLayoutManager layoutManager;
    private ExposuredScrollListener exposureListener;
    @BindView(R.id.rv_qa)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content)
    ViewGroup flContent;
    @BindView(R.id.search_container_smart)
    BPRefreshLayout refreshLayout;
    private int sourceIndex = -1;

    {
        // Runs at construction, before any view exists, so the title is looked up from the class's
        // simple name alone.
        setPtitle(SearchFragmentEvent.getValueByKey(SearchQaFragment.class.getSimpleName()));
    }

    /**
     * Each call builds a new SearchRequester rather than returning a stored one; requests go
     * through the inherited presenter field.
     */
    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment_qa, container, false);
        // Fills the three @BindView fields, which the init methods in onViewCreated depend on.
        ButterKnife.bind(this, view);
        return view;
    }

    public SearchRequester newPresenter() {
        return new SearchRequester();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoading();
        initRecyclerView();
        initRefresh();

    }

    private void initLoading() {
        // The overlay sits over flContent and calls reload when the user retries from it.
        loading = Loading.create(getParentActivity(), flContent);
        loading.setReloadListener(this);
    }

    private void initRefresh() {
        refreshLayout.init();
        // With pull-to-refresh disabled, onRefresh has nothing to do; only load-more reaches
        // onLoadmore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchInformationAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Ignores a keyword equal to the last one sent, so repeating a search does not refetch.
     * keyword must be non-null because equals is called on it; the first call passes the check
     * because this.keyword starts null.
     */
    public void search(String keyword, int index, String keywordSource) {
        if (keyword.equals(this.keyword))
            return;
        this.sourceIndex = index;
        this.sourceName = keywordSource;
        requestPage(keyword, 1);
    }

    /**
     * Returns before recording the keyword when no presenter exists yet, so a later search for the
     * same keyword is not skipped. Otherwise it records keyword and page, logs the tracking event
     * and sends the request.
     */
    private void requestPage(String keyword, int page) {
        if (presenter == null) {
            return;
        }
        this.keyword = keyword;
        this.page = page;
        SearchEventTracker.sendSearchResult("answer", this.keyword, sourceIndex, this.page, sourceName);
        ((SearchRequester) presenter).requestSearch("0009", this, this.keyword, 7, page, "answer");
        // Only a fresh search (page 1) calls scrollToPosition(0). Load-more pages leave the list where it
        // is.
        if (this.page == 1) {
            recyclerView.scrollToPosition(0);
        }

    }


    @Override
    public void onRequestStart(String requestTag) {
        // The full start overlay appears only for the first page; load-more relies on the refresh
        // footer instead.
        if (loading != null && page == 1) {
            loading.showStatus(Loading.Status.START);
        }
    }

    @Override
    public void onRequestSuccess(String requestTag, Object data) {
        switch (requestTag) {
            case "0009":
                SearchResultBean searchResultBean = (SearchResultBean) data;
                // Empty only when the first page has no bean or no items. A later page with no bean
                // only closes the footer. An empty later page falls through to the else branch,
                // appends nothing and still advances page.
                if (searchResultBean == null && page > 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                } else if (searchResultBean == null || (CollectionUtils.isCollectionEmpty(searchResultBean.informationData) && page == 1)) {
                    showEmpty();

                } else {
                    if (page == 1) {
                        adapter.setSearchParams("answer", keyword, searchResultBean.words);
                        adapter.setItems(searchResultBean.informationData);
                    } else {
                        adapter.addItems(searchResultBean.informationData);
                    }
                    ++page;
                    finishLoading();
                }
                // Built and attached once, on the first successful response, with the keyword
                // current at that time; later responses reuse it.
                if (exposureListener == null) {
                    exposureListener = new ExposuredScrollListener(adapter, layoutManager, keyword, "answer");
                    bindExposureListener(recyclerView, exposureListener);
                }
                break;
        }
    }

    /**
     * Closes the load-more footer and switches the overlay to success. The null checks let it run
     * when views or the overlay are already gone.
     */
    private void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
        if (loading != null) {
            loading.showStatus(Loading.Status.SUCCESS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that responses arriving after destruction skip every overlay update through
        // their null checks.
        loading = null;

    }

    private void showEmpty() {
        if (loading != null) {
            loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关问答", null);
        }
    }

    @Override
    public void onRequestFail(String requestTag, Throwable e) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
        // A failed first page shows the error overlay with retry. page is not changed, so the next
        // load-more asks for the same page again.
        if (loading != null && page == 1) {
            loading.showStatus(Loading.Status.ERROR);
        }
    }

    @Override
    public void reload(Loading.Status status) {
        // Retries from page 1 with the stored keyword, bypassing the same-keyword check in search.
        requestPage(keyword, 1);
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests page as it stands. Because success increments it, this is the page after the
        // last one loaded.
        requestPage(keyword, page);
    }

}
