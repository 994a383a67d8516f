/*
 * Click callback for list items, passing topic type, item data, view and position.
 */
package com.ralvadex.libcommon.commentsystem;

import android.view.View;

public interface onMultiTypeItemClickListener<T> {
    void onItemClick(String topicType, T info, View view, int pos);
}
