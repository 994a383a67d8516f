/*
 * Keeps the view a search screen passes in and gathers request disposables through the base class,
 * so that a later clear() disposes of them together.
 */
package com.ralvadex.search.common;

import io.reactivex.disposables.Disposable;

/**
 * A search presenter: the view it serves, and its requests, which clear() disposes of.
 */
public class BasePresenter<V> extends app.util.BasePresenter {
    protected V view;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        // A null disposable is skipped, so callers can pass a request's result without checking it
        // first.
        if (disposable != null) {
            add(disposable);
        }
    }
}
