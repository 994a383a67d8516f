/*
 * Drives the article tab of the search results. search() sets the keyword and asks for page 1;
 * loadPage sends a request tagged "0004" through the SearchRequester presenter; onRequestSuccess
 * then fills or extends the SearchInformationAdapter. The page field is shared by a request and
 * its answer: it tells the answer whether to replace the list or append to it, and it is stepped
 * back when a later page fails. Load-more is switched on only after a page brings items. The
 * Loading view shows the start, empty, error or success state.
 */
package com.ralvadex.search.fragment;

import app.util.LocationManager2;
import app.util.SearchRequester;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchInformationAdapter;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * 文章搜索结果: the article tab, on the result list layout of the video tab without its header.
 * It lists the articles of a keyword, page by page, as the video tab lists its videos; a tapped
 * article opens its detail.
 */
public class SearchArticleFragment extends BaseSearchFragment implements Loading.ReloadListener,
        SearchInformationAdapter.OnItemActionListener, OnLoadmoreListener {
    /**
     * Used both as the request's search id and as the search type handed to the adapter.
     */
    private static final String ARTICLE_TYPE = "article";
    RecyclerView searchVideo;
    BPRefreshLayout searchContainerSmart;
    ViewGroup llBottom;
    private Unbinder unbinder;
    private Loading loading;
    private SearchInformationAdapter adapter;
    private String keyword = "";
    /**
     * The page most recently requested; it stays set while the answer is pending and decides
     * whether the answer replaces the list or appends to it.
     */
    private int page = 1;

    public SearchArticleFragment() {
        // The title is looked up by the class's simple name, so renaming the class changes the
        // lookup key.
        setPtitle(SearchFragmentEvent.getValueByKey(SearchArticleFragment.class.getSimpleName()));
    }

    @Override
    public Object createPresenter() {
        return new SearchRequester();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The shared layout's header view is hidden on this tab.
        view.findViewById(R.id.view_header).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loading = Loading.create(getParentActivity(), llBottom);
        loading.setReloadListener(this);
        searchVideo.setLayoutManager(new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchInformationAdapter(getParentActivity());
        adapter.setListener(this);
        searchVideo.setAdapter(adapter);
        // Refresh and load-more both start off; load-more is turned on once a page returns items.
        searchContainerSmart.init();
        searchContainerSmart.setEnableRefresh(false);
        searchContainerSmart.setEnableLoadmore(false);
        searchContainerSmart.setOnLoadmoreListener(this);
    }

    /**
     * As the video tab's search: a new search, or a changed keyword, loads page 1.
     */
    public void search(String keyword, boolean isNewSearch, int categoryId, String tag) {
        // Example: calling again with the same keyword and isNewSearch false sends nothing; a
        // different keyword, or isNewSearch true, reloads from page 1.
        if (isNewSearch || !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            loadPage(1);
        }
    }

    private void loadPage(int page) {
        this.page = page;
        // Only the first page shows the full loading state; later pages keep the current list on
        // screen while they load.
        if (page == 1) {
            loading.showStatus(Loading.Status.START);
        }
        ((SearchRequester) presenter).newParamsBuilder("0004", this)
                .setKeyword(keyword)
                .setPageIndex(page)
                .setCityId(LocationManager2.getCityId())
                .setType(SearchRequester.SearchTypes.TYPE_1).setSearchId(ARTICLE_TYPE)
                .execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRequestSuccess(String key, Object data) {
        // A late answer, once the views are unbound, is dropped.
        if (!"0004".equals(key) || searchContainerSmart == null) {
            return;
        }
        // The answer is cast to SearchResultBean, so the "0004" tag must always carry that type.
        SearchResultBean result = (SearchResultBean) data;
        // Page 1 replaces the list and hands over the keyword and the words that came with the
        // answer; a null list on page 1 goes to setItems as it is.
        if (page == 1) {
            adapter.clearItems();
            adapter.setSearchParams(ARTICLE_TYPE, keyword, result.words);
            adapter.setItems(result.informationData);
        } else if (result.informationData != null) {
            adapter.addItems(result.informationData);
        }
        // An empty or null page turns load-more off, which is how the end of the results stops
        // further requests.
        searchContainerSmart.setEnableLoadmore(!CollectionUtils.isCollectionEmpty(result.informationData));
        searchContainerSmart.finishLoadmore();
        // The decision uses the adapter's total size, so an empty later page still shows success
        // while earlier items remain.
        if (adapter.getDataSize() == 0) {
            loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关文章", null);
        } else {
            loading.showStatus(Loading.Status.SUCCESS);
        }
    }

    @Override
    public void onRequestFail(String key, Throwable throwable) {
        // Without bound views the failure is ignored, matching the success path.
        if (searchContainerSmart == null) {
            return;
        }
        searchContainerSmart.finishLoadmore();
        // When page 1 fails, the error state with reload is shown. When a later page fails, page
        // is stepped back so the next load-more asks for it again. Example: page 3 fails, page
        // returns to 2, and the next load-more requests 3.
        if (page == 1) {
            loading.showStatus(Loading.Status.ERROR);
        } else {
            page--;
        }
    }

    @Override
    public void reload(Loading.Status status) {
        // Reload always starts again from the first page with the current keyword.
        loadPage(1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one requested.
        loadPage(page + 1);
    }

    @Override
    public void onItemClicked(int type, int from, long newsId, int clickType) {
        // The detail opens only while the fragment is added to an activity that is not finishing.
        if (isActivityAlive()) {
            ModuleRouter.openNewsDetail(getParentActivity(), type, from, newsId, clickType);
        }
    }

    /**
     * Video, picture and link taps do nothing on this tab.
     */
    @Override
    public void onVideoClicked(int from, int videoType, int type, long videoId, int clickType, int userId) {
    }

    @Override
    public void onVideoPlayed(int from, String pvItem, int selectPos, String coverImage, long... videoIds) {
    }

    @Override
    public void onUrlClicked(String url) {
    }

    @Override
    public void onImageClicked(String imageId, String serialId, int imageType, int styleId, String colorId, String innerColorId) {
    }
}
