/*
 * Shows a refreshable, paged list of members for one category id. MemberListPresenter, built with
 * a FansApi, pushes pages back through showMembers and appendMembers and turns load-more on or
 * off. The fragment is registered on the default EventBus from onCreate to onDestroy. A
 * RefreshMemberEvent reloads the list, and a LayoutParams event passes padding and width to the
 * adapter.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.LayoutParams;
import app.util.MemberContract;
import app.util.MemberListPresenter;
import app.util.FansApi;
import util.RefreshMemberEvent;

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

import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.MemberAdapter;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.MemberModel;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFragment extends BasePersonCenterFragment implements MemberContract.MemberView, OnRefreshLoadmoreListener {

    @BindView(R.id.container_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.container_smart)
    BPRefreshLayout mBPRefreshLayout;
    @BindView(R.id.root)
    FrameLayout mLayout;
    private MemberListPresenter presenter;
    private LinearLayoutManager layoutManager;
    private MemberAdapter adapter;
    private Loading loadingView;
    /**
     * Stays 0 when no arguments were set.
     */
    private int categoryId;

    public static Fragment newInstance(int id) {
        MemberFragment memberFragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        memberFragment.setArguments(bundle);
        return memberFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateAndBind(inflater, R.layout.personcenter_comm_fragment_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The argument must be read first, because initViews passes categoryId to the presenter.
        readArguments();
        initViews();
    }

    private void readArguments() {
        if (getArguments() != null) {
            categoryId = getArguments().getInt("id");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the views exist, so events can arrive before initViews;
        // onEventRefresh checks for a null presenter for this reason.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews() {
        // The loading overlay sits in the root frame. It shows START while the first refresh runs
        // and SUCCESS once showMembers is called.
        loadingView = Loading.create(getParentActivity(), mLayout);
        adapter = new MemberAdapter();
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getParentActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mBPRefreshLayout.init();
        mBPRefreshLayout.setOnRefreshLoadmoreListener(this);
        mBPRefreshLayout.setEnableRefresh(true);
        mBPRefreshLayout.setEnableAutoLoadmore(true);
        mRecyclerView.setAdapter(adapter);
        // The first page is requested as soon as the presenter is built.
        presenter = new MemberListPresenter(this, new FansApi(), categoryId);
        presenter.refresh();
        loadingView.showStatus(Loading.Status.START);
        // Retrying from the loading view shows START again and repeats the refresh.
        loadingView.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                loadingView.showStatus(Loading.Status.START);
                presenter.refresh();
            }
        });
    }

    @Override
    public void showMembers(List<MemberModel.MemberList> list) {
        loadingView.showStatus(Loading.Status.SUCCESS);
        // setData replaces the whole list, while appendMembers adds a later page.
        adapter.setData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshMemberEvent event) {
        if (presenter == null || event == null) {
            return;
        }
        presenter.refresh();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void finishRefresh() {
        // The refresh layout can be null when a result arrives after the views are unbound.
        if (mBPRefreshLayout != null) {
            mBPRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (mBPRefreshLayout != null) {
            mBPRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void appendMembers(List<MemberModel.MemberList> list) {
        adapter.addData(list);
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        // A value of false stops further load-more requests, for example after the last page.
        mBPRefreshLayout.setEnableLoadmore(hasMore);
    }

    @Override
    public int getMemberCount() {
        // Reports the number of loaded items to the presenter.
        return adapter.getItemCount();
    }

    @Override
    public boolean isAlive() {
        return isAdded();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more calls loadMembers, while pull-to-refresh calls refresh.
        presenter.loadMembers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh asks the presenter for the list from the start.
        presenter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusChangeEvent(LayoutParams params){
        if (params==null){
            return;
        }
        // Forwards the event's padding and width to the adapter's focus state.
        adapter.updateFocusState(params.padding,params.width);
    }

}
