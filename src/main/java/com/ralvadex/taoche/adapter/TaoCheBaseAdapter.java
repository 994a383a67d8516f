/*
 * Base for single-layout item adapters: subclasses name a layout and a convert step, and this
 * class creates wrapper holders from that layout. Partial-update payloads go to bindPayload
 * instead of triggering a full rebind.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvadex.taoche.widget.multitype.MultiTypeAdapter2;

import java.util.List;

public abstract class TaoCheBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends MultiTypeAdapter2<T, VH> {

    private Context context;
    public LayoutInflater inflater;

    public TaoCheBaseAdapter(Context context) {
        this.context = context;
        // A null context leaves inflater null.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The cast only holds if VH is BaseWrapperMultiTypeViewHolder or one of its supertypes.
        return (VH) BaseWrapperMultiTypeViewHolder.create(context, viewGroup, getLayoutRes());
    }

    public Context getContext(){
        return context;
    }

    public abstract int getLayoutRes();

    @Override
    protected void onBindViewHolder(@NonNull VH vh, @NonNull T t, @NonNull List<Object> payloads) {
        // With payloads, each non-null one is applied in order and the full bind is skipped; with
        // none, the parent does the full bind.
        if (!CollectionUtils.isEmpty(payloads)) {
            for(int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload != null) {
                    bindPayload(payload, t, vh);
                }
            }
        } else {
            super.onBindViewHolder(vh, t, payloads);
        }
    }

    public void bindPayload(Object payload, @NonNull T t, @NonNull VH vh) {
    }
}
