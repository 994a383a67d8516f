/*
 * Shows wallet banners in a ViewPager with a bottom indicator, and advances one page every three
 * seconds when there are at least two banners. An RxJava interval drives the paging. autoPlaying
 * stops a second timer from starting, and disposable lets stopAutoScroll cancel the running one.
 * Dragging pauses auto-scroll and the following idle state resumes it. Detaching from the window
 * stops the timer, and reattaching restarts it when a multi-banner pager is showing.
 */
package com.ralvadex.personalcenter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.WalletPagerAdapter;
import com.ralvadex.personalcenter.model.WalletBanner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WalletView extends ConstraintLayout {

    private WalletPagerAdapter adapter;

    @BindView(R2.id.view_pager)
    ViewPager mViewPager;

    @BindView(R2.id.indicator)
    BottomIndicator mIndicator;

    public WalletView(Context context) {
        super(context);
        initView(context);
    }

    public WalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = ResourceUtils2.inflate(R.layout.personcenter_view_wallet, this, true);
        // ButterKnife fills mViewPager and mIndicator here, which must happen before the listener
        // below is attached.
        ButterKnife.bind(view);
        adapter = new WalletPagerAdapter();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // A drag clears autoScrollEnabled and cancels the timer. When the pager goes idle
                // while auto-scroll is still enabled, the early return stops an automatic page
                // turn from starting a second subscription; only the idle state after a drag
                // restarts it.
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    autoScrollEnabled = false;
                    stopAutoScroll();
                } else if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (autoScrollEnabled) return;
                    autoScrollEnabled = true;
                    startAutoScroll();
                }
            }
        });
    }

    public void setBanners(List<WalletBanner.Banner> list) {
        // A null or empty list is ignored, and the previous banners stay.
        if (CollectionUtils.isCollectionEmpty(list)) {
            return;
        }
        adapter.setData(list);
        mViewPager.setAdapter(adapter);
        mIndicator.setVisibility(list.size() < 2 ? GONE : VISIBLE);
        // With a single banner the indicator is hidden and no timer is started.
        if (list.size() >= 2) {
            // start in the middle of the looped pages
            mViewPager.setCurrentItem(list.size() * 20, false);
            mIndicator.setViewPager(mViewPager);
            scheduleAutoScroll();
        }
    }

    @SuppressLint("CheckResult")
    private void scheduleAutoScroll() {
        // Prevents stacking timers when setBanners, onAttachedToWindow or startAutoScroll run
        // while a timer is already active.
        if (autoPlaying) {
            return;
        }
        autoPlaying = true;
        // The first tick comes after 3 s, then one every 3 s. Each tick moves to the next page
        // with the pager's default smooth scroll.
        Observable.interval(3, 3, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        advance(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void advance(Long aLong) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                });
    }

    /**
     * Set in onSubscribe and disposed by stopAutoScroll. It is not cleared afterwards.
     */
    private Disposable disposable;

    private boolean autoPlaying;
    /**
     * Starts true, so an idle state before any drag does not trigger a restart.
     */
    private boolean autoScrollEnabled = true;

    public void stopAutoScroll() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the flag lets the next scheduleAutoScroll call subscribe again.
        autoPlaying = false;
    }

    public void startAutoScroll() {
        scheduleAutoScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The indicator is visible only after setBanners received two or more items, so this check
        // stands for a looping multi-banner pager.
        if (mViewPager.getAdapter() != null && mIndicator.getVisibility() == VISIBLE) {
            scheduleAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is cancelled before the view leaves the window.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

}
