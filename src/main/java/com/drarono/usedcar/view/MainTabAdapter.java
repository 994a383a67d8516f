/*
 * Serves a caller-supplied list of fragments to a pager by position. The list is stored by
 * reference, so later changes the caller makes to it are seen by this adapter.
 */
package com.drarono.usedcar.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvadex.libcommon.BPBaseFragment;

import java.util.ArrayList;

public class MainTabAdapter extends FragmentPagerAdapter {

    private ArrayList<BPBaseFragment> fragments;


    public MainTabAdapter(FragmentManager fm, ArrayList<BPBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within 0 to size minus 1, or ArrayList throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of throwing.
        return fragments !=null ? fragments.size() : 0;
    }
}
