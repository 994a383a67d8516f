/*
 * Fills the home header's brand row with five brand tiles from a TaoCheHomeHeaderBrandBean.
 * convert binds each of the five fixed slots to the brand at the same index, setting its logo,
 * name and click listener. Every click goes through onBrandClick, which opens the screening
 * activity filtered by that brand and then records a tracking event. The row only changes when the
 * list holds exactly five entries.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.commentsystem.util.EmptyCheckUtil;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderBrandBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderResponseBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheScreenActivity;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class HomeHeaderBrandAdapter extends TaoCheBaseAdapter<TaoCheHomeHeaderBrandBean,
        BaseWrapperMultiTypeViewHolder> {

    public HomeHeaderBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_header_brand;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull
            TaoCheHomeHeaderBrandBean item) {
        // A null list, or any size other than five, leaves all slots untouched, so they keep
        // whatever the layout or an earlier bind put there. For example, six brands bind nothing
        // at all, not the first five.
        List<TaoCheHomeHeaderResponseBean.BrandsListBean> brands = item.getBrandsList();
        if (brands != null && brands.size() == 5) {
            // Slot 1 takes brands.get(0). A null logo URL is passed as an empty string, the light
            // small default image type is set, and the name goes through
            // EmptyCheckUtil.checkEmpty.
            ImageLoader.load(StringUtils.nullToEmpty(brands.get(0).getLogoUrl())
                    ).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into((ImageView) holder
                    .getView(R.id.taoche_brand_1_image));
            ((TextView) holder.getView(R.id.taoche_brand_1_text)).setText(EmptyCheckUtil.checkEmpty
                    (brands.get(0).getBrandName()));
            // Each listener captures the list from this bind. A later bind of the same holder
            // replaces the listener with one built for the new list.
            holder.getView(R.id.taoche_brand_1_content).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBrandClick(brands.get(0));
                }
            });
            // Slots 2 to 5 repeat the slot 1 steps with indexes 1 to 4 and their own view ids.
            ImageLoader.load(StringUtils.nullToEmpty(brands.get(1).getLogoUrl()
                    )).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into((ImageView) holder
                    .getView(R.id.taoche_brand_2_image));
            ((TextView) holder.getView(R.id.taoche_brand_2_text)).setText(EmptyCheckUtil.checkEmpty
                    (brands.get(1).getBrandName()));
            holder.getView(R.id.taoche_brand_2_content).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBrandClick(brands.get(1));
                }
            });
            ImageLoader.load(StringUtils.nullToEmpty(brands.get(2).getLogoUrl()
                    )).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into((ImageView) holder
                    .getView(R.id.taoche_brand_3_image));
            ((TextView) holder.getView(R.id.taoche_brand_3_text)).setText(EmptyCheckUtil.checkEmpty
                    (brands.get(2).getBrandName()));
            holder.getView(R.id.taoche_brand_3_content).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBrandClick(brands.get(2));
                }
            });
            ImageLoader.load(StringUtils.nullToEmpty(brands.get(3).getLogoUrl()
                    )).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into((ImageView) holder
                    .getView(R.id.taoche_brand_4_image));
            ((TextView) holder.getView(R.id.taoche_brand_4_text)).setText(EmptyCheckUtil.checkEmpty
                    (brands.get(3).getBrandName()));
            holder.getView(R.id.taoche_brand_4_content).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBrandClick(brands.get(3));
                }
            });
            ImageLoader.load(StringUtils.nullToEmpty(brands.get(4).getLogoUrl()
                    )).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into((ImageView) holder
                    .getView(R.id.taoche_brand_5_image));
            ((TextView) holder.getView(R.id.taoche_brand_5_text)).setText(EmptyCheckUtil.checkEmpty
                    (brands.get(4).getBrandName()));
            holder.getView(R.id.taoche_brand_5_content).setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBrandClick(brands.get(4));
                }
            });
        }
    }

    /**
     * Reads the brand id and name and passes them with the key "mbid" to
     * TaoCheScreenActivity.startWithParams. It then tracks a click whose ctId is the brand id, so
     * the activity is started before the event is recorded.
     */
    private void onBrandClick(TaoCheHomeHeaderResponseBean.BrandsListBean brand) {
        String brandId = brand.getBrandId();
        String brandName = brand.getBrandName();
        TaoCheScreenActivity.startWithParams(getContext(), "mbid", brandId, brandName);
        // The event sets the same value as both title and region, with type brand. The brand id is
        // the only field that differs between the five tiles.
        new EventTracker.Builder()
                .setCtId(brandId)
                .setTitle("remenpinpai")
                .setRegion("remenpinpai")
                .setDType("brand")
                .build()
                .track();
    }
}
