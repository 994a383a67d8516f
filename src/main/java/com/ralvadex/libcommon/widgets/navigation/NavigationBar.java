/*
 * Contract for a screen's top bar: createView inflates and returns its root view, and the other
 * calls configure that view. Most setters return the bar so calls can be chained. In the
 * implementations shown here, createView has to run first, because the setters act on views that
 * it looks up.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.view.View;

public interface NavigationBar {
    /**
     * Call this before any other method. The implementations shown inflate without a parent, so
     * the caller adds the returned view to its own layout.
     */
    View createView(Context context);

    NavigationBar bindViewPager(ViewPager viewPager);

    String getTitle();

    NavigationBar setTitle(String title);

    NavigationBar setVisible(boolean visible);

    NavigationBar setTitleColor(int color);

    /**
     * In the implementations that support it, the view's current bottom margin becomes the base to
     * which the toolbar height and app bar offset are added.
     */
    NavigationBar attachContentView(View containerView);

    NavigationBar setOffsetListener(OnOffsetListener offsetListener);

    NavigationBar setTabs(String... titles);

    NavigationBar setTabListener(OnTabSelectedListener tabClickListener);

    NavigationBar setScrollEnabled(boolean enabled);

    /**
     * setCurrentTab, setShadowVisible and onRecycle return void, so they end a chain.
     */
    void setCurrentTab(int position);

    NavigationBar setLeftIcon(@DrawableRes int leftIcon);

    NavigationBar setAvatarClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightText(String text);

    NavigationBar setBarBackground(int backgroundRes);

    NavigationBar setBackClickListener(View.OnClickListener onClickListener);

    NavigationBar setAvatar(String avatarUrl, int bigV);
    NavigationBar setDarkStyle();

    NavigationBar showBackButton();

    NavigationBar showCloseButton();

    NavigationBar setRightImage1(@DrawableRes int res);

    NavigationBar setRightImage1ClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightImage1Visibility(int visibility);

    NavigationBar setRightImage2(@DrawableRes int res);

    NavigationBar setRightImage2Visibility(int visibility);

    NavigationBar setRightImage2ClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightTextClickListener(View.OnClickListener onClickListener);

    NavigationBar setRightTextVisibility(int visibility);

    NavigationBar setRightTextColor(int color);

    NavigationBar setTabColors(int... colors);

    void setShadowVisible(boolean visible);

    void onRecycle();
}
