/*
 * Shows hot car series as cards, each with a name, a price range and an image with rounded
 * corners. Taps are reported to an optional OnSerialClickListener with the series name and its id
 * as a string. Creation and binding delegate to the public createHolder and bindHolder, which use
 * one layout for every row. serials can be given at construction or later through setSerials,
 * which redraws the whole list.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class TaocheUsedCarHotAdapter extends RecyclerView.Adapter {
    private List<TaoCheScreenUsedCarBean.TaoCheHotSerialCar> serials;
    private Context context;
    private OnSerialClickListener clickListener;

    public TaocheUsedCarHotAdapter(Context context, List<TaoCheScreenUsedCarBean.TaoCheHotSerialCar> serials) {
        this.context = context;
        this.serials = serials;
    }

    /**
     * Leaves serials null, so getItemCount returns 0 until setSerials supplies a list.
     */
    public TaocheUsedCarHotAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the given list reference rather than a copy. Later changes to that list appear only
     * after another notify call.
     */
    public void setSerials(List<TaoCheScreenUsedCarBean.TaoCheHotSerialCar> serials) {
        this.serials = serials;
        notifyDataSetChanged();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_usedcar_hot_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        final TaoCheScreenUsedCarBean.TaoCheHotSerialCar serial = serials.get(position);
        holder.nameView.setText(serial.serialName);
        holder.priceView.setText(serial.carPriceRange);

        ImageLoader.load(serial.imageUrl)
                .setCornerRadius(ResourceUtils2.dpToPx(8f))
                .into(holder.imageView);

        // The listener is read at tap time, so taps before setClickListener do nothing. A listener
        // set later takes effect without rebinding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // serialId is joined with an empty string to fit the String parameter, so an
                    // id of 42 is passed as "42".
                    clickListener.onSerialClick(serial.serialName, serial.serialId + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return serials == null ? 0 : serials.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView nameView;
        TextView priceView;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_content);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            imageView = (ImageView) itemView.findViewById(R.id.iv_car);
        }
    }

    /**
     * Receives the tapped series' name and id. It is not called while no listener is set.
     */
    public interface OnSerialClickListener {
        void onSerialClick(String serialName, String serialId);
    }

    public void setClickListener(OnSerialClickListener listener) {
        clickListener = listener;
    }
}
