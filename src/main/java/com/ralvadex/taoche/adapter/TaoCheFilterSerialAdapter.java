/*
 * Binds car series beans into rows showing an image, a name and either a no-car marker or the
 * reference price and car count. With a zero car count, price and count are hidden whatever the
 * bean holds; otherwise the price shows only when non-empty and the count as "N辆车源". A tap on the
 * row content reports ClickEventCodes.SERIAL with the bean, the view and the holder's position to
 * the listener given at construction.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheFilterSerialBean;
import com.ralvadex.taoche.utils.StringUtils;

public class TaoCheFilterSerialAdapter extends TaoCheBaseAdapter<TaoCheFilterSerialBean, BaseWrapperMultiTypeViewHolder> {


    /**
     * Set only by the constructor; when null, taps are ignored.
     */
    private OnItemClickListener listener;

    public TaoCheFilterSerialAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_filter_serial;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder,
                           @NonNull final TaoCheFilterSerialBean bean) {

        String image = bean.getWhiteImg();
        String name = bean.getSerialName();
        String price = bean.getReferPrice();
        int carCount = bean.getCarCount();

        ImageView imageView = (ImageView) holder.getView(R.id.taoche_image);
        // Loads the bean's white image into the view on every bind.
        com.drarono.root.image.ImageLoader.load(image).into(imageView);

        ((TextView) holder.getView(R.id.taoche_name)).setText(StringUtils.nullToEmpty(name));

        if (carCount == 0) {//暂无车源的情况
            holder.getView(R.id.taoche_no_car).setVisibility(View.VISIBLE);

            holder.getView(R.id.taoche_source).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.taoche_price)).setVisibility(View.GONE);//不显示参考价
        } else {//有车源的情况
            // Each branch sets visibility on every view it touches, so a recycled row doesn't keep
            // the previous row's state.
            holder.getView(R.id.taoche_no_car).setVisibility(View.GONE);

            //参考价
            if (!TextUtils.isEmpty(price)) {
                ((TextView) holder.getView(R.id.taoche_price)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.taoche_price)).setText(price);
            } else {
                ((TextView) holder.getView(R.id.taoche_price)).setVisibility(View.GONE);
            }

            //车源数
            if (carCount > 0) {
                holder.getView(R.id.taoche_source).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.taoche_source)).setText(carCount + "辆车源");
            } else {
                // Reached only for a negative count, since zero is handled by the outer branch.
                holder.getView(R.id.taoche_source).setVisibility(View.GONE);
            }
        }

        //整个车系item的点击事件
        holder.getView(R.id.taoche_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is looked up at tap time through getPosition(holder), not
                    // captured at bind, so it follows the holder if rows shift.
                    listener.onItemClick(ClickEventCodes.SERIAL, bean, v, getPosition(holder));
                }
            }
        });

    }
}
