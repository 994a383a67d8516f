/*
 * Passes the fragment manager and a list of BaseCarModelFragment pages unchanged to
 * FragmentViewPagerAdapter and adds no behaviour, so every paging rule lives in that base class.
 */
package com.ralvadex.taoche.adapter.viewpager;

import android.support.v4.app.FragmentManager;

import com.ralvadex.taoche.adapter.FragmentViewPagerAdapter;
import com.ralvadex.taoche.common.BaseCarModelFragment;

import java.util.List;

/**
 * The name the picture and video screen uses for FragmentViewPagerAdapter.
 */
public class BaseCarModelFragmentPagerAdapter extends FragmentViewPagerAdapter {

    public BaseCarModelFragmentPagerAdapter(FragmentManager fragmentManager, List<BaseCarModelFragment> fragments) {
        super(fragmentManager, fragments);
    }
}
