/*
 * Collects subscriptions in one CompositeDisposable so that a screen can drop all of them at once.
 */
package app.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基础Presenter，提供disposable管理功能
 *
 */
public class BasePresenter {
    private CompositeDisposable disposables = new CompositeDisposable();


    public BasePresenter() {

    }

    public void add(Disposable... ds) {
        disposables.addAll(ds);
    }

    /**
     * clear() disposes what is held but keeps the container open, so later add calls still work.
     */
    public void clear() {
        disposables.clear();
    }
}
