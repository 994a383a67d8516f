package com.ralvadex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.search.adapter.SearchFragmentPageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The results of a word as the search service opens them, with what they hold for the word and
 * the caller: the "all" tab's brand zone and ads of the word, and the users tab's follows.
 */
@RunWith(AppRunner.class)
public class SearchResultTabsTest {

    /**
     * A 卡罗拉 search: its brand's zone (not another brand's), the ad of the results' ad slot and
     * the ad cars among the related cars.
     */
    @Test
    public void theAllTabShowsTheBrandZoneAndTheAdsOfTheWord() {
        LocationManager2.saveSelectedCity("上海", "2401");
        View all = tab(open("卡罗拉"), 0);

        assertTrue(TestApp.await(() -> TestApp.showsText(all, "卡罗拉置换补贴最高1万元") && TestApp.showsText(all, "雷凌双擎")
                && all.findViewById(R.id.rv_prefecture) != null && all.findViewById(R.id.rv_prefecture).isShown()));
        RecyclerView zone = all.findViewById(R.id.rv_prefecture);
        TestApp.layOut(zone);
        assertEquals("卡罗拉", TestApp.text(zone.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_car_name)));
        assertFalse(TestApp.showsText(zone, "朗逸"));
        assertTrue(TestApp.showsText(all, "卡罗拉锐放"));
    }

    /**
     * A signed-in user finds a user it follows: no follow button, and the user's fans counted.
     */
    @Test
    public void theUsersTabShowsAFollowedUserWithItsFans() {
        TestApp.signIn(10002);
        SearchResultActivity results = open("北京车友");
        ((ViewPager) results.findViewById(R.id.search_result_vp)).setCurrentItem(4);
        View users = tab(results, 4);
        assertTrue(TestApp.await(() -> TestApp.showsText(users, "北京车友")));
        View row = ((RecyclerView) users.findViewById(R.id.search_type)).findViewHolderForAdapterPosition(0).itemView;

        assertEquals("2粉丝 1作品", TestApp.text(row.findViewById(R.id.tv_fensi)));
        assertFalse(TestApp.showsText(row, "关注"));
    }

    /**
     * Calls the search service's method as another module does, from a screen of the app.
     */
    private static SearchResultActivity open(String word) {
        Activity from = TestApp.open(Activity.class);
        Router.callMethod().setServicePath("ralvadex://draronoApp/search.core").setMethodValue("openSearchWithWord")
                .addMethodParams("activity", from).addMethodParams("searchWord", word).execute();
        return TestApp.openNext(from, SearchResultActivity.class);
    }

    private static View tab(SearchResultActivity results, int position) {
        ViewPager pager = results.findViewById(R.id.search_result_vp);
        return ((SearchFragmentPageAdapter) pager.getAdapter()).getItem(position).getView();
    }
}
