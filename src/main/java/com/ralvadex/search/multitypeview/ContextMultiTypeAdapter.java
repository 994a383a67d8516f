/*
 * Base binder that inflates every item as a BaseWrapperMultiTypeViewHolder from the layout id a
 * subclass supplies. It splits binding into full binds and payload binds. A null or empty payload
 * list falls through to ItemViewBinder's full bind; otherwise each non-null payload goes to
 * onBindPayload and the full bind is skipped.
 */
package com.ralvadex.search.multitypeview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvadex.search.multitype.ItemViewBinder;

import java.util.List;

public abstract class ContextMultiTypeAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    private Context context;
    public LayoutInflater layoutInflater;

    public ContextMultiTypeAdapter(Context context) {
        this.context = context;
        // A null context leaves layoutInflater null.
        if (this.context != null) {
            layoutInflater = LayoutInflater.from(context);
        }
    }

    @Override
    @NonNull
    protected VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The cast to VH is unchecked. If VH is not BaseWrapperMultiTypeViewHolder or one of its
        // supertypes, a ClassCastException surfaces where the holder is used.
        return (VH) BaseWrapperMultiTypeViewHolder.createViewHolder(context, parent, getLayoutId());
    }

    public Context getContext() {
        return context;
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        if (payloads == null || payloads.size() == 0) {
            super.onBindViewHolder(holder, item, payloads);
            return;
        } else {
            if (payloads != null && payloads.size() > 0) {
                for (int i = 0; i < payloads.size(); i++) {
                    Object object = payloads.get(i);
                    if (object != null) {
                        onBindPayload(object, item, holder);
                    }
                }
            }
        }
    }

    public abstract int getLayoutId();

    // Called once for each non-null payload of a partial refresh
    public void onBindPayload(Object payload, @NonNull T item, @NonNull VH holder) {

    }
}
