/*
 * Pages through a list of fragments, which setFragments swaps before redrawing.
 */
package com.ralvadex.personalcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvadex.libcommon.tools.CollectionUtils;

import java.util.List;

public class CollectionPagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;

    public CollectionPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty list gives no pages.
        return CollectionUtils.isCollectionEmpty(fragments) ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and recreate all pages
        // after notifyDataSetChanged, so a replaced list is shown instead of the old fragments.
        return POSITION_NONE;
    }
}
