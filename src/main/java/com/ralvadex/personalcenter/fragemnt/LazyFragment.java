/*
 * Defers data loading in a fragment until it is visible to the user, then calls loadData on the
 * first load and reloadData on every later one. onVisible loads only after a subclass calls
 * markViewPrepared. onViewCreated instead loads right away whenever the fragment is already
 * visible. Subclasses supply initViews, loadData and reloadData.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvadex.personalcenter.base.BasePersonCenterFragment;

public abstract class LazyFragment extends BasePersonCenterFragment {

    protected boolean viewPrepared;
    protected boolean userVisible;
    /**
     * Set just before loadData and never cleared, so every later load goes to reloadData.
     */
    protected boolean dataLoaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // This path does not check viewPrepared, because the view has just been created.
        if (userVisible) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this reset, becoming visible again after the view is destroyed would load data
        // with no view. dataLoaded is kept, so the next load is a reload.
        viewPrepared = false;
    }

    protected abstract void initViews();

    /**
     * 用户可见时，执行延迟加载
     */
    protected void onVisible() {
        if (!viewPrepared) {
            return;
        }
        lazyLoad();
    }

    /**
     * 标记 view 已准备完成
     */
    protected void markViewPrepared() {
        viewPrepared = true;
    }

    private void lazyLoad() {
        if (dataLoaded) {
            reloadData();
        } else {
            dataLoaded = true;
            loadData();
        }
    }

    protected abstract void loadData();

    /**
     * 重新加载数据
     */
    protected abstract void reloadData();

    protected void onInvisible() {
        //do nothing
    }
}
