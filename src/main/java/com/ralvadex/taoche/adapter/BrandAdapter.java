/*
 * Binds one car brand per row: it loads the logo into the icon, shows the master name, and reports
 * taps on the row content to the listener with the BRAND code. A null logo URL or name becomes an
 * empty string first.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.utils.StringUtils;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

// 车型品牌adapter
public class BrandAdapter extends TaoCheBaseAdapter<TaoCheBrandBean, BaseWrapperMultiTypeViewHolder> {

    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;

    public BrandAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_brand_item;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder, @NonNull final TaoCheBrandBean brand) {
        ImageView icon = holder.getView(R.id.taoche_brand_icon);
        ImageLoader.load(StringUtils.nullToEmpty(brand.getLogoUrl()))
                .setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL)
                .into(icon);
        TextView name = holder.getView(R.id.taoche_brand_name);
        name.setText(StringUtils.nullToEmpty(brand.getMasterName()));
        // The position is looked up from the holder when the tap happens, not when the row is
        // bound.
        holder.setOnClickListener(R.id.carmoden_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(ClickEventCodes.BRAND, brand, view, getPosition(holder));
                }
            }
        });
    }
}
