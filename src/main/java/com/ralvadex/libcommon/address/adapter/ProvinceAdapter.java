/*
 * Shows Province entries in single-text rows, labelled with each entry's getCityName value. The
 * row whose position equals selectedPosition is drawn in the dialog tab color and the rest in the
 * default title color. A click on a row sends that row's position to the OnPositionClickListener,
 * and the caller handles the selection. A null list counts as zero rows.
 */
package com.ralvadex.libcommon.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.address.beans.Province;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter {
    OnPositionClickListener listener;
    private Context context;
    private List<Province> provinces;
    /**
     * A value of -1 means no province is highlighted; the setter does not refresh the adapter, so
     * the caller must do that.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * This constructor leaves both context and list null; with zero items, RecyclerView never
     * creates or binds a row, so the null context is not reached.
     */
    public ProvinceAdapter() {
    }

    public ProvinceAdapter(Context context, List<Province> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    public OnPositionClickListener getListener() {
        return listener;
    }

    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if(provinces == null){
            return 0;
        } else {
            return provinces.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.component_address_textview, parent, false);
        return new Holder(v);
    }

    public void bindHolder(Holder holder, final int position) {
        holder.textView.setText(provinces.get(position).getCityName());
        // Both branches set a color so a reused holder loses any earlier highlight; with
        // selectedPosition 3, only the fourth province is colored.
        if(selectedPosition!=-1 && selectedPosition == position){
            holder.textView.setTextColor(context.getResources().getColor(R.color.common_address_dialog_tab));
        }else{
            holder.textView.setTextColor(context.getResources().getColor(R.color.common_title_txt_default));
        }
        // A fresh listener captures this bind's position, so clicks match the row currently shown.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPositionClick(position);
            }
        });
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView textView;
        private View itemLayout;

        public Holder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_address);
            // The whole row view is the click target.
            itemLayout = itemView;
        }
    }
}
