/*
 * Shows a paged list of the users that one user follows. FollowListPresenter loads the pages and
 * calls back through the FollowView methods to fill MyFollowAdapter, switch the Loading overlay
 * and stop the refresh indicators. A caller may supply its own item click handler; otherwise a tap
 * opens that user's personal center. The fragment listens on the default EventBus between onCreate
 * and onDestroy and reloads on any LayoutParams event. initPresenter runs before initViews because
 * initViews starts the first load.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.FansApi;
import app.util.FollowContract;
import app.util.FollowListPresenter;
import app.util.LayoutParams;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.MyFollowAdapter;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注列表
 */

public class FollowFragment extends BasePersonCenterFragment implements FollowContract.FollowView,
        OnRefreshLoadmoreListener {

    /**
     * The user whose follow list is shown; it stays 0 without arguments.
     */
    private int userId;
    @BindView(R2.id.container_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.container_smart)
    BPRefreshLayout mBPRefreshLayout;
    @BindView(R2.id.root)
    FrameLayout mLayout;
    private FollowListPresenter presenter;
    private MyFollowAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Loading loading;

    /**
     * Optional click handler supplied by the host. It is read only once in bindItemClick, so it
     * must be set before onActivityCreated to have any effect.
     */
    private OnItemClickListener itemClickListener;

    public static FollowFragment newInstance(int userId) {
        FollowFragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_comm_fragment_list, container,false);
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusChanged(LayoutParams layoutParams) {
        // Needs presenter, which onActivityCreated creates after onCreate has already registered
        // this fragment.
        presenter.resetAndLoad();
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initPresenter() {
        if (getArguments() != null) {
            userId = getArguments().getInt("id");
        }
        presenter = new FollowListPresenter(this, new FansApi(), userId);
    }

    private void initViews() {
        loading = Loading.create(getParentActivity(), mLayout);
        adapter = new MyFollowAdapter(getParentActivity());
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getParentActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mBPRefreshLayout.init();
        mBPRefreshLayout.setOnRefreshLoadmoreListener(this);
        mBPRefreshLayout.setEnableRefresh(true);
        mBPRefreshLayout.setEnableAutoLoadmore(true);
        mRecyclerView.setAdapter(adapter);

        bindItemClick();

        // The first load starts only when a network is available. Otherwise the error overlay
        // waits for a retry through the reload listener.
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.resetAndLoad();
            loading.showStatus(Loading.Status.START);
        } else {
            loading.showStatus(Loading.Status.ERROR);
        }
        loading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status curStatus) {
                // A retry shows the loading state again and restarts the list from scratch.
                loading.showStatus(Loading.Status.START);
                presenter.resetAndLoad();
            }
        });
    }

    private void bindItemClick() {
        // A supplied listener replaces the default navigation entirely.
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, int position) {
                    // Reads the row's userId from the adapter data at the clicked position and
                    // opens that user's personal center with 0 as the last argument.
                    FansAndFollow fansAndFollow = adapter.getData().get(position);
                    RouterBridge.openPersonalCenter((Context) getActivity(),
                            fansAndFollow.userId, 0);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Valid only after initViews has created the adapter, and only for a position from 0 to the
     * data size minus one.
     */
    public FansAndFollow getFollow(int position) {
        return adapter.getData().get(position);
    }

    @Override
    public void showList(List<FansAndFollow> list) {
        // Replaces the whole list and marks the overlay as successful.
        adapter.setData(list);
        loading.showStatus(Loading.Status.SUCCESS);
    }

    @Override
    public void showEmpty() {
        loading.showStatus(Loading.Status.EMPTY, "暂无数据", "");
    }

    @Override
    public void hideEmpty() {
        loading.showStatus(Loading.Status.ERROR, ResourceUtils2.getString(R.string.common_net_error_tip),
                ResourceUtils2.getString(R.string.common_error_btn_retry));
    }

    @Override
    public void showLoadingMore() {
        if(mBPRefreshLayout != null)
        {
            mBPRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadFailed() {
        // Stops the load-more indicator; the null check covers a call after the views were
        // unbound.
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
        // Returns the number of items held by the adapter, which grows with each appendList call.
        return adapter.getItemCount();
    }

    @Override
    public boolean isAlive() {
        // True only while the fragment is attached, so callbacks can be checked against a detached
        // view.
        return isAdded();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Loading the next page is delegated to presenter.onRefresh, while a pull-down refresh
        // calls resetAndLoad.
        presenter.onRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.resetAndLoad();
    }
}
