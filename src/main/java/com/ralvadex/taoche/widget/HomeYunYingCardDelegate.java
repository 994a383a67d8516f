/*
 * Binds a three-image operations card: one image on the left and two stacked on the right, each
 * with rounded corners. Each image, when tapped, sends a click event with its slot number and then
 * opens that image's link scheme. The item must carry exactly three images, in left, right-top,
 * right-bottom order; otherwise nothing is bound.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.taoche.adapter.TaoCheBaseAdapter;
import com.ralvadex.taoche.bean.TaoCheHomeYunYinCardBean;
import com.ralvadex.taoche.bean.UsedCarTopImageBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.drarono.root.image.ImageLoader;

/**
 * Keeps its own reference to the constructor's context so the click lambdas can pass it to the
 * link opener.
 */
public class HomeYunYingCardDelegate extends TaoCheBaseAdapter<TaoCheHomeYunYinCardBean, BaseWrapperMultiTypeViewHolder> {

    private Context context;

    public HomeYunYingCardDelegate(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_yunying_card;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder helper, @NonNull TaoCheHomeYunYinCardBean item) {

        // With a null list or any count other than three, the method returns before touching the
        // views, so they keep whatever a recycled holder showed before.
        if (item.getMidImageList() == null || item.getMidImageList().size() != 3) {
            return;
        }
        // List order fixes placement and tracking slot: index 0 is the left image (slot "1"), 1
        // the top right ("2"), 2 the bottom right ("3").
        final UsedCarTopImageBean imageLeft = item.getMidImageList().get(0);//图片
        final UsedCarTopImageBean imageRightTop = item.getMidImageList().get(1);//图片
        final UsedCarTopImageBean imageRightBottom = item.getMidImageList().get(2);//图片
        // The 16 dp corner radius is converted to pixels for the current screen density before it
        // is handed to the loader.
        ImageLoader
                .load(imageLeft.getImage())
                .setCornerRadius(ResourceUtils2.dpToPx(16))
                .into((ImageView) helper.getView(R.id.taoche_iv_home_left));
        // The title and region strings are the same for all three images; only the position string
        // tells the taps apart.
        helper.getView(R.id.taoche_iv_home_left).setOnClickListener(v -> {
            new EventTracker.Builder()
                    .setType(Eventor.Type.CLICK)
                    .setTitle("yunyingkapian")
                    .setRegion("zhongbu")
                    .setPos("1")
                    .build().track();
            // The event is sent before the link opens, so a tap is recorded even when the link
            // opens a new screen.
            TaoCheJumpUtils.openLink(context, imageLeft.getUrlschema());
        });
        ImageLoader
                .load(imageRightTop.getImage())
                .setCornerRadius(ResourceUtils2.dpToPx(16))
                .into((ImageView) helper.getView(R.id.taoche_iv_home_right_top));
        helper.getView(R.id.taoche_iv_home_right_top).setOnClickListener(v -> {
            new EventTracker.Builder()
                    .setType(Eventor.Type.CLICK)
                    .setTitle("yunyingkapian")
                    .setRegion("zhongbu")
                    .setPos("2")
                    .build().track();
            TaoCheJumpUtils.openLink(context, imageRightTop.getUrlschema());
        });

        ImageLoader
                .load(imageRightBottom.getImage())
                .setCornerRadius(ResourceUtils2.dpToPx(16))
                .into((ImageView) helper.getView(R.id.taoche_iv_home_right_bottom));
        helper.getView(R.id.taoche_iv_home_right_bottom).setOnClickListener(v -> {
            new EventTracker.Builder()
                    .setType(Eventor.Type.CLICK)
                    .setTitle("yunyingkapian")
                    .setRegion("zhongbu")
                    .setPos("3")
                    .build().track();
            TaoCheJumpUtils.openLink(context, imageRightBottom.getUrlschema());
        });
    }
}
