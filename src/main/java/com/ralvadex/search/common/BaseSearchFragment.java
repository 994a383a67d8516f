/*
 * Ties a result tab's presenter to the fragment lifecycle. onCreate builds the presenter through
 * createPresenter, the fragment takes its request callbacks, and onDestroy clears any requests
 * still pending. Callbacks are accepted only while the fragment is added to an activity that is
 * not finishing.
 */
package com.ralvadex.search.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.search.utils.ExposuredScrollListener;

import app.util.RequestListener;

/**
 * A search result tab: it makes its presenter when created, receives the presenter's request
 * callbacks, and drops the requests when destroyed.
 */
public abstract class BaseSearchFragment extends BPBaseFragment implements RequestListener {
    protected BasePresenter presenter;

    public abstract Object createPresenter();

    public Object getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter must return a BasePresenter, or this cast throws.
        presenter = (BasePresenter) createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public boolean canReceive() {
        // Listeners are checked before an answer is delivered, as HotSearchModel.getAdPrefecture
        // does, so a tab that is detached or whose activity is finishing gets nothing.
        return isActivityAlive();
    }

    @Override
    public void onRequestStart(String key) {
    }

    /** Whether the fragment is added to a host that is not finishing. */
    public boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && isAdded();
    }

    /** Reports the rows shown as the list scrolls. */
    public void bindExposureListener(RecyclerView recyclerView, ExposuredScrollListener listener) {
        // The listener is given its list before it is registered, so it already has the list when
        // the first scroll event arrives.
        listener.setRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(listener);
    }
}
