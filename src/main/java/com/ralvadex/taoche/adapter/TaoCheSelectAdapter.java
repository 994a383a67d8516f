/*
 * Shows a mixed list in which TaoCheSelectBean items become label rows, TaoCheCarParamBean items
 * become param rows, and any other object becomes a single-line row that bindItem leaves as
 * inflated. getItemViewType picks the type from the item's class, createItemView picks the layout
 * from that type, and bindItem fills the text and click listener. A label click reports its
 * position, and a param click reports the param bean to the LabelClickListener. Input lists are
 * copied into the adapter's own list; only setItems first drops a label whose name is empty.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheCarParamBean;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaoCheSelectAdapter extends RecyclerView.Adapter {

    public interface LabelClickListener {
        void onLabelClick(int position);
        void onParamClick(TaoCheCarParamBean bean);
    }

    /**
     * Type codes returned by getItemViewType and matched in createItemView and bindItem.
     */
    int labelType = 1;
    int defaultType = 2;
    int paramType = 3;

    /**
     * Owned by the adapter; every setter copies elements into it instead of keeping the caller's
     * list.
     */
    private List<Object> items = new ArrayList<>();

    private Context context;
    private LabelClickListener listener;


    /**
     * Copies the labels without dropping empty names and without notifying, since nothing is
     * displayed yet.
     */
    public TaoCheSelectAdapter(Context context, List<Object> labels) {
        if (labels != null) {
            items.clear();
            items.addAll(labels);
        }
        this.context = context;
    }

    /**
     * Removes at most one label, the first with an empty name, and does so from the caller's own
     * list. The break ends the loop right after the removal, so the for-each iterator is not
     * advanced over the changed list. For example [A, "", B, ""] becomes [A, B, ""].
     */
    private void removeEmptyLabel(List<Object> labels) {
        for (Object bean : labels) {
            if (bean instanceof TaoCheSelectBean && TextUtils.isEmpty(((TaoCheSelectBean) bean).getName())) {
                labels.remove(bean);
                break;
            }
        }
    }

    public void setItems(List<Object> items) {
        if (items != null) {
            // The caller's list is changed before it is copied in.
            removeEmptyLabel(items);
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike setItems, this copies labels as given, empty names included.
     */
    public void setLabels(List<TaoCheSelectBean> labels) {
        if (labels != null) {
            items.clear();
            items.addAll(labels);
            notifyDataSetChanged();
        }
    }

    /**
     * All three layouts use the same holder class; for rows without tv_label or taoche_ll_label
     * those fields are null, which bindItem never touches for the default type.
     */
    public LabelViewHolder createItemView(ViewGroup parent, int viewType) {
        if (labelType == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.taoche_taoche_lable_item, parent, false);
            return new LabelViewHolder(itemView);
        } else if (paramType == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.taoche_taoche_pending_select_lable_item, parent, false);
            return new LabelViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.taoche_taoche_single_line_item, parent, false);
            return new LabelViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof TaoCheSelectBean) {
            return labelType;
        } else if (item instanceof TaoCheCarParamBean) {
            return paramType;
        } else {
            return defaultType;
        }
    }

    public void bindItem(LabelViewHolder holder, final int position) {
        // The type is taken again from the item at this position, so it matches what
        // createItemView inflated.
        int type = getItemViewType(position);
        if (labelType == type) {
            TaoCheSelectBean bean = (TaoCheSelectBean) items.get(position);
            holder.labelView.setText(StringUtils.nullToEmpty(bean.getName()));
            holder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position from bind time, not the bean.
                        listener.onLabelClick(position);
                    }
                }
            });
        } else if (paramType == type) {
            // Captured as final so the listener sends this exact bean.
            final TaoCheCarParamBean bean = (TaoCheCarParamBean) items.get(position);
            holder.labelView.setText(StringUtils.nullToEmpty(bean.name));
            holder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onParamClick(bean);
                    }
                }
            });
        } else if (defaultType == type) {

        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setListener(LabelClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by all three row types; bindItem uses its views only for label and param rows.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public LinearLayout containerView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.tv_label);
            containerView = (LinearLayout) itemView.findViewById(R.id.taoche_ll_label);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemView returns a LabelViewHolder in every branch.
        bindItem((TaoCheSelectAdapter.LabelViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }
}
