/*
 * Callback that the adapters call with the clicked view after each tap.
 */
package com.ralvadex.personalcenter.collection.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view);
}
