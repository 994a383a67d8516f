package com.ralvadex.personalcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;

import java.util.List;

public class CollectionPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BasePersonCenterFragment> fragments;

    public CollectionPagerAdapter(FragmentManager fm, List<BasePersonCenterFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero pages.
        return CollectionUtils.isCollectionEmpty(fragments) ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
        // changed fragment list is shown.
        return POSITION_NONE;
    }
}
