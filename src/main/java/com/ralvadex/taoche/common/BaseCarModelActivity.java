/*
 * Ties an activity's lifecycle to a BasePresenter. The presenter is made once in onCreate.
 * onResume, onPause and onDestroy each reach it only after the framework's own handling has run.
 */
package com.ralvadex.taoche.common;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarono.router.Router;
import com.ralvadex.libcommon.BPBaseActivity;

import app.util.RequestListener;

/**
 * A used-car screen with a presenter: onCreate fills the screen's @IntentParam fields from its
 * intent and makes the presenter (from getPresenter) before the screen's own onCreate code runs,
 * and the lifecycle is passed on to it. The screen also hears the results
 * of the requests its presenter starts, while it is not finishing.
 */
public abstract class BaseCarModelActivity<P extends BasePresenter> extends BPBaseActivity implements RequestListener {
    protected P presenter;

    /**
     * Makes the screen's presenter, or null for a screen without one.
     */
    public abstract BasePresenter getPresenter();

    /**
     * The same presenter as getPresenter, typed as Object.
     */
    public abstract Object getPresenterObject();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before getPresenter, so that a presenter built from the screen's fields
        // already sees the injected values.
        Router.injectParams(this);
        // The cast is unchecked: a getPresenter of the wrong type fails only later, where the
        // field is used as P.
        presenter = (P) getPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is null when getPresenter returned null, so every forward is guarded.
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public boolean canReceive() {
        // This turns false as soon as finish is called, so results that arrive between finish and
        // onDestroy are refused.
        return !isFinishing();
    }
}
