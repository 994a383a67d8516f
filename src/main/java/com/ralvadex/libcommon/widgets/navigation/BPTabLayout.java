/*
 * Vertical layout that inflates a navigation bar and a shadowed tab indicator from ui_tab_layout
 * and hands both to a NavigationTabController. Its tab setters delegate to that controller and
 * return this for chaining, and its getters expose the two inner views.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvadex.ui.R;

public class BPTabLayout extends LinearLayout {
    NavigationTabController navigationController;

    public BPTabLayout(Context context) {
        super(context);
        init();
    }

    public BPTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BPTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must be inflated before findViewById, and it must contain base_toolbar_navigation
     * and base_tab_layout as these exact types, or the casts fail; the controller exists after
     * every constructor, so the delegating methods do no null check.
     */
    private void init() {
        inflate(getContext(), R.layout.ui_tab_layout, this);
        setOrientation(VERTICAL);
        navigationController
                = new NavigationTabController(
                (BPNavigationView) findViewById(R.id.base_toolbar_navigation),
                (BPShadowTabIndictor) findViewById(R.id.base_tab_layout));
    }

    public BPTabLayout setTabs(String... tabs) {
        navigationController.setTabTitles(tabs);
        return this;
    }

    public BPTabLayout selectTab(int index) {
        navigationController.selectTab(index);
        return this;
    }

    public BPTabLayout setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        navigationController.setOnTabSelectedListener(onTabSelectedListener);
        return this;
    }

    public BPNavigationView getNavigationView() {
        return navigationController.getNavigationView();
    }

    public BpTabIndicator getTabLayout() {
        return navigationController.getTabIndicator();
    }
}
