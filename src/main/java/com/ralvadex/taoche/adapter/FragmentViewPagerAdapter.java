/*
 * Feeds a fixed list of car model fragments to a ViewPager, one page per list entry.
 */
package com.ralvadex.taoche.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvadex.taoche.common.BaseCarModelFragment;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held as given, not copied; count and pages read it on each call.
     */
    private List<BaseCarModelFragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, List<BaseCarModelFragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when no fragment for the position is attached yet.
      return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
