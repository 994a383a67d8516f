/*
 * Tab-style top bar that inflates one layout holding an AppBarLayout and a BPTabNavigationView,
 * then forwards nearly every call to that view; tab colours and pager binding go to its tab
 * layout. createView must run first, since it fills the fields the other methods read.
 * attachContentView records a content view and pushes its bottom margin down by the toolbar height
 * once. No app bar offset listener is registered here, so the margin is not updated as the bar
 * scrolls.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.ui.R;

public class TabTitleNavigation implements NavigationBar {


    private View rootView;
    /**
     * Checked by updateMargin: while false, attachContentView leaves the content view's margin
     * untouched. Changing it later does not reapply the margin.
     */
    private boolean scrollEnabled = true;
    AppBarLayout appBarLayout;
    BPTabNavigationView tabNavigationView;
    private View attachedView;
    /**
     * Bottom margin the attached view had before any shift. It stays 0 if the view had no layout
     * params, or keeps the value from an earlier attach.
     */
    private int baseBottomMargin;
    private OnOffsetListener offsetListener;
    /**
     * Height in pixels added below the content view, converted from 56 dp by
     * ResourceUtils2.dpToPx.
     */
    private int toolbarHeight = ResourceUtils2.dpToPx(56.0F);

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View createView(Context context) {
        // With a null parent, the root's layout_* attributes are not applied; the view only gets
        // layout params when the caller adds it to a container.
        rootView = LayoutInflater.from(context).inflate(R.layout.ui_tab_title_navigation, null);
        tabNavigationView = (BPTabNavigationView) rootView.findViewById(R.id.base_toolbar_navigation);

        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.base_appbar);

        return rootView;
    }

    @Override
    public NavigationBar setDarkStyle() {
        // Only the right text colour is reset here; the title colour and background are left as
        // they are.
        tabNavigationView.resetRightTextColor();
        return this;
    }

    @Override
    public void setShadowVisible(boolean visible) {
        tabNavigationView.onToggle(visible);
    }

    @Override
    public NavigationBar setTitleColor(int color) {
        // This null check, like the ones in setTabColors and bindViewPager, makes the call a no-op
        // before createView. The other delegating methods dereference tabNavigationView directly
        // and throw NullPointerException in that case.
        if (tabNavigationView != null) {
            tabNavigationView.setTitleColor(color);
        }
        return this;
    }

    @Override
    public NavigationBar setTabColors(int... colors) {
        if (tabNavigationView != null) {
            tabNavigationView.getTabLayout().setColors(colors);
        }
        return this;
    }

    @Override
    public NavigationBar bindViewPager(ViewPager viewPager) {
        if (tabNavigationView != null) {
            tabNavigationView.getTabLayout().setViewPager(viewPager);
        }
        return this;
    }

    @Override
    public NavigationBar setVisible(boolean visible) {
        // Hiding uses GONE, so the bar gives up its space in the layout instead of leaving a blank
        // area.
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

    // Shifts the attached view's bottom margin; only applies while scrolling is enabled.
    private void updateMargin(int offset) {
        if (attachedView == null || !scrollEnabled) {
            return;
        }
        // Throws ClassCastException if the view's params are not MarginLayoutParams. Example:
        // baseBottomMargin 20 px, toolbarHeight 168 px and offset 0 give a bottom margin of 188
        // px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) attachedView.getLayoutParams();
        if (params == null) {
            // A view with no params yet gets wrap-content params, so the margin still applies once
            // they are set on the view.
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.bottomMargin = baseBottomMargin + toolbarHeight + offset;
        // Setting the params back makes the view lay out again with the new margin.
        attachedView.setLayoutParams(params);
    }

    @Override
    public NavigationBar attachContentView(View containerView) {
        this.attachedView = containerView;
        // The margin is read before updateMargin changes it. Attaching the same view twice takes
        // the already shifted margin as the new base, so the toolbar height is added again.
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
    public void setCurrentTab(int position) {
        tabNavigationView.setSelection(position);
    }

    @Override
    public NavigationBar setTabs(String... titles) {
        tabNavigationView.setTabs(titles);

        return this;
    }

    @Override
    public NavigationBar setTabListener(OnTabSelectedListener tabClickListener) {
        tabNavigationView.setOnTabSelectedListener(tabClickListener);
        return this;
    }

    @Override
    public NavigationBar setScrollEnabled(boolean enabled) {
        // Only stores the flag; unlike ToolbarTabNavigation, no app bar scroll flags change here.
        this.scrollEnabled = enabled;

        return this;
    }

    @Override
    public NavigationBar setAvatar(String avatarUrl, int bigV) {
        tabNavigationView.setAvatar(avatarUrl, bigV);
        return this;
    }

    @Override
    public NavigationBar setAvatarClickListener(View.OnClickListener onClickListener) {
        tabNavigationView.setAvatarClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar showBackButton() {
        tabNavigationView.showBackButton();
        return this;
    }

    @Override
    public NavigationBar showCloseButton() {
        tabNavigationView.showCloseButton();
        return this;
    }

    @Override
    public NavigationBar setLeftIcon(int leftIcon) {
        tabNavigationView.setLeftImageRes(leftIcon);
        return this;
    }

    @Override
    public NavigationBar setBackClickListener(View.OnClickListener onClickListener) {
        tabNavigationView.setBackClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setBarBackground(int backgroundRes) {
        tabNavigationView.setBarBackground(backgroundRes);
        return this;
    }

    @Override
    public NavigationBar setRightImage1(int res) {
        tabNavigationView.setRightImage1(res);
        return this;
    }

    @Override
    public NavigationBar setRightImage1Visibility(int visibility) {
        tabNavigationView.setRightImage1Visibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightImage1ClickListener(View.OnClickListener onClickListener) {
        tabNavigationView.setRightImage1ClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightImage2(int res) {
        tabNavigationView.setRightImage2(res);
        return this;
    }

    @Override
    public NavigationBar setRightImage2Visibility(int visibility) {
        tabNavigationView.setRightImage2Visibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightImage2ClickListener(View.OnClickListener onClickListener) {
        tabNavigationView.setRightImage2ClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightText(String text) {
        tabNavigationView.setRightText(text);
        return this;
    }

    @Override
    public NavigationBar setRightTextClickListener(View.OnClickListener onClickListener) {
        tabNavigationView.setRightTextClickListener(onClickListener);
        return this;
    }

    @Override
    public NavigationBar setRightTextVisibility(int visibility) {
        tabNavigationView.setRightTextVisibility(visibility);
        return this;
    }

    @Override
    public NavigationBar setRightTextColor(int color) {
        tabNavigationView.setRightTextColor(color);
        return this;
    }

    @Override
    public NavigationBar setTitle(String title) {
        return this;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
