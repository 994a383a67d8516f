/*
 * Wraps an inner adapter and lays out one combined position range: headers first, then the inner
 * items, then footers. getItemViewType gives each header and footer its own type from its index,
 * and onCreateViewHolder turns those types back into the stored views. Every other type and
 * position goes to the inner adapter with the header count subtracted. Header and footer holders
 * are never bound here; their views are shown as they were added.
 */
package com.ralvadex.libcommon.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above and footer views below the items of another adapter in the same
 * RecyclerView. Positions and view types of the inner adapter are shifted past the headers.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header view types count up from here, clear of the inner adapter's usual small types. */
    private static final int HEADER_TYPE_BASE = 100000;
    /**
     * Footer types count up from here, so header types stay below it as long as there are fewer
     * than 100000 headers.
     */
    private static final int FOOTER_TYPE_BASE = 200000;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.inner = adapter;
    }

    public void addHeaderView(View view) {
        // No change notification is sent here; the new row only appears when the RecyclerView next
        // reloads its data.
        headers.add(view);
    }

    public void addFooterView(View view) {
        footers.add(view);
    }

    public int getHeadersCount() {
        return headers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE + position;
        }
        if (position >= headers.size() + inner.getItemCount()) {
            // With 2 headers and 5 inner items, position 8 is footer index 1, type 200001.
            return FOOTER_TYPE_BASE + position - headers.size() - inner.getItemCount();
        }
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headers.size()) {
            // Each header type maps to exactly one view, hence one holder per header; the empty
            // anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_TYPE_BASE)) {
            };
        }
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footers.size()) {
            return new RecyclerView.ViewHolder(footers.get(viewType - FOOTER_TYPE_BASE)) {
            };
        }
        // Any type outside the two reserved ranges belongs to the inner adapter.
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headers.size() && position < headers.size() + inner.getItemCount()) {
            // Inner positions are shifted back past the headers: with 2 headers, position 3 binds
            // inner item 1.
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
