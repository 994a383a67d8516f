/*
 * A navigation bar whose middle area is replaced by a tab strip, a BpTabIndicator centered
 * horizontally and 60dp tall. Most public methods forward to that indicator and skip the call
 * while it has not been created yet.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvadex.libcommon.tools.ResourceUtils2;

/**
 * Tab navigation view
 */
public class BPTabNavigationView extends BPNavigationView {
    private int selection;
    private BpTabIndicator tabIndicator;


    public BPTabNavigationView(Context context) {
        super(context);
    }

    public BPTabNavigationView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    public BPTabNavigationView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Whatever the base class placed in the middle area is cleared, so the tab strip is its
        // only child.
        if (midLayout.getChildCount() > 0) {
            midLayout.removeAllViews();
        }
        tabIndicator = new BpTabIndicator(getContext());
        // 60dp matches the height cap the indicator applies in its own onMeasure.
        int toolbarHeight = ResourceUtils2.dpToPx(60f);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, toolbarHeight);
        mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        midLayout.addView(tabIndicator, mParams);
    }

    public void setTabs(String... tabs) {
        if (tabIndicator != null) {
            tabIndicator.setTabs(tabs);
        }
    }

    @Override
    public BPNavigationView resetRightTextColor() {
        // Besides the base color reset, this switches the indicator to its dark palette, which
        // also affects tabs created later.
        super.resetRightTextColor();
        if (tabIndicator != null) {
            tabIndicator.applyDarkTheme();
        }
        return this;
    }

    public void setSelection(int index) {
        // Kept locally as well as forwarded, but no shown code reads it back.
        this.selection = index;
        tabIndicator.setSelection(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        if (tabIndicator != null) {
            tabIndicator.setOnTabSelectedListener(onTabSelectedListener);
        }
    }

    public BpTabIndicator getTabLayout() {
        return tabIndicator;
    }

    public void setColors(int... colors) {
        if (tabIndicator != null) {
            tabIndicator.setColors(colors);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        if (tabIndicator != null) {
            tabIndicator.setViewPager(viewPager);
        }
    }


}
