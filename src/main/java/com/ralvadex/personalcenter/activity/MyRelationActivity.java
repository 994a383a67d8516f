/*
 * Shows a user's follow list and fans list as two pages of a ViewPager under a two-tab navigation
 * bar. The user id and starting tab arrive as intent extras, and the param injector fills them
 * into userId and tab. Tab taps move the pager and page swipes move the tab highlight, which keeps
 * the two in step. The first tab also shows a button that opens user recommendations.
 */
package com.ralvadex.personalcenter.activity;

import app.util.ClickTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ralvadex.libcommon.widgets.navigation.BPNavigationView;
import com.ralvadex.libcommon.widgets.navigation.NavigationBar;
import com.ralvadex.libcommon.widgets.navigation.OnTabSelectedListener;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.adapter.CollectionPagerAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.fragemnt.FansFragment;
import com.ralvadex.personalcenter.fragemnt.FollowFragment;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import java.util.ArrayList;
import java.util.List;

@ActivityRouter(value = "user/relationlist", desc = "", code = "draronoApp")
public class MyRelationActivity extends BasePersonalCenterActivity {

    /**
     * These are the values accepted for the "tab" extra. Only TAB_FANS changes the opening page;
     * any other value or null opens the follow page.
     */
    public static final String TAB_FOLLOW = "follow";
    public static final String TAB_FANS = "fans";

    @BindView(R2.id.view_pager)
    ViewPager mViewPager;

    @IntentParam("id")
    int userId;

    @IntentParam("tab")
    String tab;
    private NavigationBar tabNavigator;
    private BPNavigationView navigationView;
    /**
     * Titles are in page order: index 0 is the follow list and index 1 the fans list, matching the
     * fragment list built in initViews.
     */
    private String[] tabTitles = {"关注的人", "粉丝"};

    /**
     * Puts id as an int extra; the injector also accepts it as a numeric String.
     */
    public static void start(Context context, int userId, String tab) {
        Intent starter = new Intent(context, MyRelationActivity.class);
        starter.putExtra("id", userId);
        starter.putExtra("tab", tab);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_relation_activity);
        initViews();
    }

    private void initViews() {
        // The navigator is bound to the pager and given its titles before any listener is
        // attached.
        tabNavigator = tabTitleStyle().showBackButton().bindViewPager(mViewPager)
                .setTabs(tabTitles);
        tabNavigator.setTabListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                mViewPager.setCurrentItem(position, false);
                // Position 0 (follow) shows the recommend icon and rebinds its click on every
                // selection; position 1 hides it.
                if (position == 0) {
                    ClickTracker.trackFollowTabClick();
                    tabNavigator.setRightImage1Visibility(View.VISIBLE);
                    tabNavigator
							.setRightImage1(R.drawable.personcenter_ic_follow_recommend)
                            .setRightImage1ClickListener(v -> RouterBridge.openRecommendUser(MyRelationActivity.this));
                } else {
                    ClickTracker.trackFansTab();
                    tabNavigator.setRightImage1Visibility(View.GONE);
                }
            }
        }).setCurrentTab(0);


        List<Fragment> list = new ArrayList<>();
        // Fragment order must match tabTitles. Both pages load for the same userId, which is 0 if
        // the extra was never injected.
        list.add(FollowFragment.newInstance(userId));
        list.add(FansFragment.newInstance(userId));
        mViewPager.setAdapter(new CollectionPagerAdapter(getSupportFragmentManager(), list));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes onto the navigator so the highlighted tab follows the visible
                // page.
                tabNavigator.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This runs after the page listener is attached, so jumping to page 1 also moves the tab
        // highlight. For example, tab "fans" opens on page 1, while null or "follow" stays on page
        // 0.
        if (TAB_FANS.equals(tab)) {
            mViewPager.setCurrentItem(1, false);
        } else {
            mViewPager.setCurrentItem(0, false);
        }
    }
}
