/*
 * Tab fragment that serves itself as its own tab page; tab selection does nothing unless a
 * subclass overrides it.
 */
package com.ralvadex.libcommon;

import android.support.v4.app.Fragment;

import com.ralvadex.libcommon.tools.HomeTabIndex;

public class BPMainTabFragment extends BPBaseFragment implements TabProvider<Fragment> {
    @Override
    public Fragment getFragment() {
        return asTab();
    }

    public BPMainTabFragment asTab() {
        return this;
    }

    @Override
    public void selectTab(HomeTabIndex homeTabIndex) {

    }
}
