/*
 * Supplies wallet banner pages to a pager, repeating the list LOOPS times so it can keep swiping.
 * getItemCount gives the real banner count, and getCount gives the repeated page count. Each page
 * is a new center-cropped ImageView that opens its banner's link when tapped.
 */
package com.ralvadex.personalcenter.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.personalcenter.model.WalletBanner;
import com.ralvadex.personalcenter.view.InfiniteScrollingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet banners as looping pages: page p shows banner p modulo the banner count. A tap opens
 * the banner's link.
 */
public class WalletPagerAdapter extends InfiniteScrollingAdapter {

    /**
     * With 3 banners the pager gets 3 × 40 = 120 pages.
     */
    private static final int LOOPS = 40;
    private final List<WalletBanner.Banner> banners = new ArrayList<>();

    public void setData(List<WalletBanner.Banner> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This is the real number of banners, kept apart from the virtual page count in getCount.
        return banners.size();
    }

    @Override
    public int getCount() {
        // Zero or one banner is not repeated, so a lone banner gives a single page.
        return banners.size() < 2 ? banners.size() : banners.size() * LOOPS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Page 7 with 3 banners shows banner 7 % 3 = 1.
        WalletBanner.Banner banner = banners.get(position % banners.size());
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(banner.image).into(view);
        // Each page captures its own banner, so the tap opens the link of the image shown.
        view.setOnClickListener(v -> RouterUtils.routeUrl(banner.url).go(v.getContext()));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
