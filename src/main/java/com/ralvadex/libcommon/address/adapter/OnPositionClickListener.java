/*
 * Callback that receives the adapter position of a clicked row.
 */
package com.ralvadex.libcommon.address.adapter;

public interface OnPositionClickListener {
    void onPositionClick(int position);
}
