/*
 * Request listener that holds its host only weakly, so a pending request never keeps the host in
 * memory. canReceive turns false once the host is collected or reports it is no longer alive.
 * Results are cast to T for handleData, and failures go to handleError, which does nothing unless
 * a subclass overrides it.
 */
package com.ralvadex.personalcenter.base;

import app.util.RequestListener;

import java.lang.ref.WeakReference;

public abstract class WeakCallback<T> implements RequestListener {

    WeakReference<ActiveCheck> activityRef;

    protected WeakCallback(ActiveCheck activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onRequestStart(String tag) {

    }

    @Override
    public void onRequestSuccess(String url, Object result) {
        handleData((T) result);
    }

    public abstract void handleData(T result);

    @Override
    public void onRequestFail(String tag, Throwable e) {
        handleError(e);
    }

    protected void handleError(Throwable e) {
    }

    @Override
    public boolean canReceive() {
        ActiveCheck host = activityRef.get();
        return host != null && host.isAlive();
    }
}
