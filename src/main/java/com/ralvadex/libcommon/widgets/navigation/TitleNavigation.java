/*
 * Plain title bar without tabs: createView inflates an AppBarLayout holding a BPNavigationView,
 * and title, avatar, left-button and right-side calls are forwarded to that view. Tab, pager,
 * scroll, offset and content-attach calls return the bar without doing anything, so callers can
 * make the same chain of calls as on a tabbed bar. createView has to run first. Apart from the
 * title methods, the forwarding methods dereference navigationView without a null check.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.ui.R;

public class TitleNavigation implements NavigationBar {


    private View rootView;
    AppBarLayout appBarLayout;
    BPNavigationView navigationView;
    private boolean darkStyle;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View createView(Context context) {
        // With a null parent, the root's layout_* attributes are dropped, and the caller supplies
        // layout params when adding the returned view.
        rootView = LayoutInflater.from(context).inflate(R.layout.ui_title_navigation, null);
        navigationView = (BPNavigationView) rootView.findViewById(R.id.base_toolbar_navigation);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.base_appbar);
        return rootView;
    }

    @Override
    public NavigationBar setDarkStyle() {
        // Goes through setTitleColor, so the colour is silently skipped if createView has not run,
        // while the background line below would throw NullPointerException then.
        setTitleColor(Color.WHITE);
        this.darkStyle = true;
        // The background goes on the AppBarLayout itself, not through navigationView's
        // setBarBackground.
        appBarLayout.setBackgroundResource(R.color.common_title_bg_dark);
        navigationView.resetRightTextColor();
        return this;
    }

    @Override
    public void setShadowVisible(boolean visible) {
        navigationView.onToggle(visible);
    }

    @Override
    public NavigationBar setTitleColor(int color) {
        if (navigationView != null) {
            navigationView.setTitleColor(color);
        }
        return this;
    }

    /**
     * This layout has no tabs, so selecting a tab is ignored.
     */
    @Override
    public void setCurrentTab(int position) {
    }

    @Override
    public NavigationBar setTabColors(int... colors) {
        return this;
    }


    @Override
    public NavigationBar setVisible(boolean visible) {
        // GONE removes the bar from layout and VISIBLE restores it; before createView this does
        // nothing.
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

    @Override
    public String getTitle() {
        // Returns an empty string, never null, before createView; afterwards it returns whatever
        // the navigation view reports.
        return navigationView != null ? navigationView.getTitle() : "";
    }

    @Override
    public NavigationBar setTitle(String title) {
        // A title that StringUtils.isEmpty reports as empty is ignored, so this cannot be used to
        // clear the current title.
        if (navigationView != null && !StringUtils.isEmpty(title)) {
            navigationView.setTitle(title);
        }
        return this;
    }

    /**
     * The content view's margin is not touched. Unlike the tabbed bars, this bar neither reads nor
     * changes the view's layout params.
     */
    @Override
    public NavigationBar attachContentView(View containerView) {
        return this;
    }

    @Override
    public NavigationBar setOffsetListener(OnOffsetListener offsetListener) {
        return this;
    }

    @Override
    public NavigationBar setTabs(String... titles) {
        return this;
    }

    @Override
    public NavigationBar setTabListener(OnTabSelectedListener tabClickListener) {
        return this;
    }

    @Override
    public NavigationBar setScrollEnabled(boolean enabled) {
        return this;
    }

    @Override
    public NavigationBar setAvatar(String avatarUrl, int bigV) {
        // Arguments are passed through unchanged to the navigation view.
        navigationView.setAvatar(avatarUrl, bigV);
        return this;
    }

    @Override
    public NavigationBar setAvatarClickListener(View.OnClickListener onClickListener) {
        navigationView.setAvatarClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar showBackButton() {
        navigationView.showBackButton();
        return this;
    }

    @Override
    public NavigationBar showCloseButton() {
        navigationView.showCloseButton();
        return this;
    }

    @Override
    public NavigationBar setLeftIcon(int leftIcon) {
        navigationView.setLeftImageRes(leftIcon);
        return this;
    }

    @Override
    public NavigationBar setBackClickListener(View.OnClickListener onClickListener) {
        navigationView.setBackClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setBarBackground(int backgroundRes) {
        navigationView.setBarBackground(backgroundRes);
        return this;
    }

    @Override
    public NavigationBar setRightImage1(int res) {
        navigationView.setRightImage1(res);
        return this;
    }

    @Override
    public NavigationBar setRightImage1Visibility(int visibility) {
        navigationView.setRightImage1Visibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightImage1ClickListener(View.OnClickListener onClickListener) {
        navigationView.setRightImage1ClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightImage2(int res) {
        navigationView.setRightImage2(res);
        return this;
    }

    @Override
    public NavigationBar setRightImage2Visibility(int visibility) {
        navigationView.setRightImage2Visibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightImage2ClickListener(View.OnClickListener onClickListener) {
        navigationView.setRightImage2ClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightText(String text) {
        navigationView.setRightText(text);
        return this;
    }

    @Override
    public NavigationBar setRightTextClickListener(View.OnClickListener onClickListener) {
        navigationView.setRightTextClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightTextVisibility(int visibility) {
        navigationView.setRightTextVisibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightTextColor(int color) {
        navigationView.setRightTextColor(color);
        return this;
    }

    /**
     * Nothing here tracks a pager, so the ViewPager is neither stored nor given a listener, and
     * page changes do not reach this bar.
     */
    @Override
    public NavigationBar bindViewPager(ViewPager viewPager) {
        return this;
    }
}
