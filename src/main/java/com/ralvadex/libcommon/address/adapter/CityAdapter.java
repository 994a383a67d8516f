/*
 * Shows a list of City names in a RecyclerView, one inflated text row per city, and colors the row
 * at selectedPosition differently from the rest. A click on a row is passed to the
 * OnPositionClickListener as that row's position. The caller decides what selection means.
 * setSelectedPosition does not notify the adapter, so the caller must refresh it for a new
 * highlight to appear. A null list shows as empty.
 */
package com.ralvadex.libcommon.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.address.beans.City;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter{
    OnPositionClickListener listener;
    private Context context;
    private List<City> cities;
    /**
     * A value of -1 means no row is highlighted; any other value is compared with each bound
     * position.
     */
    private int selectedPosition = -1;
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public CityAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    public OnPositionClickListener getListener() {
        return listener;
    }
    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if(cities == null){
            return 0;
        } else {
            return cities.size();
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

    /**
     * Both branches set a color, so a recycled holder drops the highlight of the row it showed
     * before; with selectedPosition 2, only the row bound at position 2 gets the tab color.
     */
    public void bindHolder(Holder holder, final int position) {
        holder.textView.setText(cities.get(position).getCityName());
        if(selectedPosition!=-1 && selectedPosition == position){
            holder.textView.setTextColor(context.getResources().getColor(R.color.common_address_dialog_tab));
        }else{
            holder.textView.setTextColor(context.getResources().getColor(R.color.common_title_txt_default));
        }
        // A new listener is attached on every bind and captures this binding's position, so a
        // reused view reports the row it now shows.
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
            // The whole row view is the click target, not just the text.
            itemLayout = itemView;
        }
    }
}
