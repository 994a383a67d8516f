/*
 * A FrameLayout that keeps a reference to one ad bean, set through setAdBean. It adds no layout or
 * drawing of its own.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvadex.taoche.bean.TaoCheAdDetailBean;

/**
 * The frame of an ad above "guess like"; it holds the ad it shows.
 */
public class ViewFrameLayout extends FrameLayout {
    /**
     * Null until setAdBean is called. Each call replaces the previous ad.
     */
    private TaoCheAdDetailBean adBean;

    public ViewFrameLayout(Context context) {
        super(context);
    }

    public ViewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdBean(TaoCheAdDetailBean adBean) {
        this.adBean = adBean;
    }
}
