/*
 * Lists District entries in single-text rows, showing each entry's getCityName value. The row at
 * selectedPosition gets the dialog tab color and every other row gets the default title color. A
 * row click reports its bound position to the OnPositionClickListener. getItemCount reads the list
 * directly, so the list passed to the constructor must be non-null.
 */
package com.ralvadex.libcommon.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.address.beans.District;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter{
    OnPositionClickListener listener;
    private Context context;
    private List<District> districts;
    /**
     * A value of -1 leaves every row in the default color; the caller must refresh the adapter
     * after changing it.
     */
    private int selectedPosition = -1;
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public DistrictAdapter(Context context, List<District> districts) {
        this.context = context;
        this.districts = districts;
    }

    public OnPositionClickListener getListener() {
        return listener;
    }

    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DistrictAdapter.Holder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DistrictAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.component_address_textview, parent, false);
        return new DistrictAdapter.Holder(v);
    }

    public void bindHolder(DistrictAdapter.Holder holder, final int position) {
        holder.textView.setText(districts.get(position).getCityName());
        // Each bind sets a color on both paths, so a recycled row never keeps an old highlight;
        // with selectedPosition 0, only the first district is colored.
        if(selectedPosition!=-1 && selectedPosition == position){
            holder.textView.setTextColor(context.getResources().getColor(R.color.common_address_dialog_tab));
        }else{
            holder.textView.setTextColor(context.getResources().getColor(R.color.common_title_txt_default));
        }
        // The listener captures the position of this bind, so a recycled view reports the row it
        // shows now.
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
            // The entire row view receives clicks.
            itemLayout = itemView;
        }
    }
}
