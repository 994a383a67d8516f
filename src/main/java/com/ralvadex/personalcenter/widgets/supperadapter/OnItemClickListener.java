/*
 * Receives taps on SuperAdapter rows; the header never reports, and position leaves it out.
 */
package com.ralvadex.personalcenter.widgets.supperadapter;

import android.view.View;

/**
 * A tap on a SuperAdapter row; position is the index in the adapter's data.
 */
public interface OnItemClickListener {

    void onItemClick(View itemView, int viewType, int position);
}
