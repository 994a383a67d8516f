/*
 * Builds a new divider decoration on each call, converting the dp sizes to pixels through
 * ResourceUtils2 before they reach HorizontalDividerItemDecoration's builder.
 */
package com.ralvadex.search.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.view.HorizontalDividerItemDecoration;

/**
 * 创建列表使用的水平分割线：1dp高，两侧留20dp边距
 */
public class DividerUtils {
    public static RecyclerView.ItemDecoration buildDivider(Context context) {
        return new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.search_c_EEEEEE)
                .size(ResourceUtils2.dpToPx(1.0F))
                .margin(ResourceUtils2.dpToPx(20.0F))
                .build();
    }
}
