/*
 * Shows the used-car personal centre: a member header above a paged list of recommended cars, with
 * pull-to-refresh and load-more. A UserCenterPresenter loads pages and the favourite count and
 * answers through the UsedCarRecommendView callbacks, which update the adapter and end the refresh
 * or load-more state. pageIndex goes back to 1 on every full reload and advances after each
 * successful page, while EventBus events, tab selection and resume trigger reloads. The presenter
 * is created inside initViews, so that must run before any load call.
 */
package com.ralvadex.personalcenter;

import app.util.ClickTracker;
import app.util.PersonalPlaceholder;
import common.ReloadEvent;
import app.util.UserCenterContract;
import app.util.UserCenterPresenter;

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

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.widgets.navigation.BPNavigationView;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.libcommon.widgets.recyclerview.HeaderAndFooterWrapper;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.adapter.RecommendUsedCarAdapter;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.database.model.UsedCarRecommendInfo;
import com.ralvadex.personalcenter.tools.EventBusUtils;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widget.UsedCarMemberView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.router.Router;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterIndexFragment extends BasePersonCenterFragment implements UserCenterContract.UsedCarRecommendView, OnLoadmoreListener, OnRefreshListener {


    /**
     * Created at the end of initViews and null until the first initData, which onSelected uses to
     * decide whether the screen still needs initialising.
     */
    private UserCenterPresenter usedCarPresenter;
    private RecommendUsedCarAdapter recommendAdapter;
    /**
     * Wraps the recommend adapter so memberView sits as a header row; after data changes the
     * wrapper, not the inner adapter, is notified.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycler;
    @BindView(R.id.bp_refresh_layout)
    BPRefreshLayout mRefreshLayout;
    /**
     * Next page to request: reset to 1 by resetPageAndLoad and incremented by each successful
     * showRecommend or showRecommendItem, so load-more asks for the page after the last one shown.
     */
    private int pageIndex = 1;
    private UsedCarMemberView memberView;
    private Unbinder unbinder2;
    @BindView(R.id.view_navigation)
    BPNavigationView mNavigation;
    @BindView(R.id.ll_root)
    LinearLayout mRootView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.injectParams(this);
    }

    @Override
    protected View inflateAndBind(LayoutInflater inflater, int layoutResId, @Nullable ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(layoutResId, container, attachToParent);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtils.register(this);
        View rootView = inflateAndBind(inflater, R.layout.personcenter_personal_fragment_index_used_car, container, false);
        // Runs after binding because initViews uses the bound views.
        initData();
        return rootView;
    }

    private void initData() {
        // initViews must come first because it creates the presenter that loadData calls.
        initViews();
        loadData();
    }

    private void loadData() {
        resetPageAndLoad();
        refreshUserState();
    }

    private void resetPageAndLoad() {
        pageIndex = 1;
        usedCarPresenter.loadPage(pageIndex);
    }

    private void refreshUserState() {
        // Logged-out users see a count of zero without any request being made.
        if (RouterBridge.isLoggedIn()) {
            usedCarPresenter.loadFavoriteCount();
        } else {
            showFavoriteCount(0);
        }
    }

    private void initViews() {
        setTitleBack(-1, true);
        if (getActivity() != null && getActivity() instanceof BPBaseActivity) {
            BPBaseActivity activity = (BPBaseActivity) getActivity();
            // The activity's status view is inserted as the first child of the root layout.
            mRootView.addView(activity.getStatusView(), 0);
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        memberView = new UsedCarMemberView(getContext());
        recommendAdapter = new RecommendUsedCarAdapter();
        headerFooterWrapper = new HeaderAndFooterWrapper(recommendAdapter);
        headerFooterWrapper.addHeaderView(memberView);
        mRecycler.setAdapter(headerFooterWrapper);
        mRefreshLayout.init();
        mRefreshLayout.setOnLoadmoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        initNavigation();
        usedCarPresenter = new UserCenterPresenter(this);
    }

    private void initNavigation() {

        //设置：
        mNavigation.setRightImage1(R.drawable.personcenter_navigation_setting_black)
                .setRightImage1ClickListener(v -> {
                    ClickTracker.trackPersonalCenterEntry();
                    SettingActivity.start(getParentActivity());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(PersonalPlaceholder data) {
        refreshUserState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(ReloadEvent data) {
        resetPageAndLoad();
    }


    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public boolean isAlive() {
        return isAdded();
    }

    @Override
    public void onSelected() {
        setParentFragmentSelected(true);
        if (usedCarPresenter == null) {
            // Selecting the tab before the views exist initialises everything; otherwise only the
            // data is reloaded.
            initData();
        } else {
            loadData();
        }
    }

    @Override
    public void onUnselected() {
        setParentFragmentSelected(false);
    }

    @Override
    public void showRecommend(UsedCarRecommendInfo data) {
        // A full first page moves the counter on, ends the refresh, and puts an empty bean in
        // front of the list before it replaces the adapter data.
        pageIndex++;
        mRefreshLayout.finishRefresh();
        List<TaoCheUsedCarListBean> carList = data.carinfo.carList;
        carList.add(0, new TaoCheUsedCarListBean());
        recommendAdapter.setData(carList);
        headerFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void showRecommendError(Throwable e, boolean isResetOld) {
        // isResetOld marks a failed full reload, which clears the list and ends the refresh;
        // otherwise only load-more is stopped and the shown items stay.
        if (isResetOld) {
            recommendAdapter.setData(null);
            mRefreshLayout.finishRefresh();
            headerFooterWrapper.notifyDataSetChanged();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showFavoriteCount(int count) {
        memberView.refresh(count);
    }

    @Override
    public void showRecommendItem(UsedCarRecommendInfo data) {
        pageIndex++;
        // Later pages go to the adapter's showRecommendItem instead of replacing its data.
        recommendAdapter.showRecommendItem(data.carinfo.carList);
        mRefreshLayout.finishLoadmore();
        headerFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the favourite count each time the fragment resumes, for example after returning
        // from another screen.
        refreshUserState();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests the page after the last successful one without resetting pageIndex.
        usedCarPresenter.loadPage(pageIndex);
    }
}
