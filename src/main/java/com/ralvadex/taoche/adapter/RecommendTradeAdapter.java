/*
 * Binds recommended used-car listings: a cover image with rounded corners, the name, the price, a
 * licence-date/mileage line and a bottom divider. A tap on the row tracks a click and opens the
 * trade detail. A tap on the ask-price button tracks its own event and opens an ask-price dialog.
 * The channel and the two labels given at construction are shared by every row and are used for
 * tracking and as the button and dialog labels.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;
import com.ralvadex.taoche.widget.dialog.TaoCheAskPriceDialog;
import com.drarono.root.image.ImageLoader;

public class RecommendTradeAdapter extends TaoCheBaseAdapter<TaoCheRecommendTradeSourceBean,
        BaseWrapperMultiTypeViewHolder> {

    /**
     * Used as the region in both tracking events and passed as the last argument of the dialog's
     * source info.
     */
    private String channel;
    private String askPriceLabel;
    /**
     * Text of the ask-price button, with an empty value falling back to 询底价. askPriceLabel
     * likewise falls back to 立即询价 when it is passed to the dialog.
     */
    private String bottomPriceLabel;

    public RecommendTradeAdapter(Context context, String channel, String askPriceLabel, String
            bottomPriceLabel) {
        super(context);
        this.channel = channel;
        this.askPriceLabel = askPriceLabel;
        this.bottomPriceLabel = bottomPriceLabel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_recommend_item;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull
            TaoCheRecommendTradeSourceBean item) {
        final String coverUrl = item.coverUrl;
        ImageLoader.load(StringUtils
                .nullToEmpty(coverUrl)).setCornerRadius(ResourceUtils2.dpToPx(8f))
                .into((ImageView) holder
                        .getView(R.id.taoche_image));
        ((TextView) holder.getView(R.id.taoche_name)).setText(StringUtils.nullToEmpty(item
                .carName));
        // A non-empty financialPrice is used ahead of displayPrice. For example, financialPrice ""
        // and displayPrice "12.5" give "12.5万", and if both are empty the price view is hidden.
        String price;
        if (TextUtils.isEmpty(item.financialPrice)) {
            price = item.displayPrice;
        } else {
            price = item.financialPrice;
        }
        if (TextUtils.isEmpty(price)) {
            ((TextView) holder.getView(R.id.taoche_price)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.taoche_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.taoche_price)).setText(price + "万");
        }
        ((TextView) holder.getView(R.id.taoche_info)).setText(buildInfoText(item.licenseDate,
                item.drivingMileage));
        // uCarId, price and coverUrl are captured by both listeners, so the dialog receives the
        // same price string the row shows, without the 万 suffix.
        final String uCarId = item.uCarId;
        holder.getView(R.id.taoche_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker.Builder().setCtId(uCarId).setRegion(channel)
                        .setPFromRgn("car_model").setRefId(item.serialId).setDType("second")
                        .build().track();
                // Casts the context to Activity, so the adapter needs an Activity context.
                TaoCheJumpUtils.openTradeDetailFromCar((Activity) getContext(), uCarId, item);
            }
        });
        ((TextView) holder.getView(R.id.taoche_ask_price)).setText(StringUtils
                .emptyToDefault(bottomPriceLabel, "询底价"));
        holder.getView(R.id.taoche_ask_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a TaoCheTradeDetailActivity host has its timed popups cancelled before
                // the dialog opens.
                if (getContext() != null && getContext() instanceof TaoCheTradeDetailActivity) {
                    ((TaoCheTradeDetailActivity) getContext()).cancelTimedPopups();
                }

                new EventTracker.Builder().setTitle("ershoucheyuyuekanche")
                        .setRefId(item.serialId).setRegion(channel).setPFromRgn
                        ("car_model").setCid(item.source).build().track();
                TaoCheAskPriceDialog dialog = TaoCheJumpUtils.openAskPriceDialogDefault
                        ((Activity) getContext(), uCarId, price,
                                coverUrl, item.carName, "", item.serialId,
                                "", item.financialPrice, StringUtils.emptyToDefault
                                        (askPriceLabel, "立即询价"), item.source, "");
                // The dialog helper can return null, in which case nothing is shown. Otherwise the
                // dialog gets its source info and is then shown.
                if (dialog != null) {
                    dialog.setSourceInfo("cheyuanxiangqingye",
                            "ershoucheyuyuekanche",
                            channel);
                    dialog.show();
                }
            }
        });
        // INVISIBLE keeps the divider's space, so rows with and without a line have the same
        // height.
        holder.getView(R.id.taoche_line).setVisibility(item.isShowBottomLine() ? View.VISIBLE :
                View.INVISIBLE);
    }

    /**
     * Joins the licence date and mileage with a slash. "A" and "B" give "A/B", an empty date gives
     * just "B", and a missing date and mileage give an empty string.
     */
    private String buildInfoText(String licenseDate, String drivingMileage) {
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(licenseDate)){
            builder.append(licenseDate + "/");
        }

        builder.append(StringUtils.nullToEmpty(drivingMileage));
        return builder.toString();
    }
}
