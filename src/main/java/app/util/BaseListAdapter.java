/*
 * Base for ListView adapters that keep their rows in one List: the count and item lookups read it,
 * and the mutators replace or edit it and then call notifyDataSetChanged so the list view redraws.
 * Subclasses supply getView and use the inflater set by whichever constructor was called.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvadex.libcommon.tools.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected LayoutInflater inflater;
    protected Activity activity;

    public BaseListAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = this.activity.getLayoutInflater();
    }

    public BaseListAdapter() {
    }

    public BaseListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public BaseListAdapter(List<T> items, LayoutInflater inflater) {
        this.items = items;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the adapter can be attached before setItems
        // is called.
        return CollectionUtils.isCollectionEmpty(items) ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null when no list is set; an out-of-range position on a non-empty list throws
        // from List.get.
        return CollectionUtils.isCollectionEmpty(items) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(List<T> rfList) {
        // Keeps the caller's list rather than a copy, so later edits to that list show after the
        // next notify.
        items = rfList;
        notifyDataSetChanged();
    }


    public void removeItem(T item){
        if(CollectionUtils.isCollectionEmpty(items)){
            return;
        }
        // Matches by equals, and notifies only when something was actually removed.
        boolean remove = items.remove(item);
        if(remove){
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (items != null) {
            // Clears the caller's list in place. setItemArray keeps its own copy of the array, so
            // clear and removeItem work on it too.
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void onDataChanged(List<T> rfs) {

    }

    public List<T> getItems() {
        if (items == null) {
            // Creates an empty list on demand without notifying, so callers can add to it and
            // notify themselves.
            items = new ArrayList<T>();
        }
        return items;
    }

    public void setItemArray(T[] rfs) {
        // The rows are copied, so later changes to the passed array are not seen by the adapter.
        items = new ArrayList<T>(Arrays.asList(rfs));
        setItems(items);
    }

    protected String getText(Context context, int id) {
        return context.getString(id);
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
