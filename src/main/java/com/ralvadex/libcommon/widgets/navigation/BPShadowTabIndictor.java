/*
 * Vertical container that wraps a BpTabIndicator and a hidden shadow view, and forwards tab setup,
 * selection, colours, live tips and ViewPager binding to that indicator. onMeasure pins its height
 * to 60dp whatever height the parent offers, and the shadow view starts GONE.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralvadex.libcommon.tools.ResourceUtils2;

public class BPShadowTabIndictor extends LinearLayout implements ToggleCallback {
    /**
     * Fixed height in pixels that onMeasure imposes; it matches the 60dp height given to the
     * indicator in init.
     */
    private int shadowHeight = ResourceUtils2.dpToPx(60.0F);
    private View shadowView;
    private BpTabIndicator tabIndicator;

    public BPShadowTabIndictor(Context context) {
        super(context);
        init(context);
    }

    public BPShadowTabIndictor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BPShadowTabIndictor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The indicator is created and added here, so it is non-null after every constructor. The
     * shadow view is 10dp tall, has a matching negative bottom margin and starts GONE, so it takes
     * no space.
     */
    private void init(Context context) {
        setClipChildren(false);
        setOrientation(VERTICAL);
        tabIndicator = new BpTabIndicator(context);
        addView(tabIndicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils2.dpToPx(60.0F)));
        shadowView = new View(context);
        shadowView.setVisibility(GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourceUtils2.dpToPx(10.0F));
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = -ResourceUtils2.dpToPx(10.0F);
        addView(shadowView, params);
    }

    /**
     * Keeps the parent's measure mode but replaces the size with shadowHeight, so an EXACTLY spec
     * of 200px still measures this view at 60dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(shadowHeight, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTabs(String... tabs) {
        if (tabIndicator != null) {
            tabIndicator.setTabs(tabs);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        if (tabIndicator != null) {
            tabIndicator.setOnTabSelectedListener(onTabSelectedListener);
        }
    }

    public void applyDarkTheme() {
        if (tabIndicator != null) {
            tabIndicator.applyDarkTheme();
        }
    }

    /**
     * Same Jelly Bean split as in BPNavigationView.setShadow, applied to this view's own shadow
     * view.
     */
    void setShadow(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            shadowView.setBackground(drawable);
        } else {
            shadowView.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void onToggle(boolean visible) {
    }

    public void setSelection(int position) {
        if (tabIndicator != null) {
            tabIndicator.setSelection(position);
        }
    }

    public BpTabIndicator getTabIndicator() {
        return tabIndicator;
    }

    public void showLiveTips(int position) {
        if (tabIndicator != null) {
            tabIndicator.showLiveTips(position);
        }
    }

    public void hideLiveTips(int position) {
        if (tabIndicator != null) {
            tabIndicator.hideLiveTips(position);
        }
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

    /**
     * Returns the indicator's tab at position, or null when there is no indicator.
     */
    public NavigationTabView getTab(int position) {
        return tabIndicator != null ? tabIndicator.getTabItem(position) : null;
    }
}
