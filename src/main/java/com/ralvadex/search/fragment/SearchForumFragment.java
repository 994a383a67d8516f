/*
 * Shows the forum results tab of a search. startSearch stores the keyword and source, resets the
 * filters and asks a SearchRequester for page 1. For page 1, onRequestSuccess fills the header,
 * filter bar, empty view and post adapter; for later pages it appends posts. pageIndex is shared
 * state: loadPage sets it to the page being requested and each handled response advances it by
 * one, so onLoadmore just requests pageIndex again. Filter callbacks change sort, time or category
 * and restart at page 1, and opening or closing a filter popup fades a shadow in or out.
 */
package com.ralvadex.search.fragment;

import app.util.SearchRequester;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.activity.SearchForumMoreActivity;
import com.ralvadex.search.adapter.SearchForumAdapter;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.search.view.SearchForumFilterView;
import com.ralvadex.search.view.SearchForumHeaderView;
import com.ralvadex.search.view.SearchPostEmptyView;
import com.ralvadex.libcommon.widgets.recyclerview.HeaderAndFooterWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;

/**
 * 搜索内容-论坛Fragment
 */
public class SearchForumFragment extends BaseSearchFragment implements Loading.ReloadListener, SearchForumFilterView.OnFilterChangeListener, OnLoadmoreListener
{
    /**
     * Property name handed to ObjectAnimator, so the shadow's alpha is animated through its
     * setter; the duration below is in milliseconds.
     */
    private static final String ALPHA_PROPERTY = "alpha";
    private static final int ANIMATION_DURATION = 200;
    private ViewGroup            loadingContainer;
    private SearchForumFilterView filterView;
    private BPRefreshLayout      refreshLayout;
    private View                 shadowView;
    private RecyclerView         recyclerView;
    private SearchForumHeaderView  headerView;
    private Loading                loading;
    private SearchPostEmptyView    emptyView;
    private HeaderAndFooterWrapper wrapper;

    private String  source;
    /**
     * Page the next request asks for: set by loadPage and raised by one after each successful
     * response.
     */
    private int     pageIndex   = 1;
    /**
     * Holds -1 until startSearch supplies a value; it is only forwarded to search tracking.
     */
    private int     sourceType  = -1;
    private String  keyword;
    /**
     * An empty string means no filter. These three values go with every request and are passed on
     * to the "more" screen.
     */
    private String  timeType   = "";
    private String  sortType = "";
    private String  categoryFilter = "";
    private String  categoryName = "";
    /**
     * True once sort, time or category has been changed after the latest startSearch; handed to
     * the filter view with page-1 data.
     */
    private boolean filterChanged;
    private SearchForumAdapter adapter;

    public SearchForumFragment() {
        // The tab title is looked up by this class's simple name.
        setPtitle(SearchFragmentEvent.getValueByKey(SearchForumFragment.class.getSimpleName()));
    }

    @Override
    public BasePresenter createPresenter()
    {
        // Both this and getPresenter build a new SearchRequester on every call.
        return newPresenter();
    }

    @Override
    public Object getPresenter() {
        return newPresenter();
    }

    public SearchRequester newPresenter()
    {
        return new SearchRequester();
    }

    @Override
    public void onRequestStart(String tag)
    {
        // Goes through showStatus, so the full-screen spinner appears only while pageIndex is 1.
        showStatus(Loading.Status.START);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.search_fragment_forum, container, false);
        // Only view lookups happen here. onViewCreated builds the Loading, adapter and refresh
        // layout from these fields, so it must run afterwards.
        loadingContainer = view.findViewById(R.id.ll_load);
        filterView = view.findViewById(R.id.search_forum_filter);
        refreshLayout = view.findViewById(R.id.search_container_smart);
        shadowView = view.findViewById(R.id.view_shadow);
        recyclerView = view.findViewById(R.id.search_rv_forum);
        // The header and empty view are built in code and added as list headers in initRecycler,
        // not found in the layout.
        headerView = new SearchForumHeaderView(getParentActivity());
        emptyView = new SearchPostEmptyView(getParentActivity());
        filterView.setForumCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initLoading();
        initRecycler();
        initRefresh();
    }

    private void initLoading()
    {
        loading = Loading.create(getParentActivity(), loadingContainer);
        loading.setReloadListener(this);
    }

    private void initRefresh()
    {
        refreshLayout.init();
        // Pull-to-refresh is off, so only reaching the bottom triggers a request, through
        // onLoadmore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void initRecycler()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchForumAdapter(getParentActivity());
        // The adapter is wrapped so that the header and the empty view sit above the posts;
        // changes are notified through the wrapper so its header positions stay in step.
        wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(headerView);
        wrapper.addHeaderView(emptyView);
        recyclerView.setAdapter(wrapper);
        headerView.setMoreOnClick(view -> {
            // The click is ignored once the host activity is gone.
            if (isActivityAlive())
            {
                SearchEventTracker.sendSearchClickParams(keyword, "luntan",
                        0, DTypeEnum.getValueByKey(10007),
                        "luntangengduo", 1, "search");
                // The full forum list opens with the current sort, category and time, so it
                // matches what this tab shows.
                SearchForumMoreActivity.start(getParentActivity(), keyword, timeType, categoryFilter, sortType);
            }
        });
    }

    /**
     * 开始搜索
     *
     * @param keyword search key word
     */
    public void startSearch(String keyword,
                            int sourceType,
                            String source,
                            String cateGoryId,
                            String cateGoryName)
    {
        // A new search clears sort and time. The category comes from the arguments, and an empty
        // id clears both the id and the name.
        filterChanged = false;
        this.keyword = keyword;
        this.sourceType = sourceType;
        this.source = source;
        timeType = "";

        boolean isEmpty = TextUtils.isEmpty(cateGoryId);
        this.categoryFilter = isEmpty ? "" : cateGoryId;
        this.categoryName = isEmpty ? "" : cateGoryName;

        sortType = "";
        loadPage(1);
    }

    private void loadPage(int page)
    {
        // Without a presenter nothing happens and pageIndex is left as it was. Otherwise the page
        // is recorded and tracked, then requested with the current filters, with this fragment as
        // the callback.
        if (presenter == null)
        {
            return;
        }
        pageIndex = page;
        SearchEventTracker.sendSearchResult("luntan", keyword, sourceType, pageIndex, source);
        ((SearchRequester) presenter).searchForum(keyword, pageIndex, timeType,
                sortType, categoryFilter, SearchEventTracker.getSearchId("luntan"),
                this);
        // Only a page-1 load scrolls back to the top, so new results start at the first item.
        if (pageIndex == 1)
        {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object response)
    {
        // Only responses tagged "0020" are handled here; any other tag leaves the load-more footer
        // running.
        if (tag.equals("0020"))
        {
            SearchForumBean result = (SearchForumBean) response;
            // A null later page only closes the footer, and pageIndex stays on it. Otherwise the
            // empty screen shows for a null page 1, or on page 1 when there are neither posts nor
            // related forums.
            if (result == null && pageIndex > 1)
            {
                finishLoading();
                return;
            }
            if (result == null || ((result.post == null || CollectionUtils.isCollectionEmpty(result.post.postList))
                    && (result.forumList == null || CollectionUtils.isCollectionEmpty(result.forumList.relatedForumList))
                    && pageIndex == 1))
            {
                showEmptyResult();
                return;
            }
            // Page 1 replaces everything: filter options, header forums, empty-view data and the
            // post list.
            if (pageIndex == 1)
            {
                filterView.setForumData(result.forumList, categoryFilter, categoryName, filterChanged);
                headerView.bindData(result.forumList, keyword);
                emptyView.setPostData(result.post, keyword);
                if (result.post != null)
                {
                    adapter.setPosts(result.post.postList);
                    adapter.setSearchInfo(result.post.destinedList, keyword);
                } else
                {
                    // With no post block the adapter gets an empty list, so posts from an earlier
                    // search do not remain.
                    adapter.setPosts(new ArrayList<>());
                }
                wrapper.notifyDataSetChanged();
            } else
            {
                // A later page without a post block adds nothing, but pageIndex still advances
                // below.
                if (result.post != null)
                {
                    adapter.addPosts(result.post.postList);
                    wrapper.notifyDataSetChanged();
                }
            }
            // Example: after page 1 succeeds pageIndex becomes 2, so the next onLoadmore asks for
            // page 2; success there makes it 3.
            pageIndex++;

            finishLoading();
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable exception)
    {
        // The footer stops on any failure. The error screen shows only while pageIndex is 1,
        // because a failed request leaves pageIndex unchanged and the next load-more asks for that
        // page again.
        if (refreshLayout != null)
        {
            refreshLayout.finishLoadmore();
        }
        showStatus(Loading.Status.ERROR);
    }

    @Override
    public void reload(Loading.Status status)
    {
        // Reloading from the error or empty screen always starts again at page 1.
        showStatus(Loading.Status.START);
        loadPage(1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout)
    {
        // pageIndex already points at the next page, because a success advanced it.
        loadPage(pageIndex);
    }

    @Override
    public void onPopupOpened(PopupWindow popupWindow)
    {
        // The popup drops down under the filter bar only while the activity is alive, with the
        // shadow fading in at the same time.
        if (isActivityAlive())
        {
            popupWindow.showAsDropDown(filterView);
            showFilterShadow();
        }
    }

    @Override
    public void onFilterDismissed()
    {
        hideFilterShadow();
    }

    @Override
    public void onSortSelected(String sortId)
    {
        // Picking the sort that is already active does nothing, so no duplicate request goes out;
        // time and category below work the same way.
        if (sortId.equals(sortType))
        {
            return;
        }
        filterChanged = true;
        showStatus(Loading.Status.START);
        sortType = sortId;
        loadPage(1);
    }

    @Override
    public void onTimeSelected(String timeId)
    {
        if (timeId.equals(timeType))
        {
            return;
        }
        filterChanged = true;
        showStatus(Loading.Status.START);
        timeType = timeId;
        loadPage(1);
    }

    @Override
    public void onForumSelected(String category)
    {
        if (category.equals(categoryFilter))
        {
            return;
        }
        filterChanged = true;
        showStatus(Loading.Status.START);
        // Only the category id changes here; categoryName keeps the value that startSearch set.
        categoryFilter = category;
        loadPage(1);
    }

    private void finishLoading()
    {
        if (refreshLayout != null)
        {
            refreshLayout.finishLoadmore();
        }
        if (loading != null)
        {
            loading.showStatus(Loading.Status.SUCCESS);
        }
    }

    private void showEmptyResult()
    {
        if (loading != null)
        {
            // The EMPTY message includes the current keyword.
            loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关论坛", null);
        }
    }

    private void showStatus(Loading.Status status)
    {
        // Status changes are forwarded only while pageIndex is 1, so the spinner and error page
        // appear only for the first page.
        if (loading != null && pageIndex == 1)
        {
            loading.showStatus(status);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Open filter popups are dismissed so none stay on screen once the view is gone.
        filterView.dismissPopups();
    }

    private void showFilterShadow()
    {
        // Fades the shadow from transparent to opaque; it is made VISIBLE when the fade starts so
        // the fade can be seen.
        ObjectAnimator popupShadowAnim = ObjectAnimator.ofFloat(shadowView, ALPHA_PROPERTY, 0f, 1f)
                                                       .setDuration(ANIMATION_DURATION);
        popupShadowAnim.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                shadowView.setVisibility(View.VISIBLE);
            }
        });
        popupShadowAnim.start();
    }

    private void hideFilterShadow()
    {
        // The reverse fade sets the shadow to GONE only at its end, so it stays visible while
        // fading out and takes no layout space afterwards.
        ObjectAnimator hidePopupAnim = ObjectAnimator.ofFloat(shadowView, ALPHA_PROPERTY, 1f, 0f)
                                                     .setDuration(ANIMATION_DURATION);
        hidePopupAnim.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationStart(animation);
                shadowView.setVisibility(View.GONE);
            }
        });
        hidePopupAnim.start();
    }

    @Override
    public boolean canReceive() {
        return true;
    }
}
