/*
 * Shows a paged used-car list filtered by values handed in through setFilterParams, which
 * buildRequestParams turns into request parameters for the presenter. Each request carries one of
 * two tags: the full-list tag replaces dataList, and the load-more tag appends to it. Results come
 * back through onRequestStart, onRequestSuccess and onRequestFail, which switch on that tag.
 * pageIndex, emptyResult and screenCarBean together decide which page is asked for next and
 * whether the loading view shows progress, an empty list, an error or the list. When scrolling
 * stops, completely visible cars are reported to EventTracker, and serial clicks are forwarded to
 * a FilterListener.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.RequestListener;
import app.util.UsedCarScreenPresenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.filecache.rxcache.data.ResultFrom;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.TaoCheUsedCarAdapter;
import com.ralvadex.taoche.adapter.UsedCarItemListener;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.NumberParseUtils;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.view.activity.TaoCheScreenActivity;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaoCheScreenCarFragment extends BaseCarModelFragment implements RequestListener, UsedCarItemListener, TaoCheUsedCarAdapter.OnSerialClickListener, OnRefreshLoadmoreListener {

    /**
     * Both tags go to loadUsedCarList and come back in the callbacks, where a switch on them picks
     * replace (this one) or append (the load-more one).
     */
    private static final String TAG_GET_CAR_LIST = "S_TAG_GET_CAR_LIST";
    private static final String TAG_LOAD_MORE_DATA = "S_TAG_LOAD_MORE_DATA";
    /**
     * Payload of the last successful first page; it is cleared when a full-list request starts and
     * on pull-to-refresh, and a failed full-list request shows ERROR only while it is null.
     */
    TaoCheScreenUsedCarBean screenCarBean;
    private String masterIdFallback;
    private String serialId;
    private String priceRange;
    //车龄范围
    private String ageRange;
    private String userType;
    //里程范围
    private String mileageRange;
    //级别
    private String level;
    //排序
    private String orderKey;
    //月供
    private String monthlyPaymentRange;
    //排量
    private String exhaust;
    private String effluent;
    //变速箱
    private String gearbox;
    /**
     * Backing list handed to the adapter on creation and again through setBeans, so it is cleared
     * and refilled rather than replaced.
     */
    private List<TaoCheBaseBean> dataList = new ArrayList<>();
    private FilterListener filterListener;

    /**
     * Next page to request: 1 for a fresh load, 2 after a non-empty first page, then advanced by
     * one for each successful load-more, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;

    private String masterId;
    private TaoCheUsedCarAdapter adapter;
    /**
     * True until a non-empty first page is shown; it chooses the full-screen loader or a dialog in
     * setFilterParams, and lets a useless response fall through to ERROR.
     */
    private boolean emptyResult;

    private Loading loading;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;

    /**
     * Each call builds a new UsedCarScreenPresenter through createCarListPresenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return createCarListPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createCarListPresenter();
    }

    public static TaoCheScreenCarFragment newInstance() {
        return new TaoCheScreenCarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taoche_fragment_taoche_screen_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initViews must run before the first request, because it creates loading, which is used on
     * the next lines and by the callbacks. The cast below throws ClassCastException unless the
     * parent activity is a TaoCheScreenActivity.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        emptyResult = true;
        pageIndex = 1;
        ((UsedCarScreenPresenter) presenter).loadUsedCarList(TAG_GET_CAR_LIST, pageIndex, buildRequestParams());
        loading.showStatus(Loading.Status.START);
        ((TaoCheScreenActivity) (getParentActivity())).applyPendingConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the ButterKnife view fields back to null, so no view may be touched after this.
        unbinder.unbind();
    }

    /**
     * Always stores every filter, and the parameter order becomes orderKey. With a presenter
     * present it also restarts at page 1: it stops any refresh animation, re-enables load-more,
     * shows progress, requests the list and scrolls to the top. Without one the values wait for
     * the next buildRequestParams call.
     */
    public void setFilterParams(String masterId, String masterIdFallback, String serialId, String priceRange
            , String ageRange, String userType, String mileageRange, String level, String order
            , String monthlyPaymentRange, String exhaust, String gearbox, String effluent) {
        this.masterId = masterId;
        this.masterIdFallback = masterIdFallback;
        this.serialId = serialId;
        this.priceRange = priceRange;
        this.ageRange = ageRange;
        this.userType = userType;
        this.mileageRange = mileageRange;
        this.level = level;
        this.orderKey = order;
        this.monthlyPaymentRange = monthlyPaymentRange;
        this.exhaust = exhaust;
        this.gearbox = gearbox;
        this.effluent = effluent;
        if (presenter != null) {
            pageIndex = 1;
            mBPRefreshLayout.finishRefresh();
            mBPRefreshLayout.setEnableLoadmore(true);
            // With nothing listed, the full-screen loader is shown; otherwise a dialog covers the
            // current list and is dismissed by the list-tag success or fail handler.
            if (emptyResult) {
                loading.showStatus(Loading.Status.START);
            } else {
                DialogHelper.showDialog(getParentActivity(), "加载中");
            }
            ((UsedCarScreenPresenter) presenter).loadUsedCarList(TAG_GET_CAR_LIST, pageIndex, buildRequestParams());
            // the layout manager only exists once a non-empty list has been shown
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * The fragment passes itself as the RequestListener, so the presenter's results arrive in the
     * onRequest callbacks below.
     */
    public UsedCarScreenPresenter createCarListPresenter() {
        return new UsedCarScreenPresenter(this);
    }

    public void setTipVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the tip's space collapses when it is hidden.
        mTvTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindView(R.id.car_rlv)
    RecyclerView mRecyclerView;
    @BindView(R.id.car_refresh_layout)
    BPRefreshLayout mBPRefreshLayout;
    @BindView(R.id.fl_loading)
    FrameLayout mFlLoading;
    @BindView(R.id.taoche_tv_tip)
    TextView mTvTip;

    private void initViews() {
        mBPRefreshLayout.init();
        mBPRefreshLayout.setEnableLoadmore(true);
        mBPRefreshLayout.setOnRefreshLoadmoreListener(this);
        loading = Loading.create(getContext(), mFlLoading);
        // Retry from the error or empty view repeats the first-page load.
        loading.setReloadListener(status -> {
            pageIndex = 1;
            ((UsedCarScreenPresenter) presenter).loadUsedCarList(TAG_GET_CAR_LIST, pageIndex, buildRequestParams());
            loading.showStatus(Loading.Status.START);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reporting only on IDLE counts the items a user settled on, not every frame of a
                // scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems();
                }
            }
        });
    }

    /**
     * Walks the completely visible positions and sends one content event for each used-car item.
     * Other bean types are skipped, and any exception is swallowed so tracking cannot break
     * scrolling. Before the first refreshAdapter call, layoutManager and adapter are null and
     * nothing is sent.
     */
    private void reportVisibleItems() {
        try {
            if (layoutManager == null || adapter == null) {
                return;
            }
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            List<TaoCheBaseBean> adapterBeans = adapter.getBeans();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                // RecyclerView returns NO_POSITION (-1) when no item is completely visible, so the
                // loop stops at once.
                if (i < 0) {
                    return;
                }
                if (adapterBeans != null && i < adapterBeans.size()) {
                    TaoCheBaseBean bean = adapterBeans.get(i);
                    if (bean instanceof TaoCheUsedCarListBean) {
                        TaoCheUsedCarListBean car = (TaoCheUsedCarListBean) bean;
                        // The position is 1-based and leaves out the hot items ahead of the cars:
                        // position 4 with 2 hot items is reported as "3".
                        new EventTracker.Builder()
                                .setType(Eventor.Type.CONTENT)
                                .setCtId(car.uCarId)
                                .setDType("second")
                                .setCtRegion("list")
                                .setCtPos(i + 1 - adapter.getHotItemCount() + "")
                                .setRefId(car.serialId)
                                .setPFromRgn("car_model")
                                .build()
                                .track();
                    }
                } else {
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestStart(String funcTag) {
        switch (funcTag) {
            case TAG_GET_CAR_LIST:
                screenCarBean = null;
                break;
            case TAG_LOAD_MORE_DATA:

                break;
        }
    }

    @Override
    public void onRequestSuccess(String funcTag, Object response) {
        switch (funcTag) {
            case TAG_GET_CAR_LIST:
                mBPRefreshLayout.finishRefresh();
                DialogHelper.dismissDialog(getParentActivity());
                CacheResult<HttpResult<TaoCheScreenUsedCarBean>> cacheResult
                        = (CacheResult<HttpResult<TaoCheScreenUsedCarBean>>) response;
                Object obj = cacheResult.getData();
                if (null != obj && obj instanceof HttpResult) {
                    HttpResult<TaoCheScreenUsedCarBean> baseResult
                            = (HttpResult<TaoCheScreenUsedCarBean>) obj;
                    if (baseResult.isSuccess() && baseResult.data != null) {
                        screenCarBean = baseResult.data;
                        dataList.clear();
                        dataList.addAll(((UsedCarScreenPresenter) presenter).toItemList(screenCarBean, mBPRefreshLayout));
                        // An empty converted list shows EMPTY and returns early, skipping both the
                        // ERROR check and impression tracking.
                        if (CollectionUtils.isEmpty(dataList)) {
                            loading.showStatus(Loading.Status.EMPTY);
                            emptyResult = true;
                            return;
                        }
                        refreshAdapter();
                        loading.showStatus(Loading.Status.SUCCESS);
                        emptyResult = false;
                        // Page 1 is now loaded, so the next load-more asks for page 2.
                        pageIndex = 2;
                    }
                }
                // Nothing usable came back and no list is on screen: leave the progress view for the
                // error view, which offers a retry.
                if (screenCarBean == null && emptyResult) {
                    loading.showStatus(Loading.Status.ERROR);
                }
                // Only network results trigger impression reporting; cached results do not.
                if (cacheResult.getFrom() == ResultFrom.Remote) {
                    reportVisibleItems();
                }
                break;
            case TAG_LOAD_MORE_DATA:
                mBPRefreshLayout.finishLoadmore();
                TaoCheScreenUsedCarBean tempBean = (TaoCheScreenUsedCarBean) response;
                // toLoadMoreItems output is appended, so earlier pages stay in place, and the
                // adapter is then refreshed with the whole list.
                dataList.addAll(((UsedCarScreenPresenter) presenter).toLoadMoreItems(tempBean, mBPRefreshLayout));
                loading.showStatus(Loading.Status.SUCCESS);
                pageIndex++;
                refreshAdapter();
                break;
        }
    }

    @Override
    public void onRequestFail(String funcTag, Throwable msg) {
        switch (funcTag) {
            case TAG_GET_CAR_LIST:
                mBPRefreshLayout.finishRefresh();
                DialogHelper.dismissDialog(getParentActivity());
                if (screenCarBean != null) {
                    loading.showStatus(Loading.Status.SUCCESS);
                } else {
                    loading.showStatus(Loading.Status.ERROR);
                }
                break;
            case TAG_LOAD_MORE_DATA:
                mBPRefreshLayout.finishLoadmore();
                break;
        }
    }


    /**
     * The first call creates the adapter, the layout manager and both click listeners; later calls
     * only push dataList through setBeans. Until that first call layoutManager is null, which is
     * why other methods check it.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new TaoCheUsedCarAdapter(activity, dataList);
            layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
            adapter.setItemClickListener(this);
            adapter.setSerialClickListener(this);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setBeans(dataList);
        }
    }

    @Override
    public boolean canReceive() {
        // True only while the fragment is added and its activity exists and is not finishing.
        return getActivity() != null && !getActivity().isFinishing() && isAdded();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        ((UsedCarScreenPresenter) presenter).loadUsedCarList(TAG_LOAD_MORE_DATA, pageIndex, buildRequestParams());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 and drops the held payload.
        pageIndex = 1;
        ((UsedCarScreenPresenter) presenter).loadUsedCarList(TAG_GET_CAR_LIST, pageIndex, buildRequestParams());
        screenCarBean = null;
    }

    /**
     * Range filters are "low-high" strings split on "-". For price "5-10", lp becomes "50000" and
     * hp "100000"; a low of 0 or a high of 51 leaves that bound out. Age and mileage drop their
     * upper bound at 12 or more, and monthly payment drops it at 12000 or more. A value such as
     * "5-" has no second part, so indexing it throws, and the catch returns the parameters added
     * so far.
     */
    private ParamsBuilder buildRequestParams() {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        try {
            paramsBuilder.put("masterId", masterId);
            // An order key "a-b" is sent as orderId "a" and orderType "b".
            if (!TextUtils.isEmpty(orderKey) && orderKey.contains("-")) {
                paramsBuilder.put("orderId", orderKey.split("-")[0]);
                paramsBuilder.put("orderType", orderKey.split("-")[1]);
            }
            // With no serialId, masterIdFallback is put under masterId after the plain masterId;
            // with a serialId, serialId is sent instead.
            if (!TextUtils.isEmpty(masterIdFallback) && TextUtils.isEmpty(serialId)) {
                paramsBuilder.put("masterId", masterIdFallback);
            } else if (!TextUtils.isEmpty(serialId)) {
                paramsBuilder.put("serialId", serialId);
            }
            if (!TextUtils.isEmpty(ageRange) && ageRange.contains("-")) {
                String ageLeft = ageRange.split("-")[0];
                String ageRight = ageRange.split("-")[1];
                int right = NumberParseUtils.parseIntOrZero(ageRight);
                paramsBuilder.put("lage", ageLeft);
                if (right < 12) {  //12表示不限
                    paramsBuilder.put("hage", ageRight);
                }
            }
            if (!TextUtils.isEmpty(priceRange) && priceRange.contains("-")) {
                String priceLeft = priceRange.split("-")[0];
                String priceRight = priceRange.split("-")[1];
                int left = NumberParseUtils.parseIntOrZero(priceLeft);
                int right = NumberParseUtils.parseIntOrZero(priceRight);
                if (left > 0) { //0代表不限
                    paramsBuilder.put("lp", priceLeft + "0000");
                }
                if (right != 51) {  //51表示不限
                    paramsBuilder.put("hp", right + "0000");
                }
            }
            if (!TextUtils.isEmpty(mileageRange) && mileageRange.contains("-")) {
                String mileageLeft = mileageRange.split("-")[0];
                String mileageRight = mileageRange.split("-")[1];
                int left = NumberParseUtils.parseIntOrZero(mileageLeft);
                int right = NumberParseUtils.parseIntOrZero(mileageRight);
                if (left > 0) {  //0代表不限
                    paramsBuilder.put("lmile", mileageLeft + "0000");
                }
                if (right < 12) {  //12表示不限
                    paramsBuilder.put("hmile", mileageRight + "0000");
                }
            }
            if (!TextUtils.isEmpty(level)) {
                paramsBuilder.put("level", level);
            }
            if (!TextUtils.isEmpty(monthlyPaymentRange) && monthlyPaymentRange.contains("-")) {
                String paymentLeft = monthlyPaymentRange.split("-")[0];
                String paymentRight = monthlyPaymentRange.split("-")[1];
                int left = NumberParseUtils.parseIntOrZero(paymentLeft);
                int right = NumberParseUtils.parseIntOrZero(paymentRight);
                paramsBuilder.put("monthlp", left);
                if (right < 12000) {
                    paramsBuilder.put("monthhp", right);
                }
            }
            if (!TextUtils.isEmpty(exhaust)) {
                paramsBuilder.put("exhaust", exhaust);
            }
            if (!TextUtils.isEmpty(gearbox)) {
                paramsBuilder.put("gbx", gearbox);
            }
            if (!TextUtils.isEmpty(effluent)) {
                paramsBuilder.put("effluent", effluent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramsBuilder;
    }


    @Override
    public void onCarClick(int position, TaoCheUsedCarListBean item) {
        // The parameters are rebuilt only to inspect them. The detail page opened with a 1-based
        // position, plus a tracking event, is used only when they are exactly serialId and
        // uCarType with uCarType "0"; every other case opens the other variant.
        Map<String, String> params = buildRequestParams().getParams();
        String tradeId = item.uCarId;
        if (params.size() == 2 && params.containsKey("serialId") && params.containsKey("uCarType")) {
            if ("0".equalsIgnoreCase(params.get("uCarType"))) {
                TaoCheJumpUtils.openTradeDetailWithCar(activity, tradeId, item, position + 1);
                new EventTracker.Builder()
                        .setPid(tradeId)
                        .setRegion("huojia")
                        .setPos(position + 1 + "")
                        .setDType("second")
                        .build()
                        .track();
            } else {
                TaoCheJumpUtils.openTradeDetailFromCar(activity, tradeId, item);
            }
        } else {
            TaoCheJumpUtils.openTradeDetailFromCar(activity, tradeId, item);
        }
    }


    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onSerialClick(String serialName, String serialId) {
        if (filterListener != null) {
            filterListener.onFilterChanged(serialName, serialId);
        }
    }

    public interface FilterListener {
        void onFilterChanged(String serialName, String serialId);
    }
}
