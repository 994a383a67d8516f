/*
 * Shows paged user search results and lets the user follow a listed user. Searches go through a
 * SearchRequester presenter under tag "0004". Follow requests use tags of the form "0005A" plus
 * the list index, which the callbacks split on "A" to find the row to update. onRequestStart,
 * onRequestSuccess and onRequestFail route on these tags, update the adapter and switch a Loading
 * overlay through updateLoadingState. EventBus events posted elsewhere also update listed users,
 * so the fragment registers in onCreateView and unregisters in onDestroy.
 */
package com.ralvadex.search.fragment;

import app.util.SearchRequester;

import android.content.Intent;
import android.os.Bundle;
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
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchUserAdapter;
import com.ralvadex.search.bean.GloalBean;
import com.ralvadex.search.bean.SearchResltGZBean;
import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.bean.SearchResultUserBean;
import com.ralvadex.search.common.BasePresenter;
import com.ralvadex.search.common.BaseSearchFragment;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ExposuredScrollListener;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchUserFragment extends BaseSearchFragment implements Loading.ReloadListener, SearchUserAdapter.UserActionListener, OnRefreshLoadmoreListener {
    /**
     * Search type sent with every request and tracking event, and given to the exposure listener.
     */
    private static final String SEARCH_TYPE = "yichehao";
    @BindView(R.id.search_type)
    RecyclerView searchType;
    @BindView(R.id.search_container_smart)
    BPRefreshLayout searchContainerSmart;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private SearchUserAdapter adapter;
    /**
     * Starts empty rather than null, so search can call equals on it before any request.
     */
    private String keyword = "";
    /**
     * Current page. onLoadmore increments it before requesting, and a failed load-more steps it
     * back.
     */
    private int page = 1;
    private int pageSize = 20;
    private Loading loading;
    /**
     * Holds this fragment for the anonymous login callback in onFollowClick, where this refers to
     * the callback; set in onViewCreated.
     */
    private SearchUserFragment fragment;
    private LinearLayoutManager layoutManager;
    private ExposuredScrollListener exposureListener;
    private String sourceName;
    private int sourceIndex = -1;

    {
        setPtitle(SearchFragmentEvent.getValueByKey(SearchUserFragment.class.getSimpleName()));
    }

    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder7;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_user, container, false);
        unbinder7 = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy; between the two calls, the onEventMainThread
        // methods receive posted beans.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay sits over llBottom, and retrying from it calls reload.
        loading = Loading.create(getParentActivity(), llBottom);
        loading.setReloadListener(this);
        initAdapter();
        initRefresh();
        fragment = this;
    }

    private void initRefresh() {
        searchContainerSmart.init();
        // Load-more stays off until a successful response with no users and an empty adapter
        // decides otherwise, or one with users enables it.
        searchContainerSmart.setEnableLoadmore(false);
        searchContainerSmart.setEnableRefresh(false);
        searchContainerSmart.setOnRefreshLoadmoreListener(this);
    }

    @Subscribe
    public void onEventMainThread(SearchResultUserBean bean) {
        if (bean != null) {
            // Only beans with isFlag equal to 1 are applied to the adapter; others are ignored.
            if (bean.isFlag == 1) {
                adapter.updateUser(bean);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(GloalBean bean) {
        if (bean != null) {
            adapter.updateFollowState(bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    public SearchUserFragment() {
    }

    public void initAdapter() {
        layoutManager = new LinearLayoutManager(getParentActivity(), LinearLayoutManager.VERTICAL, false);
        searchType.setLayoutManager(layoutManager);
        adapter = new SearchUserAdapter(getParentActivity());
        adapter.setListener(this);
        searchType.setAdapter(adapter);
    }

    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    public void showEmpty() {
        loading.showStatus(Loading.Status.EMPTY, "未找到\"" + keyword + "\"相关易车号", null);
    }

    public void reportSearch(String keyword, int sourceIndex, int position, String sourceName) {
        SearchEventTracker.sendSearchResult(SEARCH_TYPE, keyword, sourceIndex, position, sourceName);
    }

    /**
     * With change true, the keyword is fetched again even if it is unchanged. Otherwise a repeat
     * of the current keyword is ignored. Both request paths reset page to 1, scroll to the top and
     * show the start overlay. sourceName and sourceIndex are updated even when nothing is
     * requested.
     */
    public void search(String keyword, boolean change, int sourceIndex, String sourceName) {
        this.sourceName = sourceName;
        this.sourceIndex = sourceIndex;
        if (change) {
            this.keyword = keyword;
            page = 1;
            requestPage(page, true);
            updateLoadingState(1);
        } else {
            if (!this.keyword.equals(keyword)) {
                this.keyword = keyword;
                page = 1;
                requestPage(page, true);
                updateLoadingState(1);
            }
        }

    }

    /**
     * Does nothing once the activity is gone or finishing. If the overlay was never made, it is
     * created over llBottom while that view is still bound, and then the status is applied.
     */
    public void updateLoadingState(int flag) {
        if (getParentActivity() != null && !getParentActivity().isFinishing()) {
            if (loading == null) {
                if (llBottom != null) {
                    loading = Loading.create(getParentActivity(), llBottom);
                    setLoadStatus(flag);
                }
            } else {
                setLoadStatus(flag);
            }
        }

    }

    /**
     * Flag 1 shows START, 2 shows SUCCESS and 3 shows ERROR; any other value changes nothing.
     * loading must be non-null here.
     */
    public void setLoadStatus(int flag) {
        if (flag == 1) {
            loading.showStatus(Loading.Status.START);
        } else if (flag == 2) {
            loading.showStatus(Loading.Status.SUCCESS);
        } else if (flag == 3) {
            loading.showStatus(Loading.Status.ERROR);
        }
    }

    /**
     * Logs the tracking event with the page field, then sends the request with the page argument.
     * Every caller sets the field to the argument first, so both values match. Nothing happens
     * without a presenter.
     */
    private void requestPage(int page, boolean scrollToTop) {
        if (presenter != null) {
            reportSearch(keyword, sourceIndex, this.page, sourceName);
            ((SearchRequester) presenter).requestSearch("0004", this, keyword, 5, page, SEARCH_TYPE);
            if (scrollToTop) {
                searchType.scrollToPosition(0);
            }
        }
    }

    public SearchRequester newPresenter() {
        return new SearchRequester();
    }

    @Override
    public void onRequestStart(String requestTag) {
        // A follow request has started, so that row's followType becomes -1 until the result or
        // failure arrives.
        if (requestTag.startsWith("0005")) {
            updateFollowState(requestTag, -1, 0);
        }
    }

    @Override
    public void onRequestSuccess(String requestTag, Object data) {
        switch (requestTag) {
            case "0004":
                SearchResultBean searchResultBean = (SearchResultBean) data;
                // The bound views are null after onDestroyView, so a late response returns here
                // before touching them.
                if (searchContainerSmart == null)
                    return;
                updateLoadingState(2);
                // Later pages append only non-empty results. Page 1 clears the list and sets the
                // returned users and search info.
                if (page > 1) {
                    if ((searchResultBean.userData != null && searchResultBean.userData.size() > 0)) {
                        updateLoadingState(2);
                        adapter.addUsers(searchResultBean.userData);
                    }
                } else if (page == 1) {
                    updateLoadingState(2);
                    adapter.clearUsers();
                    adapter.setSearchInfo(DTypeEnum.getValueByKey(10001), keyword, searchResultBean.words);
                    adapter.setUsers(searchResultBean.userData);
                }
                if ((searchResultBean.userData != null && searchResultBean.userData.size() > 0)) {
                    // 说明最后一页了
                    if (searchResultBean.userData.size() < pageSize) {
                        searchContainerSmart.setEnableLoadmore(true);
                    } else {
                        searchContainerSmart.setEnableLoadmore(true);
                    }
                } else {
                    // An empty response shows the empty overlay only when the adapter holds no
                    // users at all, so an empty later page leaves loaded rows visible.
                    if (adapter.getUserCount() == 0) {
                        showEmpty();
                        searchContainerSmart.setEnableLoadmore(false);
                    }
                }
                // Closes the load-more footer whether or not users came back.
                searchContainerSmart.finishLoadmore();
                startStatisticUiTime(ApiStatus.API_SUCCESS);
                if (exposureListener == null) {
                    exposureListener = new ExposuredScrollListener(adapter, layoutManager, keyword, SEARCH_TYPE);
                    bindExposureListener(searchType, exposureListener);
                }
                break;

            default:
                if (requestTag.startsWith("0005")) {
                    SearchResltGZBean searchResltGZBean = (SearchResltGZBean) data;
                    // attentionType 1 or 2 counts as followed: the row is marked followed, its fan
                    // count rises by one, and only that row redraws with the "guanzhu" payload.
                    // Any other value resets followType to 0.
                    if (searchResltGZBean.attentionType == 1 || searchResltGZBean.attentionType == 2) {
                        // Tag "0005A3" splits into "0005" and "3", so row 3 is updated. The index
                        // is the one onFollowClick received.
                        String indexsStr = requestTag.split("A")[1];
                        int index = Integer.parseInt(indexsStr);
                        SearchResultUserBean user = adapter.getUsers().get(index);
                        user.followType = 1;
                        user.isAddAnimation = 1;
                        user.singleState = 6;
                        user.fanscount++;
                        user.isFlag = 2;
                        adapter.notifyItemChanged(index, "guanzhu");
                        adapter.exposeUser(user);
                    } else {
                        updateFollowState(requestTag, 0, 0);
                    }
                }
                break;
        }
    }

    /**
     * Used for the start, rejection and failure of a follow request. It parses the row index from
     * the tag, sets that row's follow fields and redraws only that row through the payload.
     */
    private void updateFollowState(String requestTag, int followType, int isAddAnimation) {
        String indexsStr = requestTag.split("A")[1];
        int index = Integer.parseInt(indexsStr);
        SearchResultUserBean user = adapter.getUsers().get(index);
        user.followType = followType;
        user.isAddAnimation = isAddAnimation;
        adapter.notifyItemChanged(index, "guanzhu");
    }

    @Override
    public void onRequestFail(String requestTag, Throwable e) {
        switch (requestTag) {
            case "0004":
                // The error overlay is only for the first page. Load-more failures close the
                // footer and step page back, so the next load-more asks for it again.
                if (page == 1) {
                    updateLoadingState(3);
                } else {
                    --page;
                }
                searchContainerSmart.finishLoadmore();
                startStatisticUiTime(ApiStatus.API_ERROR);
                break;
            default:
                if (requestTag.startsWith("0005")) {
                    // A failed follow resets the row to followType 0, replacing the -1 set at
                    // start.
                    updateFollowState(requestTag, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the bound view fields to null, which the null check in the success handler guards
        // against.
        unbinder7.unbind();
    }

    @Override
    public void onItemClick(SearchResultUserBean user) {
        ModuleRouter.openPersonalHomepage(getParentActivity(), 0, user.getUid());
    }

    @Override
    public void onFollowClick(final SearchResultUserBean user, final int index) {
        // When logged out, the follow request is sent only after the login guide returns a result.
        // Its subscription is handed to the presenter through addDisposable.
        if (!ModuleRouter.isLoggedIn()) {
            ModuleRouter.subscribeLoginGuideResult(getParentActivity(), new ModuleRouter.IntentCallback() {
                @Override
                public void onSubscribed(Disposable disposable) {
                    ((SearchRequester) presenter).addDisposable(disposable);
                }

                @Override
                public void onResult(Intent intent) {
                    ((SearchRequester) presenter).requestFollow("0005A" + index, fragment, user.getUid());
                }
            });
        } else {
            ((SearchRequester) presenter).requestFollow("0005A" + index, fragment, user.getUid());
        }
        // Tracked with a 1-based position, and sent whether or not the user is logged in.
        SearchEventTracker.sendFollowClick(index + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances page before requesting, so the request asks for the page after the last one
        // loaded.
        ++page;
        requestPage(page, false);

    }

    @Override
    public void reload(Loading.Status status) {
        // Shows the start overlay before the request. keyword and the source fields keep their
        // last values.
        updateLoadingState(1);
        // Restarts from page 1. Passing false means scrollToPosition(0) is not called.
        page = 1;
        requestPage(page, false);
    }

    @Override
    public boolean canReceive() {
        return true;
    }
}
