/*
 * Receives long presses on SuperAdapter rows; once it is called, the press counts as handled.
 */
package com.ralvadex.personalcenter.widgets.supperadapter;

import android.view.View;

/**
 * A long press on a SuperAdapter row; position is the index in the adapter's data.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View itemView, int viewType, int position);
}
