/*
 * Shows the user's favorites as four swipeable tabs and keeps the tab bar and the ViewPager in
 * step in both directions. The pages come from RouterBridge in a fixed order, and each page
 * selection fires the matching ClickTracker event. Once onCreate has bound the views, setupPager
 * builds the tabs, the adapter and the listeners. It then posts a jump to the starting page chosen
 * from the injected type.
 */
package com.ralvadex.personalcenter.activity;

import app.util.ClickTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.navigation.NavigationBar;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.CollectionPagerAdapter;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import java.util.ArrayList;
import java.util.List;

@ActivityRouter(interceptor = "uri_login_interceptor", value = "myfavorites", name = "", type = "user")
public class CollectionActivity extends BasePersonalCenterActivity {

    @IntentParam(key = "type")
    public int type;
    /**
     * The order here must match the fragment list in setupPager and the position branches in
     * onPageSelected, because tab index and page index are used interchangeably.
     */
    String[] titles = new String[]{
            ResourceUtils2.getString(R.string.personcenter_car_type),
            ResourceUtils2.getString(R.string.personcenter_article),
            ResourceUtils2.getString(R.string.personcenter_personal_community),
            ResourceUtils2.getString(R.string.personcenter_taoche)
    };

    /**
     * Writes "type" as an int extra, which the param injector reads back through its non-string
     * cast branch.
     */
    public static void start(Context context, int type){
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    public NavigationBar tabNavigation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_collection);
        getWindow().setBackgroundDrawable(null);
        // Binding has to happen before setupPager, which uses mViewPager straight away.
        ButterKnife.bind(this);
        setupPager();
    }


    private void setupPager() {
        tabNavigation = tabTitleStyle()
                .showBackButton()
                .bindViewPager(mViewPager)
                .setTabs(titles);

        // A tab click switches the page without animation (false). The page listener below then
        // sets the same tab again, so either side can drive the other.
        tabNavigation.setTabListener(position -> mViewPager.setCurrentItem(position, false))
                .setCurrentTab(0);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RouterBridge.getCarFavoriteFragment());
        fragments.add(RouterBridge.getCollectionArticlesFragment());
        fragments.add(RouterBridge.getPersonalCollectForumFragment());
        fragments.add(RouterBridge.getTaoCheFavoriteFragment());
        CollectionPagerAdapter adapter = new CollectionPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabNavigation.setCurrentTab(position);
                // Positions 0 to 3 follow the fragment order above, and any other position fires
                // no event.
                if (position == 0){
                    ClickTracker.trackFavoriteCar();
                }else if (position == 1){
                    ClickTracker.trackFavoriteArticle();
                }else if (position == 2){
                    ClickTracker.trackFavoritePost();
                }else if (position == 3){
                    ClickTracker.trackUsedCarFavTab();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The jump is queued on the view so it runs after the adapter and listeners are in place,
        // and the null check skips it if the field has been cleared by then.
        mViewPager.post(() -> {
            if (mViewPager != null) { // 为了避免木有的时候去设置
                mViewPager.setCurrentItem(getInitialPage());
            }
        });
    }

    /**
     * Type 0 opens page 1 (articles) and every other value opens page 0. For example, a missing or
     * unparsable extra leaves type at 0 and so opens page 1, while type 3 opens page 0.
     */
    private int getInitialPage() {
        return  type == 0 ? 1 : 0;
    }

}
