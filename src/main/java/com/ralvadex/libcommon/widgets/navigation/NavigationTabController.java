/*
 * Wraps a navigation view and a shadow tab indicator given by the caller, and forwards tab work to
 * the indicator: titles, selection, the selection listener, access to its inner tab indicator, and
 * the shadow drawable. destroy() resets the navigation view's right text colour and switches the
 * indicator to its dark theme.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.ui.R;

public class NavigationTabController {
    private BPNavigationView navigationView;
    private BPShadowTabIndictor indicator;
    private boolean destroyed = false;

    public NavigationTabController(BPNavigationView navigationView, BPShadowTabIndictor indicator) {
        this.navigationView = navigationView;
        this.indicator = indicator;
    }

    public void setTabTitles(String... titles) {
        indicator.setTabs(titles);
    }

    /**
     * Restores the right text colour and applies the dark tab theme; each part is skipped when its reference
     * is null.
     */
    public void destroy() {
        destroyed = true;
        if (this.navigationView != null) {
            navigationView.resetRightTextColor();
        }
        if (this.indicator != null) {
            this.indicator.applyDarkTheme();
        }
    }

    /**
     * The listener is dropped silently when the controller was built with a null indicator.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (indicator != null) {
            indicator.setOnTabSelectedListener(listener);
        }
    }

    public BpTabIndicator getTabIndicator() {
        return indicator.getTabIndicator();
    }

    public BPNavigationView getNavigationView() {
        return navigationView;
    }

    public void selectTab(int index) {
        if (indicator != null) {
            indicator.setSelection(index);
        }
    }

    /**
     * Hiding passes a fully transparent ColorDrawable rather than null, so setShadow always
     * receives a drawable.
     */
    public void setShadowVisible(boolean visible) {
        if (visible) {
            indicator.setShadow(ResourceUtils2.getDrawable(R.drawable.ui_shadow_bg));
        } else {
            indicator.setShadow(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
