/*
 * Shows car cards, each with a name made of the car year and series name, a price followed by "万",
 * a detail line built from license date and mileage, and a cover image with 8dp rounded corners.
 * bindItem first sets the card margins by position, then fills the views and installs a click
 * listener. A click sends one of two tracking events, chosen by mode, and then opens the trade
 * detail page for the car. The list and mode come from the three-argument constructor; the
 * one-argument constructor leaves the list null and mode 0.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeGuessLikeBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class TaoCheHomeGuessLikeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TaoCheHomeGuessLikeBean> beans;

    /**
     * A value of 1 selects the detailed click event with car id and position; any other value
     * sends only a title click.
     */
    private int mode;

    public TaoCheHomeGuessLikeAdapter(Context context, List<TaoCheHomeGuessLikeBean> beans, int mode) {
        this.mode = mode;
        this.context = context;
        this.beans = beans;
    }

    /**
     * beans stays null, and nothing in this class assigns it later, so getItemCount reports zero
     * for this instance.
     */
    public TaoCheHomeGuessLikeAdapter(Context context) {
        this.context = context;
    }


    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_guess_like_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, final int position) {

        // The layout params object is changed in place and the holder is reused, so every bind
        // must set both margins again: leftMargin goes back to the value captured when the holder
        // was made, and each branch sets rightMargin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentLayout.getLayoutParams();
        params.leftMargin = holder.defaultLeftMargin;
        // For five items, position 0 gets 20dp left and 12dp right, position 4 gets 23dp right,
        // and the others get 12dp right with the default left. With one item the first branch
        // wins, so it gets 12dp right, not 23dp.
        if (position == 0) {
            params.leftMargin = ResourceUtils2.dpToPx(20.0F);
            params.rightMargin = ResourceUtils2.dpToPx(12.0F);
        } else if (position == beans.size() - 1) {
            params.rightMargin = ResourceUtils2.dpToPx(23.0F);
        } else {
            params.rightMargin = ResourceUtils2.dpToPx(12.0F);
        }
        holder.contentLayout.setLayoutParams(params);

        // beans must be non-null here; this is the case when the three-argument constructor
        // received a list.
        final TaoCheHomeGuessLikeBean bean = beans.get(position);
        holder.nameView.setText(StringUtils.nullToEmpty(bean.getCarYear()) + " "
                + StringUtils.nullToEmpty(bean.getSerialName()));
        holder.priceView.setText(bean.displayPrice + "万");
        holder.infoView.setText(buildDetailText(bean));
        ImageLoader.load(bean.coverUrl)
                .setCornerRadius(ResourceUtils2.dpToPx(8.0F))
                .into(holder.imageView);

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and is sent 1-based, so the first
                // card reports pos 1.
                if (mode == 1) {
                    new EventTracker.Builder()
                            .setType(Eventor.Type.CLICK)
                            .setPid(bean.uCarId)
                            .setRegion("jishoucheyuan")
                            .setPos((position + 1) + "")
                            .setDType("second")
                            .build().track();
                } else {
                    EventTracker.trackClickTitle("cainixihuan");
                }
                // The context must be an Activity for this cast, and uCarId is turned into a
                // string by concatenation.
                TaoCheJumpUtils.openTradeDetailFromCar((Activity) context, bean.uCarId + "", bean);
            }
        });
    }


    /**
     * Joins license date and mileage with a slash, e.g. "A" and "B" give "A/B". If the date is
     * empty it returns the mileage as it is, which may itself be empty or null. If only the
     * mileage is empty it returns the date.
     */
    private String buildDetailText(TaoCheHomeGuessLikeBean bean) {
        if (bean == null) {
            return "";
        }
        String mileage = bean.drivingMileage;
        String time = bean.licenseDate;
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(time)) {
            return mileage;
        }
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(mileage)) {
            return time;
        }
        return time + "/" + mileage;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout contentLayout;
        TextView nameView;
        TextView priceView;
        TextView infoView;
        ImageView imageView;
        /**
         * The left margin as inflated from the layout, read before any bind changes it, so
         * bindItem can restore it on reuse.
         */
        int defaultLeftMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.taoche_guess_like_content);
            nameView = (TextView) itemView.findViewById(R.id.taoche_guess_like_name);
            priceView = (TextView) itemView.findViewById(R.id.taoche_guess_like_price);
            infoView = (TextView) itemView.findViewById(R.id.taoche_guess_like_info);
            imageView = (ImageView) itemView.findViewById(R.id.taoche_guess_like_image);
            defaultLeftMargin = ((LinearLayout.LayoutParams) contentLayout.getLayoutParams()).leftMargin;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        bindItem((TaoCheHomeGuessLikeAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }
}
