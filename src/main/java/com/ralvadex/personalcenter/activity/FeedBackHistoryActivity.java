/*
 * Lists the user's past feedback in pages of pageSize items and opens the detail screen for a
 * tapped row. Paging is by offset: pageOffset is 0 for the first page and grows by pageSize on
 * each pull-up. showHistory and showLoadError test it to choose between replacing and appending,
 * and between the overlay and a toast. onRefresh resets it to 0 before loading, so the offset must
 * be set before each loadHistory call.
 */
package com.ralvadex.personalcenter.activity;

import app.util.FeedBackContract;
import app.util.FeedBackPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.FeedBackHistoryAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.widgets.RecycleViewDivider;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description:反馈历史记录
 */
public class FeedBackHistoryActivity extends
        BasePersonalCenterActivity implements FeedBackContract.FeedBackHistoryView,
        OnItemClickListener, OnLoadmoreListener, OnRefreshListener {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.bp_refresh_layout)
    BPRefreshLayout mRefreshLayout;

    /**
     * Offset of the page last requested; 0 means the reply replaces the list.
     */
    private int pageOffset = 0;
    private int pageSize = 20;

    private FeedBackPresenter presenter;
    private FeedBackHistoryAdapter adapter;
    private Loading loading;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackHistoryActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_feedback_history);

        presenter = new FeedBackPresenter(this);

        loading = Loading.create(this, (ViewGroup) mRefreshLayout.getParent());
        // Retries at the current offset, which is 0 whenever the overlay's error state was shown.
        loading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                loading.showStatus(Loading.Status.START);
                presenter.loadHistory(pageOffset, pageSize);
            }
        });

        initViews();
    }

    private void initViews() {
        titleStyle().showBackButton().setTitle(getString(R.string.personcenter_feedback_history));

        mRefreshLayout.init();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        adapter = new FeedBackHistoryAdapter(this, R.layout.personcenter_adapter_feedback_history);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        adapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                ResourceUtils2.dpToPx(this, 1),
                ResourceUtils2.getColor(R.color.personcenter_color_e6)));

        // Requests the first page: offset 0, size 20.
        presenter.loadHistory(pageOffset, pageSize);
        loading.showStatus(Loading.Status.START);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The offset is advanced before the request, e.g. from 0 to 20 on the first pull-up and
        // from 20 to 40 on the next; showLoadError rolls it back if the request fails.
        pageOffset += pageSize;
        presenter.loadHistory(pageOffset, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageOffset = 0;
        presenter.loadHistory(pageOffset, pageSize);
    }

    @Override
    public boolean isAlive() {
        return !isFinishing();
    }

    @Override
    public void showHistory(List<FeedBackHistory> data) {
        // On the first page, an empty reply switches the overlay to its empty state and a
        // non-empty one marks it successful.
        if (pageOffset == 0) {
            adapter.replaceAll(data);
            mRefreshLayout.finishRefresh();

            if (CollectionUtils.isCollectionEmpty(data)) {
                loading.showStatus(Loading.Status.EMPTY, "暂无反馈","");
            } else {
                loading.showStatus(Loading.Status.SUCCESS);
            }
        }else{
            // Appended pages are added as they arrive; an empty page just ends the footer
            // animation.
            adapter.addAll(data);
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showLoadError() {
        if(pageOffset==0){
            loading.showStatus(Loading.Status.ERROR);
        }else{
            // Undoes the advance made in onLoadmore, e.g. a failed request at 40 sets the offset
            // back to 20, so the next pull-up asks for 40 again.
            pageOffset -= pageSize;
            mRefreshLayout.finishLoadmore();
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_login_error_net));
        }
    }

    /**
     * pos indexes the adapter's data list, and that row's id becomes the detail screen's feedback
     * id extra.
     */
    @Override
    public void onItemClick(View view, int itemViewType, int pos) {
        //意见反馈详细
        FeedBackDetailActivity.start(this,adapter.getData().get(pos).getId());
    }
}
