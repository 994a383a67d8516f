/*
 * Shows home header labels as chips, each with its name on a shaped background. A chip click opens
 * TaoCheScreenActivity with the label's params key, params value and name. It then sends a
 * tracking event only when the key is "price", with the value as ref title, or "carlevelid", with
 * the name as ref title. Both keys are matched ignoring case, and any other key sends no event.
 * The list is held by reference and replaced wholesale through setLabels.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheScreenActivity;

import java.util.List;

public class TaoCheSelectCarAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TaoCheHomeHeaderResponseBean.LabelsListBean> labels;

    public TaoCheSelectCarAdapter(Context context, List<TaoCheHomeHeaderResponseBean.LabelsListBean> labels) {
        this.context = context;
        this.labels = labels;

    }

    /**
     * Keeps the caller's list object, which may be null, and redraws every row.
     */
    public void setLabels(List<TaoCheHomeHeaderResponseBean.LabelsListBean> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }


    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.taoche_item_sel_car, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, final int position) {
        final TaoCheHomeHeaderResponseBean.LabelsListBean bean = labels.get(position);
        holder.textView.setText(StringUtils.nullToEmpty(bean.getName()));
        // The background is set on every bind, so reused rows always get the chip shape.
        holder.textView.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_shape_home_sel_car));

        // Read once at bind time into finals, so the click uses the values the bean held when the
        // row was bound.
        final String paramsKey = bean.getParamsKey();
        final String paramsValue = bean.getParamsValue();
        final String name = bean.getName();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查询车源
                TaoCheScreenActivity.startWithParams(context, StringUtils.nullToEmpty(paramsKey), StringUtils.nullToEmpty(paramsValue), StringUtils.nullToEmpty(name));
                // nullToEmpty turns a missing key into "", which matches neither branch.
                // equalsIgnoreCase lets "PRICE" match as well as "price".
                if ("price".equalsIgnoreCase(StringUtils.nullToEmpty(paramsKey))) {
                    new EventTracker.Builder()
                            .setType(Eventor.Type.CLICK)
                            .setTitle("jiagequjianshaixuan")
                            .setRefTitle(StringUtils.nullToEmpty(paramsValue))
                            .build()
                            .track();
                } else if ("carlevelid".equalsIgnoreCase(StringUtils.nullToEmpty(paramsKey))) {
                    new EventTracker.Builder()
                            .setType(Eventor.Type.CLICK)
                            .setTitle("jibietiaojianshaixuan")
                            .setRefTitle(StringUtils.nullToEmpty(name))
                            .build()
                            .track();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The chip text view that bindItem fills with the label name and background.
         */
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.taoche_textview_item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemView only creates this ViewHolder type.
        bindItem((TaoCheSelectCarAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }
}
