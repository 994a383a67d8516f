/*
 * Keeps the screen under two field names and collects the Disposables of the requests it starts.
 * onDestroy disposes them all at once, so no result arrives after the screen is gone.
 */
package com.ralvadex.taoche.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The presenter of a used-car screen: it holds the screen and the requests it started, which
 * onDestroy disposes. The screen's base class forwards onResume, onPause and onDestroy.
 */
public class BasePresenter<V> {
    protected V view;
    /**
     * The same screen, under the name HomeTaoChePresenter reads it by.
     */
    protected V mView;
    /**
     * This is filled only through addDisposable and emptied only by onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
        this.mView = view;
    }

    /**
     * A model that starts no request hands back null, which is not kept.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // clear, not dispose: every kept request is disposed, but the container stays usable, so a
        // request added afterwards is still kept.
        disposables.clear();
    }
}
