/*
 * Lets the RecyclerView-based adapter also serve ListView, GridView and Spinner widgets. Items
 * come from the inherited data list, and rows come from the inherited create and bind methods, so
 * one adapter class serves both kinds of widget. Observers from list widgets go to a private
 * DataSetObservable, and notifyDataChanged picks between it and the RecyclerView notification by
 * whether recyclerView is set. Header and footer calls go straight to a ListView once getView has
 * seen one as parent; otherwise they use the inherited logic.
 */
package com.ralvadex.search.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import java.util.List;

abstract class ListSupportAdapter<T> extends RecyclerSupportAdapter<T> implements ListAdapter, SpinnerAdapter{

	/**
	 * Captured from the first getView parent that is an AbsListView. Until then, header and footer
	 * calls fall back to super.
	 */
	private AbsListView listView;
	private DataSetObservable dataSetObservable;
	
	public ListSupportAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
		super(context, data, layoutId);
		// Both constructors create the observable, which observer registration needs.
		dataSetObservable = new DataSetObservable();
	}
	
	public ListSupportAdapter(Context context, List<T> data, ItemLayoutProvider<T> viewTypeSupport) {
		super(context, data, viewTypeSupport);
		dataSetObservable = new DataSetObservable();
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Spinner drop-down rows reuse the same view as the closed row.
		return getView(position, convertView, parent);
	}
    
    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }
    
    @Override
    public boolean isEnabled(int position) {
        return true;
    }
	
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }
    
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
    
    public void notifyDataChanged() {
        // With no RecyclerView set, list widgets hear of changes through their registered
        // observers.
        if(recyclerView == null) {
            dataSetObservable.notifyChanged();
        }else {
            notifyDataSetChanged();
        }
    }
    
    /**
     * Invalidation reaches only list observers; with a RecyclerView set, nothing happens.
     */
    public void notifyDataInvalidated() {
        if(recyclerView == null) {
            dataSetObservable.notifyInvalidated();
        }
    }
    
    @Override
    public int getCount() {
        // A null data list counts as empty.
        return data == null ? 0 : data.size();
    }
    
    @Override
    public T getItem(int position) {
        // A position past the end gives null, not an exception: with 3 items, position 3 returns
        // null.
        if(position >= data.size()) return null;
        return data.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so an item's ID changes when it moves.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        if(listView == null && parent instanceof AbsListView) {
            listView = (AbsListView) parent;
        }
        // convertView is passed on so a recycled row can be reused; the holder's itemView becomes
        // the row.
        SuperViewHolder holder = onCreateViewHolder(convertView, parent, getItemViewType(position));
        
        T item = getItem(position);
        onBindViewHolder(holder, position, getItemViewType(position), item);
        attachRecyclerView(holder);
        return holder.itemView;
    }
    
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    
    @Override
    public int getViewTypeCount() {
        // ListView needs every view type to lie in 0..count-1, so a provider's types must stay
        // below its getItemCount.
        if(itemLayoutProvider != null) {
            return itemLayoutProvider.getItemCount();
        }
        return 1;
    }
    
    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
    
    @Override
    public void addHeader(View header) {
        // Only a real ListView gets native headers; the view is kept so removeHeader can find it.
        // Other AbsListViews, or no list seen yet, use super.
        if(listView != null && listView instanceof ListView) {
            ListView list = (ListView) listView;
            list.addHeaderView(header);
            headerView = header;
        }else
            super.addHeader(header);
    }
    
    @Override
    public boolean removeHeader() {
        if(listView != null && listView instanceof ListView) {
            ListView list = (ListView) listView;
            return list.removeHeaderView(headerView);
        }else
            return super.removeHeader();
    }
    
    @Override
    public boolean hasHeader() {
        if(listView != null && listView instanceof ListView) {
            ListView list = (ListView) listView;
            // Counts every header on the ListView, including ones not added through this adapter.
            return list.getHeaderViewsCount() > 0;
        }else
            return super.hasHeader();
    }
    
    @Override
    public void addFooter(View footer) {
        // Same split as addHeader: native footer on a ListView, kept for removal; otherwise super.
        if(listView != null && listView instanceof ListView) {
            ListView list = (ListView) listView;
            list.addFooterView(footer);
            footerView = footer;
        }else
            super.addFooter(footer);
    }
    
    @Override
    public boolean removeFooter() {
        if(listView != null && listView instanceof ListView) {
            ListView list = (ListView) listView;
            return list.removeFooterView(footerView);
        }else
            return super.removeFooter();
    }
    
    @Override
    public boolean hasFooter() {
        if(listView != null && listView instanceof ListView) {
            ListView list = (ListView) listView;
            return list.getFooterViewsCount() > 0;
        }else
            return super.hasFooter();
    }
}
