/*
 * Shows a paged history of coin records fetched by CarCoinPresenterImpl, with a header row at
 * position 0, pull-to-refresh and load-more. Every request covers the span from a fixed start time
 * up to now, PAGE_SIZE records at a time. The presenter replies through the view callbacks, which
 * fill the adapter and advance currentPage. A Loading overlay covers the root until a first
 * non-empty page arrives; it is then dropped, and later errors surface as toasts. The title text
 * appears only after the list scrolls at least 135 pixels, and the empty state's action opens
 * RobCoinActivity.
 */
package com.ralvadex.personalcenter.activity;

import app.util.CarCoinContract;
import app.util.CarCoinPresenterImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.ApiStatus;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.navigation.NavigationBar;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.CarCoinAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.CarCoinInfo;
import com.ralvadex.personalcenter.tools.DateUtil;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sudi.route.annotation.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车币明细
 */
@ActivityRouter(path = "coinsdetail", description = "", group = "user",
                interceptor = "uri_login_interceptor")
public class CarCoinActivity extends BasePersonalCenterActivity implements CarCoinContract.CarCoinView {

    /**
     * Sent as pageSize with every request.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bp_refresh_layout)
    BPRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_root)
    FrameLayout mRootView;

    private CarCoinAdapter carCoinAdapter;
    private CarCoinPresenterImpl carCoinPresenter;
    private Loading personalLoading;
    private NavigationBar titleBar;
    /**
     * Page index that the next load-more asks for; a refresh reply resets it to 1 and each reply
     * then adds one, so after the first page it is 2.
     */
    private int currentPage = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CarCoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_car_coin);
        getWindow().setBackgroundDrawable(null);
        // Kept so the scroll listener can change the title text.
        titleBar = titleStyle().showBackButton();
        carCoinPresenter = new CarCoinPresenterImpl(this);
        initRefreshLayout();
        initScrollListener();
        initAdapter();
        personalLoading = Loading.create(this, mRootView);
        // ERROR and FAILURE retry the page that failed, as a refresh when it is page 1; any other
        // status, such as EMPTY, opens RobCoinActivity and closes this screen.
        personalLoading.setReloadListener(status -> {
            if (status == Loading.Status.ERROR || status == Loading.Status.FAILURE) {
                requestCoinRecords(currentPage, currentPage == 1);
                if (personalLoading != null) {
                    personalLoading.showStatus(Loading.Status.START);
                }
            } else {
                RobCoinActivity.start(this, false, false);
                finish();
            }
        });
        personalLoading.showStatus(Loading.Status.START);
        requestCoinRecords(1, true);
    }

    private void initScrollListener() {
        //滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int offset = getScrollOffset();
                // The threshold is in pixels, since getScrollOffset works from view heights and
                // tops; below it the title is set to a single space.
                if (offset >= 135){
                    titleBar.setTitle(getString(R.string.personcenter_car_coin));
                }else {
                    titleBar.setTitle(" ");
                }
            }
        });
    }

    /**
     * Approximate vertical scroll offset of the list.
     */
    public int getScrollOffset() {
        // Assumes every row above is as tall as the first visible one, e.g. position 3 with height
        // 100 and top -40 gives 3*100+40 = 340; a header of a different height makes the value
        // approximate.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView =  layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private void initRefreshLayout() {
        mRefreshLayout.init();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always asks for page 1 with isRefresh true.
                requestCoinRecords(1, true);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for currentPage, which already points past the last page shown.
                requestCoinRecords(currentPage, false);
            }
        });
    }

    private void requestCoinRecords(int page, boolean isRefresh) {
        // endTime is recomputed on each call, so every page uses the current time as its upper
        // bound while beginTime stays fixed.
        String endTime = DateUtil.formatNowWithPattern("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> params = new HashMap<>();
        params.put("beginTime", "2000-01-01 00:00:00");
        params.put("endTime", endTime);
        params.put("pageSize", PAGE_SIZE);
        params.put("pageIndex", page);
        carCoinPresenter.requestCoinInfo(params, isRefresh);
    }

    private void initAdapter() {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // view type 1: header (first position), view type 2: record rows
        carCoinAdapter = new CarCoinAdapter(this, new LayoutProvider<CarCoinInfo.RecordsBean>() {
            @Override
            public int getLayoutId(int type) {
                if (type == 1) {
                    return R.layout.personcenter_activity_car_coin_head;
                }
                if (type == 2) {
                    return R.layout.personcenter_adapter_car_coin;
                }
                return 0;
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public int getItemViewType(int position, CarCoinInfo.RecordsBean item) {
                // Only position 0 is the header; record rows start at position 1.
                return (position == 0) ? 1 : 2;
            }
        });
        mRecyclerView.setAdapter(carCoinAdapter);
    }

    private void updateEmptyState(boolean empty) {
        // After SUCCESS the overlay is gone, so later calls do nothing.
        if (personalLoading == null) {
            return;
        }
        if (empty) {
            // The EMPTY button's reload reaches the listener from onCreate, which opens
            // RobCoinActivity.
            personalLoading.showStatus(Loading.Status.EMPTY, "您还没有易车币哦\n每天都有好福利，海量车币等你抢", "去抢车币");
        } else {
            personalLoading.showStatus(Loading.Status.SUCCESS);
            personalLoading = null;
        }
    }

    @Override
    public void enableRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void enableLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showCoinInfo(CarCoinInfo carCoinInfo, boolean clear) {
        List<CarCoinInfo.RecordsBean> list = carCoinInfo.getRecords();
        // A refresh reply resets the page and prepends an empty RecordsBean as the header
        // placeholder, then judges emptiness by the count: 20 records give 21 items and SUCCESS,
        // none give 1 item and EMPTY.
        if (clear) {
            if(mTvTitle!=null){
                mTvTitle.setVisibility(View.GONE);
            }
            currentPage = 1;
            if (CollectionUtils.isCollectionEmpty(list)) {
                // A list that counts as empty is replaced by a new ArrayList so the header can be
                // added to it.
                list = new ArrayList<>();
            }
            list.add(0, new CarCoinInfo.RecordsBean());
            carCoinAdapter.setData(list);
            updateEmptyState(carCoinAdapter.getCount() == 1);
            // The summary is passed after setData has replaced the rows.
            carCoinAdapter.setCoinSummary(carCoinInfo.getCount(), carCoinInfo.getExpire_coins(), carCoinInfo.getExpire_date());
            if (mRefreshLayout != null) {
                // Clears any no-more-data flag left by an earlier load-more, so paging works
                // again.
                mRefreshLayout.resetNoMoreData();
            }
        } else {
            // Load-more pages are appended without a header.
            carCoinAdapter.addData(list);
        }
        // Runs for both refreshes and appends, so currentPage always names the next page to load.
        currentPage++;
        startStatisticUiTime(ApiStatus.API_SUCCESS);
    }

    @Override
    public void showNetworkError() {
        // The full-screen error is used only while the list is empty and the overlay is still
        // attached, and it makes mTvTitle visible; otherwise a toast is shown.
        if (carCoinAdapter.getCount() == 0 && personalLoading != null) {
            if(mTvTitle!=null){
                mTvTitle.setVisibility(View.VISIBLE);
            }
            personalLoading.showStatus(Loading.Status.ERROR);
        } else {
            ToastUtils.show(R.string.personcenter_login_error_net);
        }
        // Recorded as an API error in both branches.
        startStatisticUiTime(ApiStatus.API_ERROR);
    }

    @Override
    public void showLoadFailure() {
        // Same rule as showNetworkError, but with FAILURE, a fixed message and the retry label.
        if (carCoinAdapter.getCount() == 0 && personalLoading != null) {
            if(mTvTitle!=null){
                mTvTitle.setVisibility(View.VISIBLE);
            }
            personalLoading.showStatus(Loading.Status.FAILURE, ResourceUtils2.getString(R.string.personcenter_get_car_coin_failure), ResourceUtils2.getString(R.string.common_error_btn_retry));
        } else {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_get_car_coin_failure));
        }
        startStatisticUiTime(ApiStatus.API_ERROR);
    }

    @Override
    public void showNoMoreData() {
        // Skipped once the activity is finishing.
        if (isAlive()) {
            mRefreshLayout.finishLoadmoreWithNoMoreData();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public boolean isAlive() {
        return !this.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter after the base teardown.
        carCoinPresenter.clear();
    }
}
