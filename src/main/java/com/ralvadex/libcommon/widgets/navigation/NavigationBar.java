package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Common contract for the navigation bars. Most methods return this so calls can be chained. In
 * the implementations here, setters that touch views need createView to have run first.
 */
public interface NavigationBar {
    View createView(Context context);

    NavigationBar bindViewPager(ViewPager viewPager);

    String getTitle();

    NavigationBar setTitle(String title);

    NavigationBar setVisible(boolean enabled);

    NavigationBar setBackgroundColor(int color);

    NavigationBar attachContentView(View containerView);

    /**
     * In ToolbarTabNavigation the listener receives app bar offsets, not tab clicks.
     */
    NavigationBar setOffsetListener(OnTabClickListener offsetListener);

    NavigationBar setTabs(String... titles);

    NavigationBar setTabListener(OnTabSelectedListener tabClickListener);

    NavigationBar setScrollEnabled(boolean enabled);

    /**
     * setCurrentTab, setShadowVisible and onRecycle return void, so they end a chain.
     */
    void setCurrentTab(int position);

    NavigationBar setLeftIcon(@DrawableRes int leftIcon);

    NavigationBar setLeftClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightText(String text);

    NavigationBar setRightIcon(int leftIcon);

    NavigationBar setRightClickListener(View.OnClickListener onClickListener);

    NavigationBar setMenuItem(String name, int icon);
    NavigationBar setDarkStyle();

    NavigationBar showRightIcon();

    NavigationBar hideLeftIcon();

    NavigationBar setLeftSecondIcon(@DrawableRes int leftIcon);

    NavigationBar setLeftSecondClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightSecondIcon(int rightIcon);

    NavigationBar setTitleResource(@DrawableRes int titleRes);

    NavigationBar setBackgroundRes(int backgroundRes);

    NavigationBar setRightSecondClickListener(View.OnClickListener onClickListener);

    NavigationBar setTitleClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightTextRes(int leftTextRes);

    NavigationBar setLeftTextRes(int leftTextColor);

    NavigationBar setTabColors(int... colors);

    void setShadowVisible(boolean visible);

    void onRecycle();
}
