/*
 * Turns tab selection callbacks into a first load, later refreshes and a stop, using one flag that
 * records whether the first load has happened.
 */
package com.ralvadex.taoche.common;

/**
 * A tab page told when it is first selected (onLazyLoad), selected again (onLazyRefresh) and left
 * (onLazyStop).
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseCarModelFragment<P> {
    /**
     * This is an instance field and is never reset, so only a new fragment instance loads from
     * scratch again.
     */
    private boolean lazyLoaded;

    public abstract void onLazyLoad();

    public abstract void onLazyStop();

    public abstract void onLazyRefresh();

    @Override
    public void onSelected() {
        super.onSelected();
        if (lazyLoaded) {
            onLazyRefresh();
        } else {
            // The flag is set before onLazyLoad runs, so a selection that comes again while
            // loading counts as a refresh.
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        onLazyStop();
    }
}
