/*
 * Shows a paged list of fans for one user id and opens a user's personal center when a row is
 * tapped. The FansListPresenter drives loading and calls back through the FansView methods here.
 * These update the adapter, the Loading overlay on mLayout and the BPRefreshLayout indicators. The
 * fragment is registered on the default EventBus from onCreate to onDestroy, and every
 * LayoutParams event reloads the list from the start. initPresenter must run before initViews,
 * which already asks the presenter to load.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.FansApi;
import app.util.FansContract;
import app.util.FansListPresenter;
import app.util.LayoutParams;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.MyFansAdapter;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝列表
 */

public class FansFragment extends BasePersonCenterFragment implements FansContract.FansView
        , OnRefreshLoadmoreListener {

    /**
     * The user whose fans are listed; it stays 0 if no arguments were set.
     */
    private int userId;
    @BindView(R2.id.container_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.container_smart)
    BPRefreshLayout mBPRefreshLayout;
    @BindView(R2.id.root)
    FrameLayout mLayout;

    private FansListPresenter presenter;
    private MyFansAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Loading loading;

    public static Fragment newInstance(int userId) {
        FansFragment fragment = new FansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_comm_fragment_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusChanged(LayoutParams layoutParams) {
        // presenter exists only after onActivityCreated, so this reload relies on the event
        // arriving after that point.
        presenter.resetAndLoad();
    }

    private void initPresenter() {
        if (getArguments() != null) {
            userId = getArguments().getInt("id");
        }
        presenter = new FansListPresenter(this, new FansApi(), userId);
    }

    private void initViews() {
        loading = Loading.create(getParentActivity(), mLayout);
        adapter = new MyFansAdapter(getContext());
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getParentActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mBPRefreshLayout.init();
        mBPRefreshLayout.setOnRefreshLoadmoreListener(this);
        mBPRefreshLayout.setEnableRefresh(true);
        mBPRefreshLayout.setEnableAutoLoadmore(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // position indexes the adapter data directly. The userId of that row, with 0 as
                // the last argument, goes to RouterBridge.
                FansAndFollow fansAndFollow = adapter.getData().get(position);
                RouterBridge.openPersonalCenter((Context) getActivity(),
                        fansAndFollow.userId, 0);
            }
        });
        // Without a network the error state is shown and no request is made; the reload listener
        // below is the way to retry.
        if (!NetworkUtils.isNetworkAvailable()) {
            loading.showStatus(Loading.Status.ERROR);
        } else {
            presenter.resetAndLoad();
            loading.showStatus(Loading.Status.START);
        }
        loading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status curStatus) {
                // A retry from the overlay shows the loading state again and restarts loading from
                // scratch.
                loading.showStatus(Loading.Status.START);
                presenter.resetAndLoad();
            }
        });
    }

    @Override
    public void showList(List<FansAndFollow> list) {
        // Replaces the adapter contents, while appendList adds to them.
        adapter.setData(list);
        loading.showStatus(Loading.Status.SUCCESS);
    }

    @Override
    public void showEmpty() {
        loading.showStatus(Loading.Status.EMPTY, "暂无数据", "");
    }

    @Override
    public void hideEmpty() {
        // Only stops the pull-to-refresh indicator. The null check covers a call after the bound
        // views were cleared.
        if (mBPRefreshLayout != null)
            mBPRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoadingMore() {
        // Only stops the load-more indicator, with the same null guard.
        if (mBPRefreshLayout != null)
            mBPRefreshLayout.finishLoadmore();
    }

    @Override
    public void appendList(List<FansAndFollow> list) {
        adapter.addData(list);
    }

    @Override
    public void setLoading(boolean loading) {
        // True enables load-more on the refresh layout and false disables it.
        mBPRefreshLayout.setEnableLoadmore(loading);
    }

    @Override
    public int getPageNumber() {
        // Returns the current adapter item count, so the value grows as pages are appended. For
        // example, it returns 20 after two appends of 10 items.
        return adapter.getItemCount();
    }

    @Override
    public void onLoadFailed() {
        loading.showStatus(Loading.Status.ERROR);
    }

    @Override
    public boolean hasMore() {
        return CollectionUtils.isCollectionEmpty((Collection) adapter.getData());
    }

    @Override
    public boolean isAlive() {
        // True only while the fragment is added to an activity, so the presenter can check this
        // before touching views.
        return isAdded();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Loading the next page goes through presenter.onRefresh, while a pull-down refresh
        // restarts through resetAndLoad.
        presenter.onRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.resetAndLoad();
    }
}
