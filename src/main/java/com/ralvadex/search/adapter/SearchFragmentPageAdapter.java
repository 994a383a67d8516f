/*
 * Backs a ViewPager with a fixed array of tab titles and a separately supplied list of fragments,
 * and keeps those fragments across state saving. The page count comes from titles, so setFragments
 * or restoreFragments must supply at least that many fragments before the pager asks for pages.
 * saveFragments stores each added fragment under "tab:" plus its index, and restoreFragments reads
 * those keys back in index order.
 */
package com.ralvadex.search.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SearchFragmentPageAdapter extends FragmentPagerAdapter {

    private String[] titles;

    private FragmentManager mFragmentManager;

    private List<Fragment> fragments = new ArrayList<>();

    public SearchFragmentPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        mFragmentManager = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void restoreFragments(Bundle state) {
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = mFragmentManager.getFragment(state, getTagPrefix() + i);
            // Null results and fragments already in the list are skipped, so a repeated restore
            // adds nothing twice.
            addFragment(fragment);
        }
    }

    private void addFragment(Fragment fragment) {
        if (fragment != null && !fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }

    public void saveFragments(Bundle outState) {

        for (int i = 0; i < titles.length; i++) {
            // The size check stops a shorter fragments list from being read past its end;
            // fragments not added to a manager are not saved.
            if (i < fragments.size() && getItem(i).isAdded()) {
                mFragmentManager.putFragment(outState, getTagPrefix() + i, getItem(i));
            }
        }
    }

    public void clearFragments() {
        if (mFragmentManager != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && mFragmentManager.findFragmentByTag(fragment.getTag()) != null) {
                    // Only fragments the manager still finds by tag are removed; the list is
                    // emptied in every case.
                    mFragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }
        fragments.clear();
    }


    private String getTagPrefix() {
        return "tab:";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // An IllegalStateException from the superclass is printed and swallowed, so paging
            // continues.
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
