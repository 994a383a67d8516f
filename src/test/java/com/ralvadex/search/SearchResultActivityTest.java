package com.ralvadex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import backend.Answer;

import com.drarono.router.Router;
import com.drarono.router.service.ServiceBuilder;
import com.drarono.ssp.ad.AdManager;
import com.ralvadex.search.activity.SearchForumMoreActivity;
import com.ralvadex.search.adapter.SearchFragmentPageAdapter;
import com.ralvadex.search.utils.AdLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The results of a word in their tabs, opened through the search service's methods: "all" and
 * its "more" that switches to the car tab, the actions on the series "all" found, the article
 * and Q&A tabs, the forum tab with its "more forums" page and its forum filter, the brand zone
 * and ads of the word, an ad's exposure sent by its id, the users tab's follows, a page of "all"
 * that failed asked for again, and an album on the pictures tab.
 */
@RunWith(AppRunner.class)
public class SearchResultActivityTest {

    @Test
    public void allsMoreCarsSwitchesToTheCarTab() {
        LocationManager2.saveSelectedCity("北京", "201");
        SearchResultActivity results = open("openSearchWithWord", "searchWord", "丰田");
        ViewPager pager = results.findViewById(R.id.search_result_vp);
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals("车型", pager.getAdapter().getPageTitle(2));

        // The series row of "all" ends, scrolled to, with "more".
        View all = tab(results, 0);
        assertTrue(TestApp.await(() -> TestApp.showsText(all, "凯美瑞")));
        RecyclerView series = all.findViewById(R.id.search_type);
        assertEquals(8, series.getAdapter().getItemCount());
        series.scrollToPosition(7);
        TestApp.layOut(series);
        TestApp.tap(series.findViewHolderForAdapterPosition(7).itemView);

        assertEquals(2, pager.getCurrentItem());
        assertTrue(TestApp.await(() -> TestApp.showsText(tab(results, 2), "锋兰达")));
    }

    /**
     * Under the "all" tab's list, on a background of their own, the actions on the series found
     * on sale (price alert, loan — the app's config shows it —, lowest price), each with its word;
     * the list ends above them, so they cover none of it, the first car's price neither. The
     * series card and the articles on the series are listed.
     */
    @Test
    public void theAllTabsActionsOnTheSeriesShowBelowItsList() {
        LocationManager2.saveSelectedCity("北京", "201");
        SearchResultActivity results = open("openSearchWithWord", "searchWord", "朗逸");
        View all = tab(results, 0);
        ViewGroup actions = all.findViewById(R.id.ll_other);
        assertTrue(TestApp.await(() -> actions.getChildCount() == 3));
        View root = results.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        List<String> words = new ArrayList<>();
        for (int i = 0; i < actions.getChildCount(); i++) {
            View word = actions.getChildAt(i).findViewById(R.id.tv_bottom);
            assertTrue(word.isShown() && word.getWidth() > 0);
            words.add(TestApp.text(word));
        }
        assertEquals(Arrays.asList("降价提醒", "贷款买车", "询底价"), words);
        assertNotNull(actions.getBackground());
        View price = ((RecyclerView) all.findViewById(R.id.rc_car_model)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.viewmodel_taoche_car_price);
        assertEquals("7.58万", TestApp.text(price));
        assertTrue(price.isShown());
        assertTrue(all.findViewById(R.id.search_container_smart).getBottom() <= actions.getTop());
        // The series card names the series; the articles on it follow the cards.
        assertEquals("朗逸", TestApp.text(all.findViewById(R.id.view_car_serial).findViewById(R.id.tv_car_name)));
        assertTrue(TestApp.showsText(all, "朗逸用车一年的真实感受"));
    }

    /**
     * The article tab lists the articles; the Q&A tab shows its question and answer decrypted.
     */
    @Test
    public void theArticleAndQuestionTabsListTheirResults() {
        SearchResultActivity results = open("openSearchWithDefWord", "defSearchWord", "雅阁");
        ViewPager pager = results.findViewById(R.id.search_result_vp);

        pager.setCurrentItem(1);
        assertTrue(TestApp.await(() -> TestApp.showsText(tab(results, 1), "雅阁保养费用清单")));
        pager.setCurrentItem(6);
        assertTrue(TestApp.await(() -> TestApp.showsText(tab(results, 6), "帕萨特和雅阁怎么选?")));
        assertTrue(TestApp.showsText(tab(results, 6), "中型车预算二十万左右"));
    }

    /**
     * The forum tab lists the forums of the word, its header's "more" opens all of them, and a
     * search in one forum lists that forum's posts only.
     */
    @Test
    public void theForumTabListsForumsAndMoreOfThemAndAForumsPosts() {
        SearchResultActivity results = open("openSearchWithWord", "searchWord", "大众");
        ((ViewPager) results.findViewById(R.id.search_result_vp)).setCurrentItem(7);
        View forums = tab(results, 7);
        assertTrue(TestApp.await(() -> TestApp.showsText(forums, "朗逸论坛")));
        TestApp.tap(forums, "更多论坛");
        SearchForumMoreActivity more = TestApp.openNext(results, SearchForumMoreActivity.class);
        assertTrue(TestApp.await(() -> TestApp.showsText(more.getWindow().getDecorView(), "大众新能源")));

        SearchResultActivity inForum = open("openSearchWithForum", "searchWord", "保养", "forumId", "805", "forumName", "大众保养交流");
        assertEquals(7, ((ViewPager) inForum.findViewById(R.id.search_result_vp)).getCurrentItem());
        assertTrue(TestApp.await(() -> TestApp.showsText(tab(inForum, 7), "EA211发动机保养心得")));
        assertFalse(TestApp.showsText(tab(inForum, 7), "帕萨特保养周期分享"));
    }

    /**
     * A 卡罗拉 search: its brand's zone (not another brand's), the ad of the results' ad slot and
     * the ad cars among the related cars.
     */
    @Test
    public void theAllTabShowsTheBrandZoneAndTheAdsOfTheWord() {
        LocationManager2.saveSelectedCity("上海", "2401");
        View all = tab(open("openSearchWithWord", "searchWord", "卡罗拉"), 0);

        assertTrue(TestApp.await(() -> TestApp.showsText(all, "卡罗拉置换补贴最高1万元") && TestApp.showsText(all, "雷凌双擎")
                && all.findViewById(R.id.rv_prefecture) != null && all.findViewById(R.id.rv_prefecture).isShown()));
        RecyclerView zone = all.findViewById(R.id.rv_prefecture);
        TestApp.layOut(zone);
        assertEquals("卡罗拉", TestApp.text(zone.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_car_name)));
        assertFalse(TestApp.showsText(zone, "朗逸"));
        assertTrue(TestApp.showsText(all, "卡罗拉锐放"));
    }

    /**
     * An ad's exposure, sent by its id as its slot's ads arrive, reaches the ad's tracking URL.
     */
    @Test
    public void anAdsExposureSentByItsIdAsTheAdsArriveIsTracked() {
        JsonObject ad = new JsonObject();
        ad.addProperty("pid", 284180);
        ad.addProperty("type", 1);
        ad.addProperty("resourceId", "ssp-284180-1");
        ad.addProperty("title", "卡罗拉双擎");
        ad.addProperty("url", "https://activity.example/ad/284180");
        ad.addProperty("exposureTp", "https://track.example/expose?ad=ssp-284180-1");
        TestApp.backend().data().list("sspAds").add(ad);
        LocationManager2.saveSelectedCity("上海", "2401");

        AdLoader.loadAds(284180).subscribe(ads -> AdManager.getInstance().sendExposeById(ads.get(0).getResourceId()));

        assertTrue(TestApp.await(() -> TestApp.requests("backend: GET ", "/expose?ad=ssp-284180-1 ") == 1));
    }

    /**
     * The users tab shows each user found with its fans, and a follow button only on the users
     * the signed-in user does not follow; one of those is followed (the follow request of the
     * personal centre, served by its endpoints).
     */
    @Test
    public void aUserFoundOnTheUsersTabIsFollowed() {
        TestApp.signIn(10003);
        SearchResultActivity results = open("openSearchWithWord", "searchWord", "车友");
        ((ViewPager) results.findViewById(R.id.search_result_vp)).setCurrentItem(4);
        View users = tab(results, 4);
        assertTrue(TestApp.await(() -> TestApp.showsText(users, "上海车友")));
        RecyclerView list = users.findViewById(R.id.search_type);
        View followed = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(TestApp.showsText(followed, "北京车友"));
        assertEquals("2粉丝 1作品", TestApp.text(followed.findViewById(R.id.tv_fensi)));
        assertFalse(TestApp.showsText(followed, "关注"));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(TestApp.showsText(row, "上海车友"));
        assertTrue(row.findViewById(R.id.search_tv_sd_art_concern).isShown());

        int follows = TestApp.requests("friend/addattention", "friendId=10002");
        TestApp.tap(row.findViewById(R.id.search_tv_sd_art_concern));

        // Followed: once the answer is in, neither the follow button nor the progress shows.
        assertTrue(TestApp.await(() -> TestApp.requests("friend/addattention", "friendId=10002") == follows + 1
                && !TestApp.showsText(row, "关注") && row.findViewById(R.id.search_program).getVisibility() == View.GONE));
    }

    /**
     * A page of "all" that fails to load when the list is pulled up is asked for again at the
     * next pull, not skipped.
     */
    @Test
    public void aPageOfAllThatFailsToLoadIsAskedForAgain() throws Exception {
        String word = "朗逸";
        String asked = "keyword=" + URLEncoder.encode(word, "UTF-8");
        AtomicBoolean failed = new AtomicBoolean();
        TestApp.backend().finisher((call, answer) -> "/app_search/api/v1/search".equals(call.path())
                && word.equals(call.param("keyword")) && "0".equals(call.param("type"))
                && "2".equals(call.param("pageindex")) && failed.compareAndSet(false, true) ? Answer.fail(0, "busy") : answer);
        int secondPages = TestApp.requests("/app_search/api/v1/search", asked, "type=0", "pageindex=2");
        int thirdPages = TestApp.requests("/app_search/api/v1/search", asked, "type=0", "pageindex=3");
        View all = tab(open("openSearchWithWord", "searchWord", word), 0);
        assertTrue(TestApp.await(() -> TestApp.showsText(all, "朗逸用车一年的真实感受")));
        ViewGroup refresh = all.findViewById(R.id.search_container_smart);
        View list = all.findViewById(R.id.newssearch_type);

        pullUp(refresh);
        // the failure ends the load-more: the list is back in its place
        assertTrue(TestApp.await(() -> {
            TestApp.layOut(refresh);
            return failed.get() && list.getTop() == 0;
        }));
        pullUp(refresh);

        assertTrue(TestApp.await(() -> TestApp.requests("/app_search/api/v1/search", asked, "type=0", "pageindex=2")
                + TestApp.requests("/app_search/api/v1/search", asked, "type=0", "pageindex=3") == secondPages + thirdPages + 2));
        assertEquals(secondPages + 2, TestApp.requests("/app_search/api/v1/search", asked, "type=0", "pageindex=2"));
        assertEquals(thirdPages, TestApp.requests("/app_search/api/v1/search", asked, "type=0", "pageindex=3"));
    }

    /**
     * An album whose one image comes without its proportion is listed on the pictures tab, its
     * cover at 3:2.
     */
    @Test
    public void anAlbumWhoseImageHasNoProportionIsListedAtThreeToTwo() {
        JsonObject image = new JsonObject();
        image.addProperty("id", 700101);
        image.addProperty("type", 1);
        image.addProperty("url", "http://images.example/photo/700101.jpg");
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject album = new JsonObject();
        album.addProperty("id", 50101);
        album.addProperty("type", 36);
        album.addProperty("title", "川藏线318沿途实拍");
        album.addProperty("content", "");
        album.add("coverImgs", new JsonArray());
        album.addProperty("publishTime", "2023-11-12 12:00:00");
        album.addProperty("userId", 10002);
        album.add("images", images);
        TestApp.backend().data().list("articles").add(album);

        SearchResultActivity results = open("openSearchWithWord", "searchWord", "川藏线318");
        ((ViewPager) results.findViewById(R.id.search_result_vp)).setCurrentItem(3);
        View pictures = tab(results, 3);
        assertTrue(TestApp.await(() -> TestApp.showsText(pictures, "川藏线318沿途实拍")));
        ViewGroup.LayoutParams cover = pictures.findViewById(R.id.search_iv_sd_art_pic).getLayoutParams();
        assertEquals((int) (cover.width / 1.5), cover.height);
    }

    /**
     * Pulls the list up past the end, as a finger loading more does.
     */
    private static void pullUp(View refresh) {
        TestApp.layOut(refresh);
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 1000},
                {MotionEvent.ACTION_UP, 1000}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) step[0], x, y - step[1], 0));
        }
        TestApp.idle();
    }

    /**
     * Calls the search service's method as another module does, from a screen of the app.
     */
    private static SearchResultActivity open(String method, String... params) {
        Activity from = TestApp.open(Activity.class);
        ServiceBuilder.MethodParamsBuilder call = Router.callMethod().setServicePath("ralvadex://draronoApp/search.core")
                .setMethodValue(method).addMethodParams("activity", from);
        for (int i = 0; i < params.length; i += 2) {
            call.addMethodParams(params[i], params[i + 1]);
        }
        call.execute();
        return TestApp.openNext(from, SearchResultActivity.class);
    }

    private static View tab(SearchResultActivity results, int position) {
        ViewPager pager = results.findViewById(R.id.search_result_vp);
        return ((SearchFragmentPageAdapter) pager.getAdapter()).getItem(position).getView();
    }

}
