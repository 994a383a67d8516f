/*
 * Tabbed top bar with a collapsing toolbar: createView inflates an AppBarLayout holding a
 * CollapsingToolbarLayout, a BPNavigationView and a BPShadowTabIndictor, and wraps the last two in
 * a NavigationTabController. Bar controls, tab titles, selection, listener and shadow go through
 * that controller, while title, tab colours and pager binding go straight to the views. Each app
 * bar offset change moves the attached content view's bottom margin and is then passed to the
 * offset listener. createView must run first.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.ui.R;

public class ToolbarTabNavigation implements NavigationBar {


    private View rootView;
    private BPNavigationView navigationView;
    private BPShadowTabIndictor tabIndicator;
    /**
     * Built in createView from the navigation view and tab indicator. Every bar, tab and shadow
     * call except title, tab colours and pager binding goes through it.
     */
    NavigationTabController navigationHelper;
    /**
     * Stored by setScrollEnabled but not consulted by updateMargin, so the margin follows the
     * offset whether or not scrolling is on.
     */
    private boolean scrollEnabled = true;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Pixels added to the content view's bottom margin, converted from 44 dp, which is less than
     * the 56 dp TabTitleNavigation uses.
     */
    private int toolbarHeight = ResourceUtils2.dpToPx(44.0F);
    private View attachedView;
    /**
     * Margin the attached view had at attach time; it keeps its old value when the view has no
     * params.
     */
    private int baseBottomMargin;
    private OnOffsetListener offsetListener;

    @Override
    public View createView(Context context) {
        // With a null parent on inflate, the root's layout_* attributes are not applied, and the
        // caller gives it params when adding it.
        rootView = LayoutInflater.from(context).inflate(R.layout.ui_tab_navigation, null);
        navigationView = (BPNavigationView) rootView.findViewById(R.id.base_toolbar_navigation);
        tabIndicator = (BPShadowTabIndictor) rootView.findViewById(R.id.base_tab_layout);
        // Calling createView again replaces the views and this controller, and the earlier offset
        // listener stays registered on the old app bar.
        navigationHelper = new NavigationTabController(navigationView, tabIndicator);

        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.base_appbar);
        collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);

        // AppBarLayout reports a vertical offset of 0 when fully expanded and negative values as
        // it collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The margin is updated before the listener hears the offset, so a listener that
                // reads the content view's params sees the new margin.
                updateMargin(i);
                if (offsetListener != null) {
                    offsetListener.onOffset(i);
                }
            }
        });
        return rootView;
    }

    // Shifts the attached view's bottom margin along with the app bar offset.
    private void updateMargin(int offset) {
        if (attachedView == null) {
            return;
        }
        // Throws ClassCastException for params that are not MarginLayoutParams. Example:
        // baseBottomMargin 0, toolbarHeight 132 px and offset -50 while collapsing give 82 px;
        // fully expanded at offset 0 gives 132 px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) attachedView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.bottomMargin = baseBottomMargin + toolbarHeight + offset;
        attachedView.setLayoutParams(params);
    }

    @Override
    public String getTitle() {
        return navigationView != null ? navigationView.getTitle() : "";
    }

    @Override
    public NavigationBar setTitle(String title) {
        if (navigationView != null && !StringUtils.isEmpty(title)) {
            navigationView.setTitle(title);
        }
        return this;
    }

    @Override
    public NavigationBar attachContentView(View containerView) {
        this.attachedView = containerView;
        // The margin is taken before updateMargin(0) shifts it. Attaching the same view again
        // reads the shifted margin, so the toolbar height is added a second time.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) attachedView.getLayoutParams();
        if (layoutParams != null) {
            this.baseBottomMargin = layoutParams.bottomMargin;
        }
        updateMargin(0);
        return this;
    }

    @Override
    public NavigationBar setOffsetListener(OnOffsetListener offsetListener) {
        this.offsetListener = offsetListener;
        return this;
    }

    @Override
    public NavigationBar setTabs(String... titles) {
        navigationHelper.setTabTitles(titles);
        return this;
    }

    @Override
    public NavigationBar setTabListener(OnTabSelectedListener tabClickListener) {
        navigationHelper.setOnTabSelectedListener(tabClickListener);
        return this;
    }

    @Override
    public NavigationBar setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
        // The cast to AppBarLayout.LayoutParams holds only while the collapsing toolbar is a
        // direct child of the AppBarLayout in the inflated layout.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (enabled) {
            // SCROLL lets the collapsing area scroll off with the content, and
            // EXIT_UNTIL_COLLAPSED stops it at its collapsed minimum height.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            // Without SCROLL, AppBarLayout ignores SNAP, so the collapsing area no longer scrolls.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        return this;
    }

    @Override
    public NavigationBar setAvatar(String avatarUrl, int bigV) {
        // Goes through the controller's getNavigationView rather than the navigationView field
        // used by the title methods.
        navigationHelper.getNavigationView().setAvatar(avatarUrl, bigV);
        return this;
    }

    @Override
    public NavigationBar setAvatarClickListener(View.OnClickListener onClickListener) {
        navigationHelper.getNavigationView().setAvatarClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar showBackButton() {
        navigationHelper.getNavigationView().showBackButton();
        return this;
    }

    @Override
    public NavigationBar showCloseButton() {
        navigationHelper.getNavigationView().showCloseButton();
        return this;
    }

    @Override
    public NavigationBar setLeftIcon(int leftIcon) {
        navigationHelper.getNavigationView().setLeftImageRes(leftIcon);
        return this;
    }

    @Override
    public NavigationBar setBackClickListener(View.OnClickListener onClickListener) {
        navigationHelper.getNavigationView().setBackClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setBarBackground(int backgroundRes) {
        navigationHelper.getNavigationView().setBarBackground(backgroundRes);
        return this;
    }

    @Override
    public NavigationBar setRightImage1(int res) {
        navigationHelper.getNavigationView().setRightImage1(res);
        return this;
    }

    @Override
    public NavigationBar setRightImage1Visibility(int visibility) {
        navigationHelper.getNavigationView().setRightImage1Visibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightImage1ClickListener(View.OnClickListener onClickListener) {
        navigationHelper.getNavigationView().setRightImage1ClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightImage2(int res) {
        navigationHelper.getNavigationView().setRightImage2(res);
        return this;
    }

    @Override
    public NavigationBar setRightImage2Visibility(int visibility) {
        navigationHelper.getNavigationView().setRightImage2Visibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightImage2ClickListener(View.OnClickListener onClickListener) {
        navigationHelper.getNavigationView().setRightImage2ClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightText(String text) {
        navigationHelper.getNavigationView().setRightText(text);
        return this;
    }

    @Override
    public NavigationBar setRightTextClickListener(View.OnClickListener onClickListener) {
        navigationHelper.getNavigationView().setRightTextClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightTextVisibility(int visibility) {
        navigationHelper.getNavigationView().setRightTextVisibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightTextColor(int color) {
        navigationHelper.getNavigationView().setRightTextColor(color);
        return this;
    }

    @Override
    public void setCurrentTab(int position) {
        // Selection goes through the controller, not directly to the tab indicator that
        // bindViewPager uses.
        navigationHelper.selectTab(position);
    }

    @Override
    public NavigationBar setDarkStyle() {
        // setTitleColor colours the title text, so this gives a white title on the dark app
        // bar background.
        setTitleColor(Color.WHITE);
        appBarLayout.setBackgroundResource(R.color.common_title_bg_dark);
        // Only the destroy call is null-guarded; appBarLayout above is dereferenced without a
        // check, so createView must already have run. The helper is kept and still used by the tab
        // and bar setters after destroy.
        if (navigationHelper != null) {
            navigationHelper.destroy();
        }
        return this;
    }

    @Override
    public void setShadowVisible(boolean visible) {
        // Goes through the controller, whereas the other bars pass the flag straight to their
        // navigation view's onToggle.
        navigationHelper.setShadowVisible(visible);
    }

    @Override
    public NavigationBar setTitleColor(int color) {
        if (navigationView != null) {
            navigationView.setTitleColor(color);
        }
        return this;
    }

    @Override
    public NavigationBar setTabColors(int... colors) {
        if (tabIndicator != null) {
            tabIndicator.setColors(colors);
        }
        return this;
    }

    @Override
    public NavigationBar bindViewPager(ViewPager viewPager) {
        if (tabIndicator != null) {
            tabIndicator.setViewPager(viewPager);
        }
        return this;
    }

    @Override
    public NavigationBar setVisible(boolean visible) {
        if (rootView != null) {
            if (visible) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    @Override
    public void onRecycle() {

    }


}
