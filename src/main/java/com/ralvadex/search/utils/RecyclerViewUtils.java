package com.ralvadex.search.utils;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewUtils {
    public static void setup(RecyclerView recyclerView) {
    }

}
