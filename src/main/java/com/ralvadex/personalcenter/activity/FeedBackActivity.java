/*
 * Shows a paged list of feedback FAQ entries, with a title button to the history screen and a
 * bound view that opens the submit screen. FeedBackPresenter fetches a page and calls back into
 * showFaq or showLoadError. Both callbacks branch on cursor: 0 means a first-page load that
 * replaces the list, and any other value means a load-more that appends. onRefresh resets cursor
 * to 0 and onLoadmore sets it from the last row, so cursor must be set before each loadFaq call.
 * The Loading overlay covers the first load and is dropped after the first success.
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
import butterknife.OnClick;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.FeedBackFaqAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.personalcenter.widgets.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description:意见反馈
 */
public class FeedBackActivity extends
        BasePersonalCenterActivity implements FeedBackContract.FeedBackFaqView,
        OnLoadmoreListener, OnRefreshListener {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.bp_refresh_layout)
    BPRefreshLayout mRefreshLayout;
    @BindView(R2.id.fl_start_submit_feedback)
    View mSubmitBack;
    //游标索引
    private int cursor = 0;

    private FeedBackPresenter presenter;
    private FeedBackFaqAdapter faqAdapter;
    private Loading loading;

    /**
     * Launches with an explicit intent and no extras, so every visit starts at cursor 0.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_feed_back);

        presenter = new FeedBackPresenter(this);

        // The first request is sent before initViews builds the overlay and adapter; the
        // first-page path in the callbacks null-checks loading, mRefreshLayout and faqAdapter.
        presenter.loadFaq(cursor);

        initViews();
    }

    private void initViews() {
        titleStyle().showBackButton().setTitle(getString(R.string.personcenter_feedback_title))
                .setRightText(getString(R.string.personcenter_feedback_history)).setRightTextClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        FeedBackHistoryActivity.start(FeedBackActivity.this);
                    }
                }).attachContentView(mSubmitBack);

        // The overlay is attached to the refresh layout's parent, so that parent must be a
        // ViewGroup or the cast throws.
        loading = Loading.create(this, (ViewGroup) mRefreshLayout.getParent());
        loading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                // Retries with the current cursor, which is 0 unless a load-more has run; the null
                // check covers the overlay having been dropped by showFaq.
                presenter.loadFaq(cursor);
                if (loading != null)
                    loading.showStatus(Loading.Status.START);
            }
        });

        //loading启动
        loading.showStatus(Loading.Status.START);

        mRefreshLayout.init();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        faqAdapter = new FeedBackFaqAdapter(this, R.layout.personcenter_adapter_feedback_faqs);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        // Draws a 0.5 dp divider between rows in the personcenter_color_ee colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                ResourceUtils2.dpToPx(0.5f),
                ResourceUtils2.getColor(R.color.personcenter_color_ee)));

        mRecyclerView.setAdapter(faqAdapter);
    }


    @Override
    public void showFaqLoading() {

    }

    @Override
    public void showFaq(List<FeedBackFAQ> data) {
        // The overlay is cleared after the first successful reply. Later first-page errors in
        // showLoadError then show nothing through it.
        if (loading != null) {
            loading.showStatus(Loading.Status.SUCCESS);
            loading = null;
        }

        // cursor 0 marks a first-page reply from the initial load, a reload or a pull-to-refresh.
        // The no-more-data flag set by an earlier load-more is cleared, and the list is replaced
        // rather than appended.
        if (this.cursor == 0) {
            if (mRefreshLayout != null) {
                mRefreshLayout.resetNoMoreData();
                mRefreshLayout.finishRefresh();
            }

            if (faqAdapter != null) {
                faqAdapter.replaceAll(data);
            }

            if (faqAdapter != null && CollectionUtils.isCollectionEmpty(faqAdapter.getData()) && loading != null) {
                loading.showStatus(Loading.Status.EMPTY, "暂无反馈", null);
            }
        } else {
            // Load-more reply: an empty page tells the footer there is nothing further, otherwise
            // the rows are appended, and the next onLoadmore reads its cursor from the new last
            // row.
            mRefreshLayout.finishLoadmore();

            if (CollectionUtils.isCollectionEmpty(data)) {
                mRefreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                faqAdapter.addAll(data);
            }
        }
    }

    @Override
    public void showLoadError() {
        // Uses the same first-page test as showFaq. A first-page failure ends the refresh and
        // shows the overlay's error state if the overlay still exists. A load-more failure only
        // ends the footer and toasts; the last row is unchanged, so the next pull-up computes the
        // same cursor and retries it.
        if (cursor == 0) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            if (loading != null) {
                loading.showStatus(Loading.Status.ERROR);
            }
        } else {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadmore();
            }
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_login_error_net));
        }
    }

    @OnClick(R2.id.fl_start_submit_feedback)
    public void click(View view) {
        FeedbackSubmitActivity.start(this, new String[0]);
    }

    @Override
    public boolean isAlive() {
        // Returns false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting cursor to 0 sends the reply down the replace path in showFaq.
        cursor = 0;
        presenter.loadFaq(cursor);
    }

    /**
     * The cursor is the id of the last loaded item, not a page number. If the last row has id 57,
     * loadFaq(57) is called. With no item loaded, no request is made.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (faqAdapter.getCount() == 0) {
            refreshLayout.finishLoadmore();
            return;
        }
        //游标取当前列表最后一条的id
        cursor = faqAdapter.getData().get(faqAdapter.getCount() - 1)
                .getId();
        presenter.loadFaq(cursor);
    }
}
