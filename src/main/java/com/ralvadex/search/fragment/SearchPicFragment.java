/*
 * Shows the image results tab of a search as a vertical list with a footer. search() stores the
 * keyword and sends a "0004" request for page 1 through a SearchRequester. onRequestSuccess
 * replaces the list for page 1 or appends images for later pages, and onLoadmore raises page
 * before each request while a failure lowers it again. Status goes through updateLoadState with
 * states 1 to 3, creating the Loading view if it is missing. Image, tag and link clicks open other
 * screens only while the host activity is alive, and an exposure scroll listener is attached after
 * the first handled response.
 */
package com.ralvadex.search.fragment;

import app.util.SearchRequester;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.ApiStatus;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchImageAdapter;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.bean.SearchResultImage;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.ralvadex.libcommon.widgets.recyclerview.HeaderAndFooterWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 车型图片搜索结果
 */
public class SearchPicFragment extends BaseSearchFragment implements Loading.ReloadListener, SearchImageAdapter.OnImageItemListener, OnRefreshLoadmoreListener
{
    private static final String PIC_TYPE = "pic";
    /**
     * Filled by ButterKnife in onCreateView and set to null again by unbind in onDestroyView.
     */
    @BindView(R.id.search_type)
    RecyclerView searchType;
    @BindView(R.id.search_container_smart)
    BPRefreshLayout searchContainerSmart;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    Unbinder unbinder6;
    /**
     * Starts as an empty string rather than null, so search can call equals on it before any
     * search has run.
     */
    private String  keyword           = "";
    /**
     * Page most recently requested: 1 after a new search or reload, raised by onLoadmore, lowered
     * after a failed load-more.
     */
    public  int     page              = 1;
    /**
     * Only compared with the size of a response; it is not sent with the request.
     */
    public  int     PAGE_SIZE         = 20;
    private int     sourceType        = -1;
    private Loading loading;
    private String  source;

    private LayoutInflater         inflater;
    private SearchImageAdapter      adapter;
    private HeaderAndFooterWrapper wrapper;
    private View                   footerView;
    private SearchPicFragment      self;
    private LinearLayoutManager    layoutManager;
    private ExposuredScrollListener exposureListener;

    public SearchPicFragment() {
        setPtitle(SearchFragmentEvent.getValueByKey(SearchPicFragment.class.getSimpleName()));
    }

    @Override
    public BasePresenter createPresenter()
    {
        return newPresenter();
    }

    @Override
    public Object getPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.search_pic, container, false);
        // Binding must happen here, because onViewCreated uses llBottom and searchType right away.
        unbinder6 = ButterKnife.bind(this, view);
        // Kept for initFooter, which runs later from initAdapter.
        this.inflater = LayoutInflater.from(getParentActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The Loading sits inside llBottom, and the reload listener lets its error screen call
        // reload.
        loading = Loading.create(getParentActivity(), llBottom);
        loading.setReloadListener(this);
        initAdapter();
        initRefresh();
        self = this;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化适配器
     */
    public void initAdapter()
    {
        layoutManager = new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false);
        searchType.setLayoutManager(layoutManager);
        adapter = new SearchImageAdapter(getParentActivity());
        adapter.setOnImageItemListener(this);
        wrapper = new HeaderAndFooterWrapper(adapter);
        // The footer has to be inflated before addFooterView uses it.
        initFooter();
        wrapper.addFooterView(footerView);
        searchType.setAdapter(wrapper);
        wrapper.notifyDataSetChanged();
    }

    private void initFooter()
    {
        footerView = inflater.inflate(R.layout.search_reuslt_fooer, searchType, false);
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initRefresh()
    {
        searchContainerSmart.init();
        // Refresh and load-more both start off; load-more is turned on only after a response that
        // contains images.
        searchContainerSmart.setEnableRefresh(false);
        searchContainerSmart.setEnableLoadmore(false);
        searchContainerSmart.setOnRefreshLoadmoreListener(this);
    }

    /**
     * 显示无结果提示
     */
    public void showEmptyResult()
    {
        loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关图片",null);
    }

    /**
     * 上报搜索结果统计
     */
    public void reportSearch(String keyword, int sourceType, int page, String source)
    {
        SearchEventTracker.sendSearchResult("pic", keyword, sourceType, page, source);
    }

    /**
     * 搜索车型图片
     */
    public void search(String keyword, boolean isSearch, int sourceType, String source)
    {
        // source and sourceType are updated on every call, even when no request is sent.
        this.source = source;
        this.sourceType = sourceType;
        // isSearch forces a new page-1 request; otherwise a request goes out only when the keyword
        // differs. Example: calling search("a", false, ...) twice loads once.
        if (isSearch)
        {
            this.page = 1;
            this.keyword = keyword;
            loadData(this.page, true);
            updateLoadState(1);
        } else
        {
            if (!this.keyword.equals(keyword))
            {
                this.page = 1;
                this.keyword = keyword;
                loadData(this.page, true);
                updateLoadState(1);
            }
        }
    }

    /**
     * 更新loading状态
     *
     * @param state 1 加载中, 2 成功, 3 失败
     */
    public void updateLoadState(int state)
    {
        // Does nothing while the activity is missing or finishing. A missing Loading is first
        // created in llBottom, but only while llBottom is still bound.
        if (getParentActivity() == null || getParentActivity().isFinishing())
            return;
        if (loading == null)
        {
            if (llBottom != null)
            {
                loading = Loading.create(getParentActivity(), llBottom);
                setLoadState(state);
            }
        } else
        {
            setLoadState(state);
        }
    }

    /**
     * 设置Loading状态
     */
    public void setLoadState(int state)
    {
        // Values other than 1, 2 and 3 are ignored.
        if (state == 1)
        {
            loading.showStatus(Loading.Status.START);
        } else if (state == 2)
        {
            loading.showStatus(Loading.Status.SUCCESS);
        } else if (state == 3)
        {
            loading.showStatus(Loading.Status.ERROR);
        }
    }

    /**
     * 分页加载数据
     */
    private void loadData(int pageIndex, boolean isRefresh)
    {
        if (presenter != null)
        {
            // Tracking reads the field page while the request uses pageIndex; every caller passes
            // page, so both match. Only a refresh load scrolls the list to the top.
            reportSearch(keyword, sourceType, page, source);
            ((SearchRequester) presenter).requestSearch("0004", this, keyword, 2, pageIndex, PIC_TYPE);
            if ( isRefresh )
            {
                searchType.scrollToPosition(0);
            }
        }
    }

    public SearchRequester newPresenter()
    {
        return new SearchRequester();
    }

    @Override
    public void onRequestStart(String tag)
    {
    }

    @Override
    public void onRequestSuccess(String tag, Object response)
    {
        if ("0004".equals(tag))
        {
            SearchResultBean result = (SearchResultBean) response;
            // The views are null after unbind, so a response that arrives after onDestroyView is
            // dropped.
            if (searchContainerSmart == null)
                return;
            updateLoadState(2);
            // A later page is appended only when photoData is non-empty; an empty later page
            // leaves the list as it is.
            if (page > 1)
            {
                if (result.photoData != null && result.photoData.size() > 0)
                {
                    updateLoadState(2);
                    adapter.addImages(result.photoData);
                    wrapper.notifyDataSetChanged();
                }
            } else if (page == 1)
            {
                // Page 1 clears the old results, then sets the search info and the new images.
                updateLoadState(2);
                adapter.clear();
                adapter.setSearchInfo("pic", keyword, result.words);
                adapter.setImages(result.photoData);
                wrapper.notifyDataSetChanged();
            }
            // Any non-empty response turns load-more on, whatever its size. An empty one shows the
            // empty screen and turns load-more off only when the adapter holds no images at all.
            if (result.photoData != null && result.photoData.size() > 0)
            {
                if (result.photoData.size() < PAGE_SIZE)
                {
                    searchContainerSmart.setEnableLoadmore(true);
                } else
                {
                    searchContainerSmart.setEnableLoadmore(true);
                }
            } else
            {
                if (adapter.getDataCount() == 0)
                {
                    showEmptyResult();
                    searchContainerSmart.setEnableLoadmore(false);
                }
            }
            // The load-more footer is stopped after every handled response.
            searchContainerSmart.finishLoadmore();

            startStatisticUiTime(ApiStatus.API_SUCCESS);
            // Created once and kept, so it holds the keyword and PIC_TYPE of the first handled
            // response.
            if (exposureListener == null)
            {
                exposureListener = new ExposuredScrollListener(adapter, layoutManager,
                                                               keyword, PIC_TYPE);
                bindExposureListener(searchType, exposureListener);
            }
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable exception)
    {
        if ("0004".equals(tag))
        {
            // Only a page-1 failure shows the error screen. A failed load-more stops its
            // spinner and steps the page back.
            if (page == 1)
            {
                updateLoadState(3);
            } else if (page > 1)
            {
                page -= 1;
            }
            searchContainerSmart.finishLoadmore();
            startStatisticUiTime(ApiStatus.API_ERROR);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound fields; later responses then return early because searchContainerSmart
        // is null.
        unbinder6.unbind();
    }

    /**
     * Left empty because refresh is disabled in initRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout)
    {
        // page is advanced before the request; a failure steps it back so the same page is
        // requested again.
        page += 1;
        loadData(page, false);
    }

    @Override
    public void reload(Loading.Status status)
    {
        // Shows the spinner and requests page 1 without scrolling the list.
        updateLoadState(1);
        page = 1;
        loadData(page, false);
    }

    @Override
    public void onTagClick(int position, int typeId)
    {
        if (isActivityAlive())
        {
            // Position and type id are passed to the router unchanged.
            ModuleRouter.openPersonalHomepage(getParentActivity(), position,typeId);
        }
    }

    @Override
    public void onImageClick(String imageId, String serialId, int imageType, int styleId, String colorId,String innerColorId)
    {
        if (isActivityAlive())
        {
            // imageType is turned into a source code string by mapSourceCode, and styleId is
            // passed as a string.
            ModuleRouter.openCarAlbumBigMode(getParentActivity(), imageId, serialId, mapSourceCode(imageType), String.valueOf(styleId), colorId,innerColorId);
        }
    }

    @NonNull
    private String mapSourceCode(int tagId)
    {
        // Example: imageType 4 gives "11". Any value outside 1 to 5 keeps the default "6", which
        // is the same as 1.
        String sourceCode = "6";
        switch (tagId)
        {
            case 1:
                sourceCode = "6";
                break;
            case 2:
                sourceCode = "7";
                break;
            case 3:
                sourceCode = "8";
                break;
            case 4:
                sourceCode = "11";
                break;
            case 5:
                sourceCode = "12";
                break;
        }
        return sourceCode;
    }

    @Override
    public void onUrlClick(String url)
    {
        // A null url is ignored before the activity check.
        if (url == null)
        {
            return;
        }
        if (isActivityAlive())
        {
            WebViewLauncher.launchWebViewWithRequest(getParentActivity(), url, 1);
        }

    }

    @Override
    public void onImageSelected(SearchResultImage resultImage, int position)
    {

    }

    @Override
    public boolean canReceive() {
        return true;
    }
}
