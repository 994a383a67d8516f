/*
 * Base for RecyclerView adapters whose subclasses supply the item list that exposure tracking
 * reads by position.
 */
package com.ralvadex.search.utils;

import android.support.v7.widget.RecyclerView;

import com.ralvadex.search.bean.ExposureItem;

import java.util.List;

/**
 * 曝光数据类型
 * 标记adapter的曝光POJO
 */
public abstract class ExposureAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected abstract List<? extends ExposureItem> getExposureItems();
}
