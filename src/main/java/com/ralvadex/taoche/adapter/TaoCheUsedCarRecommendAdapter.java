/*
 * Lists recommended used cars as tappable cards, each showing the full name, the price followed by
 * 万, the year and mileage, and a photo with rounded corners. onCreateViewHolder and
 * onBindViewHolder only delegate to the public createHolder and bindHolder, which inflate one
 * layout and fill it from items. Tapping a card tracks a click in region "remen" and opens the
 * trade detail page for that car.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class TaoCheUsedCarRecommendAdapter extends RecyclerView.Adapter {
    private List<TaoCheScreenUsedCarBean.TaoCheRelationCity> items;
    private Context context;
    public TaoCheUsedCarRecommendAdapter(Context context, List<TaoCheScreenUsedCarBean.TaoCheRelationCity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Leaves items null, so the list shows nothing until setItems is called.
     */
    public TaoCheUsedCarRecommendAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the given list reference and redraws all cards. Null is allowed and shows an empty
     * list.
     */
    public void setItems(List<TaoCheScreenUsedCarBean.TaoCheRelationCity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_recommend_item, parent, false);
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
        final TaoCheScreenUsedCarBean.TaoCheRelationCity city = items.get(position);
        holder.nameView.setText(city.carFullName);
        // Appends 万 to the price text, so a displayPrice of "12.5" shows as 12.5万. The info line
        // joins buyCarYear, 年/ and drivingMileage.
        holder.priceView.setText(city.displayPrice + "万");
        holder.infoView.setText(city.buyCarYear + "年/" + city.drivingMileage);

        ImageLoader.load(city.picLink)
                .setCornerRadius(ResourceUtils2.dpToPx(8f))
                .into(holder.imageView);

        // The tracked pos is position+1, so the first card reports 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker.Builder()
                        .setType(Eventor.Type.CLICK)
                        .setPid(city.ucarId + "")
                        .setRegion("remen")
                        .setDType("second")
                        .setPos(position + 1 + "").build().track();

                // The context passed to the constructor must be an Activity, or this cast throws
                // ClassCastException on tap. The last two arguments are passed as empty strings.
                TaoCheJumpUtils.openTradeDetail((Activity) context, city.ucarId + "", StringUtils.nullToEmpty(city.picLink), StringUtils.nullToEmpty(city.carName), StringUtils.nullToEmpty(city.displayPrice), "", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the card's views once per inflated layout, so that bindHolder only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView nameView;
        TextView priceView;
        TextView infoView;
        ImageView imageView;
        TextView extraView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.taoche_name);
            priceView = (TextView) itemView.findViewById(R.id.taoche_price);
            infoView = (TextView) itemView.findViewById(R.id.taoche_info);
            imageView = (ImageView) itemView.findViewById(R.id.taoche_image);
        }
    }
}
