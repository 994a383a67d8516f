/*
 * Callback for a click on a child view inside a list item, given that view, the item position and
 * the child's ID.
 */
package com.ralvadex.search.superadapter;

import android.view.View;

public interface OnItemChildClickListener {
    
    void onItemChildClick(View view, int position, int childViewId);
}
