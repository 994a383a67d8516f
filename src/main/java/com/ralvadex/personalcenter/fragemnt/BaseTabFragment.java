/*
 * Base for tab fragments: subclasses implement lazyLoad, and onRefreshData does nothing unless
 * overridden.
 */
package com.ralvadex.personalcenter.fragemnt;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseTabFragment extends LazyFragment {

    public boolean dataLoaded2;

    public abstract void lazyLoad();

    public void onRefreshData(RefreshLayout refreshlayout) {

    }
}
