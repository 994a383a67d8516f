/*
 * Ties a search screen's presenter to the activity lifecycle. onCreate builds the presenter
 * through createPresenter, the activity takes the request callbacks as the RequestListener, and
 * onDestroy clears any requests still pending.
 */
package com.ralvadex.search.common;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.BPBaseActivity;

import app.util.RequestListener;

/**
 * A search screen: it makes its presenter when created, receives the presenter's request
 * callbacks, and drops the requests when destroyed.
 */
public abstract class BaseSearchActivity extends BPBaseActivity implements RequestListener {
    protected BasePresenter presenter;

    public abstract Object createPresenter();

    public Object getPresenter() {
        return presenter;
    }

    public Object providePresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter must return a BasePresenter, or this cast throws; it runs only after
        // super.onCreate.
        presenter = (BasePresenter) createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public boolean canReceive() {
        // Once the activity is finishing, canReceive returns false, so request answers that check
        // it are not delivered to a closing screen.
        return !isFinishing();
    }

    @Override
    public void onRequestStart(String key) {
    }
}
