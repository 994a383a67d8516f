/*
 * A FrameLayout that holds an auto-advancing ViewPager banner of ads and a row of dot indicators.
 * The caller sets an adapter first, which jumps the pager to a far page; setData then swaps the
 * list, rebuilds the dots and switches between single-item and autoplay modes. Selecting a page
 * maps the pager position modulo the list size to a list index, moves the focused dot and sends
 * exposure tracking only when both indexSelect and windowVisible are set. A click opens the
 * current ad's link and sends click tracking, and visibility changes pause or resume autoplay.
 */
package com.ralvadex.taoche.widget;

import app.util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.AppLinkHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.viewpager.IndexHeaderBannerAdapter;
import com.ralvadex.taoche.bean.TaoCheAdDetailBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.widget.common.AutoNextViewPager;
import com.ralvadex.taoche.widget.common.ScrollViewPager;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexHeaderBannerView extends FrameLayout implements View.OnClickListener, ScrollViewPager.PageChangeListener {

    private AutoNextViewPager bannerPager;
    private LinearLayout indicatorLayout;
    /**
     * Index into the adapter list, set by onPageSelected and starting at 0. getCurrentAdBean and
     * buildIndicators read it.
     */
    private int currentIndex;
    private IndexHeaderBannerAdapter adapter;
    /**
     * windowVisible and indexSelect gate exposure reporting. Both start false and change only
     * through their setters, so nothing is reported until the caller sets both.
     */
    private boolean windowVisible = false;
    private boolean indexSelect = false;

    public IndexHeaderBannerView(Context context) {
        super(context);
        initView();
    }

    public IndexHeaderBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndexHeaderBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        inflate(getContext(), R.layout.taoche_index_banner_view, this);

        bannerPager = (AutoNextViewPager) findViewById(R.id.headerViewPager);
        indicatorLayout = (LinearLayout) findViewById(R.id.taoche_indicator);

        // Full width, with height taken from the content.
        FrameLayout.LayoutParams bannerPagerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerPager.setLayoutParams(bannerPagerLayoutParams);
        // The click listener goes on the pager itself, and onClick checks for the pager's id.
        bannerPager.setOnClickListener(this);
        bannerPager.setOnPageChangeListener(this);
    }

    private void reportExposure(TaoCheAdDetailBean currentAdBean) {
        // A null bean or either flag being false skips both the ad registration and the tracking
        // event.
        if (indexSelect && windowVisible && currentAdBean != null) {
            int pid = currentAdBean.getPid();
            AdUtils.registerAd((AdBean) currentAdBean);

            int ctPos = 0;
            // Three listed pid values map to positions 1 to 3, and any other pid gets 0.
            if (284390 == pid) {
                ctPos = 1;
            } else if (284397 == pid) {
                ctPos = 2;
            } else if (284404 == pid) {
                ctPos = 3;
            }
            new EventTracker.Builder()
                    .setType(Eventor.Type.CONTENT)
                    .setCtId(pid + "")
                    .setCtTitle("ad_jiaodiantu")
                    .setCtRegion("jiaodiantu")
                    .setDType("ad_default")
                    .setCtPos(ctPos + "").build().track();
        }
    }

    public boolean isPlaying() {
        return bannerPager != null && bannerPager.isAutoPlaying();
    }

    public void setAdapter(IndexHeaderBannerAdapter adapter) {
        try {
            if (bannerPager == null) {
                return;
            }
            this.adapter = adapter;
            bannerPager.setAdapter(adapter); //刷新适配器
            refreshIndicator(); //初始化指示器

            if (this.adapter.getList() != null) {
                // A multiple of the list size is used so that onPageSelected maps it to index 0,
                // matching the dot focused by refreshIndicator. Example: 4 ads gives 6000, and
                // 6000 % 4 = 0.
                bannerPager.setCurrentItem(1500 * this.adapter.getList().size());   //跳转到指定页面
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        try {
            stopAutoNext();
            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePagerMode() {
        if (adapter == null) {
            return;
        }
        List<TaoCheAdDetailBean> list = adapter.getList();
        // With no items or a single item, the pager goes into single-item mode and autoplay is not
        // resumed.
        if (CollectionUtils.isCollectionEmpty((Collection) list) || list.size() == 1) {
            if (bannerPager != null) {
                bannerPager.setIsOnlyOne(true);
            }
            return;
        }

        if (bannerPager != null) {
            bannerPager.setIsOnlyOne(false);
            bannerPager.resumeAutoPlay(false);
        }
    }

    /**
     * Returns a new empty list when no adapter is set. Otherwise it returns the adapter's list,
     * which the other methods here treat as possibly null.
     */
    @Nullable
    public List<TaoCheAdDetailBean> getData() {
        if (adapter != null) {
            return adapter.getList();
        }
        return new ArrayList<>();
    }

    public void setData(List<TaoCheAdDetailBean> list) {
        // Without an adapter the list is dropped, so setAdapter must come first, as
        // AdvertisementAdapter does.
        if (adapter == null) {
            return;
        }
        adapter.setList(list);
        // A null list hides the dots and sets single-item mode without calling stopAutoNext, while
        // a list of 0 or 1 items also stops autoplay.
        if (list == null) {
            if (indicatorLayout != null) {
                indicatorLayout.setVisibility(View.GONE);
            }

            if (bannerPager != null) {
                bannerPager.setIsOnlyOne(true);
            }
        } else if (list.size() <= 1) {
            if (indicatorLayout != null) {
                indicatorLayout.setVisibility(View.GONE);
            }

            if (bannerPager != null) {
                bannerPager.setIsOnlyOne(true);
            }
            stopAutoNext();
        } else {
            if (indicatorLayout != null) {
                indicatorLayout.setVisibility(View.VISIBLE);
            }

            if (bannerPager != null) {
                bannerPager.setIsOnlyOne(false);
            }

            // Dots are built first, and then updatePagerMode resumes autoplay, since the size here
            // is at least 2.
            buildIndicators();
            updatePagerMode();
        }
    }

    public void stopAutoNext() {
        // With no adapter set, autoplay is left running even when a pager exists.
        if (adapter == null) {
            return;
        }

        if (bannerPager != null) {
            bannerPager.stopAutoPlay();
        }
    }

    public void setIndexSelect(boolean indexSelect) {
        this.indexSelect = indexSelect;
    }

    private void refreshIndicator() {
        if (adapter == null) {
            return;
        }
        List<TaoCheAdDetailBean> list = adapter.getList();
        if (CollectionUtils.isCollectionEmpty((Collection) list)) {
            indicatorLayout.removeAllViews();
            return;
        }

        // Dots are rebuilt only when there are none or their count differs from the list size.
        // Focus then moves to the first dot.
        if (indicatorLayout.getChildCount() == 0) {
            this.buildIndicators();
        } else if (indicatorLayout.getChildCount() != list.size()) {
            indicatorLayout.removeAllViews();
            this.buildIndicators();
        }
        setIndicatorIndex(0);
    }

    private void buildIndicators() {
        if (adapter == null) {
            return;
        }
        indicatorLayout.removeAllViews();
        List<TaoCheAdDetailBean> list = adapter.getList();
        // A single item gets no dots.
        if (CollectionUtils.isCollectionEmpty((Collection) list) || list.size() <= 1) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ResourceUtils2.dpToPx(4.0f);
            // currentIndex can come from a previous list. If it is past the new size, no dot is
            // focused until the next page selection.
            if (i == currentIndex) {
                dot.setImageResource(R.drawable.taoche_index_banner_point_focused);
            } else {
                dot.setImageResource(R.drawable.taoche_index_banner_point_nomal);
            }
            indicatorLayout.addView(dot, params);
        }
    }

    private void setIndicatorIndex(int position) {
        // With no dots, nothing happens. A position past the last dot leaves every dot unfocused.
        int childCount = indicatorLayout.getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
            if (i == position) {
                dot.setImageResource(R.drawable.taoche_index_banner_point_focused);
            } else {
                dot.setImageResource(R.drawable.taoche_index_banner_point_nomal);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Android also calls this when an ancestor's visibility changes. Autoplay resumes only
        // while indexSelect is set, but any non-visible state stops it.
        if (visibility == View.VISIBLE) {
            if (indexSelect) {
                updatePagerMode();
            }
        } else {
            stopAutoNext();
        }
    }

    public void setWindowVisible(boolean windowVisible) {
        this.windowVisible = windowVisible;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            if (adapter == null) {
                return;
            }
            List<TaoCheAdDetailBean> list = adapter.getList();
            if (CollectionUtils.isCollectionEmpty((Collection) list)) {
                return;
            }
            // Example: position 6001 with 4 items gives index 1.
            currentIndex = position % list.size();
            TaoCheAdDetailBean currentAdBean = list.get(currentIndex);
            setIndicatorIndex(currentIndex);
            reportExposure(currentAdBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.headerViewPager) {//点击中间banner
            TaoCheAdDetailBean currentAdBean = getCurrentAdBean();
            handleAdClick(currentAdBean);
        }
    }

    private TaoCheAdDetailBean getCurrentAdBean() {
        try {
            if (adapter == null) {
                return null;
            }
            List<TaoCheAdDetailBean> list = adapter.getList();
            if (list == null) {
                return null;
            }
            // An empty list throws here, which is caught and turned into null.
            return list.get(currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void handleAdClick(TaoCheAdDetailBean ad) {
        if (ad == null) {
            return;
        }
        // The view's context must be an Activity for this cast.
        AppLinkHelper.openLink((Activity) getContext(), ad.getUrl(), ad);
        AdUtils.registerAdDetail(ad);

        int ctPos = 0;
        int ctId = ad.getPid();
        if (284390 == ctId) {
            ctPos = 1;
        } else if (284397 == ctId) {
            ctPos = 2;
        } else if (284404 == ctId) {
            ctPos = 3;
        }
        // Items with pid 0 send a different click event that carries the 1-based index. Example:
        // currentIndex 2 sends position 3.
        if (ad.getPid() != 0) {
            new EventTracker.Builder()
                    .setType(Eventor.Type.CLICK)
                    .setPid(ctId + "")
                    .setTitle("ad_jiaodiantu")
                    .setRegion("jiaodiantu")
                    .setPos(ctPos + "")
                    .setDType("ad_default").build().track();
        } else {
            int currentItem = currentIndex + 1;
            new EventTracker.Builder().setType(Eventor.Type.CLICK).setTitle("yunyingwei").setRegion("jiaodian").setPos(currentItem + "").build().track();
        }
    }

    public void reportCurrentAd() {
        // This re-sends the exposure for the current item under the same flag checks, for example
        // after the flags have just been set.
        reportExposure(getCurrentAdBean());
    }

}
