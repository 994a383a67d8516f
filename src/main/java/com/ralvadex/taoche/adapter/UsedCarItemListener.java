/*
 * Callback for a tap on a used-car item, receiving its list position and data.
 */
package com.ralvadex.taoche.adapter;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

public interface UsedCarItemListener {
    void onCarClick(int position, TaoCheUsedCarListBean usedCarListBean);
}
