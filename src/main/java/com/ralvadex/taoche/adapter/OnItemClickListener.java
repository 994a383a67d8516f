package com.ralvadex.taoche.adapter;

import android.view.View;

/**
 * In these adapters, eventCode takes values from ClickEventCodes and position is the item's
 * position.
 */
public interface OnItemClickListener<T> {

    /**
     * 点击事件回调
     *
     * @param eventCode eventcode
     * @param data      对应数据
     * @param view      view
     * @param position  条目位置
     */
    public void onItemClick(int eventCode, T data, View view, int position);


}
