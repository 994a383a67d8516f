/*
 * Feeds a ViewPager one full-size ImageView per page and loads the ad's picture into it. Each page
 * view is also the page key: instantiateItem adds and returns it, isViewFromObject compares by
 * identity, and destroyItem removes it.
 */
package com.ralvadex.taoche.adapter.viewpager;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.utils.StringUtils;

import java.util.List;

/**
 * The pictures of the home banner. With more than one ad the pages repeat the list many times
 * over, so the banner can run on in both directions; page p shows ad p % size.
 */
public class IndexHeaderBannerAdapter extends PagerAdapter {
    /**
     * The number of copies of the list laid end to end when there are two or more ads.
     */
    private static final int ROUNDS = 3000;
    private List<TaoCheAdDetailBean> list;

    public IndexHeaderBannerAdapter(List<TaoCheAdDetailBean> list) {
        this.list = list;
    }

    public List<TaoCheAdDetailBean> getList() {
        return list;
    }

    public void setList(List<TaoCheAdDetailBean> list) {
        // The page count changes with the list, so the pager must be told.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        // Example: 4 ads give 12000 pages, while a single ad gives one page that does not repeat,
        // and an empty list gives none.
        return list.size() > 1 ? list.size() * ROUNDS : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Page 4005 of 4 ads shows ad 1; a null ad or a null picture url loads an empty address.
        TaoCheAdDetailBean ad = list.get(position % list.size());
        ImageLoader.load(StringUtils.nullToEmpty(ad == null ? null : ad.getPicUrl()))
                .setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG)
                .into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after setList, so a changed list shows at once.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
