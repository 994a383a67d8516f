/*
 * Declares the edits an adapter supports on its item list: replacing the whole list, adding,
 * replacing and removing items by position or value, clearing, membership tests, and applying a
 * DiffUtil comparison through dispatchDiff.
 */
package com.ralvadex.search.superadapter;

import java.util.List;

interface AdapterDataOperations<T> {
	
	/**
	 *刷新数据
	 * @param items
	 */
	void refresh(List<T> items);
	void setData(List<T> items);
	
	void replace(T oldItem, T newItem);
	
	void add(T item);
	void add(int position, T item);
	void addAll(List<T> items);
	void addAll(int position, List<T> items);
	
    void remove(int index);
	void remove(T item);
	void removeAll(List<T> items);
	boolean removeAllItems(List<T> items);
	
	void set(int index, T item);
	void appendAll(List<T> items);
	void clear();

    boolean contains(T item);

    void dispatchDiff(DefaultDiffCallback<T> defaultDiffCallback);
}
