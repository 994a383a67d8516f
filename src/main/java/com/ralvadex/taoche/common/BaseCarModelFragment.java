/*
 * Ties a fragment's lifecycle to a BasePresenter, in the same way the activity base does, but
 * without parameter injection. The presenter is made in onCreate, which comes after onAttach, so
 * context and activity are already set when it is built.
 */
package com.ralvadex.taoche.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvadex.libcommon.BPBaseFragment;

import app.util.RequestListener;

/**
 * A used-car page with a presenter: onCreate makes it (from getPresenter) before the page's own
 * onCreate code runs, and the lifecycle is passed on to it. The page keeps its context and
 * activity while attached, and hears the results of its presenter's requests while added.
 */
public abstract class BaseCarModelFragment<P extends BasePresenter> extends BPBaseFragment implements RequestListener {
    protected P presenter;
    protected Context context;
    protected Activity activity;

    /**
     * Makes the page's presenter, or null for a page without one.
     */
    public abstract BasePresenter getPresenter();

    /**
     * The same presenter as getPresenter, typed as Object.
     */
    public abstract Object getPresenterObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the subclass and is not cleared in this class.
        this.context = context;
        // Only an Activity context fills activity. Otherwise activity keeps its earlier value,
        // which is null at first.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the activity base, nothing is injected from arguments before the presenter is
        // made.
        presenter = (P) getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public boolean canReceive() {
        // isAdded is false before attach and after removal, so results that arrive then are
        // dropped rather than touching a detached page.
        return isAdded();
    }
}
