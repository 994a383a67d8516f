/*
 * Adds nothing to RecyclerViewNoBugLinearLayoutManager. Its only constructor takes a context, so
 * the parent's other constructors cannot be reached through this class.
 */
package com.ralvadex.taoche.utils;

import android.content.Context;

import com.ralvadex.taoche.widget.RecyclerViewNoBugLinearLayoutManager;

/**
 * The name the home and recommendation lists use for RecyclerViewNoBugLinearLayoutManager.
 */
public class WrapContentLinearLayoutManager extends RecyclerViewNoBugLinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
