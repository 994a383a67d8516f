/*
 * Loads one list of used cars through FootprintPresenter and shows it in a RecyclerView, where a
 * tapped row opens that car's trade detail screen. The call order is onCreateView to bind the
 * views, then onViewCreated to run initViews before requestData. requestData creates the loading
 * overlay that onRequestSuccess later reads. onRequestStart and onRequestFail do nothing, so a
 * failed request leaves the loading state on screen. onDestroyView unbinds the views and lets the
 * presenter shut down.
 */
package com.ralvadex.taoche.view.fragment;

import app.util.FootprintPresenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.UsedCarItemListener;
import com.ralvadex.taoche.adapter.TaoCheFootprintAdapter;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.LinkedList;

public class TaoCheFootprintFragment extends BaseCarModelFragment {

    /**
     * The only tag this fragment sends, and the only one onRequestSuccess handles.
     */
    private static final String tagFootprintRequest = "footprint_request_target";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_root)
    FrameLayout mRlRoot;
    Unbinder unbinder;
    private Loading loading;
    private TaoCheFootprintAdapter adapter;

    /**
     * Each call builds a new FootprintPresenter rather than returning a stored one.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    public TaoCheFootprintFragment() {
        setPtitle("zujiye");
        setVisible(true);
    }

    public static TaoCheFootprintFragment newInstance() {
        TaoCheFootprintFragment fragment = new TaoCheFootprintFragment();
        // An empty arguments bundle makes getArguments non-null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public FootprintPresenter createPresenter() {
        return new FootprintPresenter(this);
    }

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public void onRequestSuccess(String tag, Object object) {
        switch (tag) {
            case tagFootprintRequest:
                // The result must be a LinkedList of car beans, or this unchecked cast throws
                // ClassCastException.
                LinkedList<TaoCheUsedCarListBean> carList = (LinkedList<TaoCheUsedCarListBean>) object;
                if (!CollectionUtils.isEmpty(carList)) {
                    adapter.setItems(carList);
                    // The loading reference is dropped after a successful non-empty load.
                    loading.showStatus(Loading.Status.SUCCESS);
                    loading = null;
                } else {
                    // A null or empty result shows the empty-state message.
                    loading.showStatus(Loading.Status.EMPTY, "暂无任何记录", "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taoche_fragment_footprint, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        requestData();
    }

    private void initViews() {
        adapter = new TaoCheFootprintAdapter();
        mRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getParentActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new UsedCarItemListener() {
            @Override
            public void onCarClick(int position, TaoCheUsedCarListBean bean) {
                // Opens the detail screen for the tapped car using its uCarId together with the
                // bean.
                String uCarId = bean.uCarId;
                TaoCheJumpUtils.openTradeDetailFromCar(activity, uCarId, bean);
            }
        });
    }

    private void requestData() {
        // The loading overlay is created here over mRlRoot, not in initViews, and starts in the
        // START state before the request goes out.
        loading = Loading.create(getParentActivity(), mRlRoot);
        loading.showStatus(Loading.Status.START);
        ((FootprintPresenter) presenter).onDataLoaded(tagFootprintRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView always sets unbinder, so it is released here without a null check.
        unbinder.unbind();
        // The presenter is told to shut down only when one exists.
        if (presenter != null) {
            ((FootprintPresenter) presenter).onDestroy();
        }
    }
}
