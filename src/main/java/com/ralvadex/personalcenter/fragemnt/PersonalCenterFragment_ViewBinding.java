/*
 * Looks up ten views of PersonalCenterFragment by id, among them the title, pager, refresh layout,
 * header, app bar, tab indicator, empty-state stub and loading frame, and stores them in its
 * fields. No listeners are set. unbind nulls every field and the target, so any use of a view
 * after unbinding meets null. A second unbind throws.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.navigation.BpTabIndicator;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.view.PersonalHeadView;
import com.ralvadex.personalcenter.view.PersonalTitleView;
import com.ralvadex.personalcenter.widgets.SafeViewPager;

public class PersonalCenterFragment_ViewBinding<T extends PersonalCenterFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public PersonalCenterFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", PersonalTitleView.class);
        target.mNewsViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mNewsViewPager'", SafeViewPager.class);
        target.mBPRefreshLayout = Utils.findRequiredViewAsType(source, R.id.container_smart, "field 'mBPRefreshLayout'", BPRefreshLayout.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.home_page_view, "field 'mHeadView'", PersonalHeadView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBpTabLayout = Utils.findRequiredViewAsType(source, R.id.news_tab_layout, "field 'mBpTabLayout'", BpTabIndicator.class);
        // The stub itself is stored. After a ViewStub is inflated it is gone from the layout, so
        // this field still refers to the stub and not to the inflated empty view.
        target.mEmptyStub = Utils.findRequiredViewAsType(source, R.id.view_stub_empty, "field 'mEmptyStub'", ViewStub.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'mHeadImage'", ImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the fragment's references to the destroyed view tree.
        target.mTitleView = null;
        target.mNewsViewPager = null;
        target.mBPRefreshLayout = null;
        target.mHeadView = null;
        target.mAppBarLayout = null;
        target.mBpTabLayout = null;
        target.mEmptyStub = null;
        target.mFlContent = null;
        target.mHeadImage = null;
        target.mLayout = null;

        this.target = null;
    }
}
