/*
 * Starts on a fresh install, opens the main screen and taps the home's search bar to reach the
 * search box. The hot-word pager is awaited until its chips appear. Then its page count, its first
 * title, the order of the first chips and the ad words of two pages are checked. Tapping the third
 * chip, whose text is the current search hint, fills the field with that hint and shows the
 * results container. chips collects every CheckBox under a view, as the hot words are drawn as
 * CheckBoxes.
 */
package com.ralvadex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.taoche.utils.RouterUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The home's search bar opens the search box with its hot words under the empty field, the words
 * of the ad slots first; the first hot word is kept as the hint the home's search bar gives next,
 * and a tapped one is searched. An app process of its own, as the main screen's mine tab is one
 * per process.
 */
@RunWith(AppRunner.NewInstall.class)
public class SearchHotWordsTest {

    @Test
    public void theHomesSearchBarShowsTheHotWordsAndKeepsTheFirstAsTheHint() {
        TestApp.signIn(10001);
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        TestApp.tap(main, com.ralvadex.taoche.R.id.ll_carmodel_home_search_bg);
        SearchTabActivity screen = TestApp.openNext(main, SearchTabActivity.class);

        ViewPager hotWords = screen.findViewById(R.id.search_hot_vp);
        assertTrue(TestApp.await(() -> !chips(hotWords).isEmpty()));
        // Five pages of hot words, the first titled 热搜.
        assertEquals(5, hotWords.getAdapter().getCount());
        assertEquals("热搜", hotWords.getAdapter().getPageTitle(0));
        // The words of the hot page's ad slot first, then the hot words; the car and SUV pages
        // start with the words of their slots.
        assertEquals("1 汉兰达", chips(hotWords).get(0).getText().toString());
        assertEquals("2 亚洲龙", chips(hotWords).get(1).getText().toString());
        // The two ad words hold places 1 and 2, so the third chip is the first hot word, the one
        // RouterUtils keeps as the search hint.
        assertEquals("3 " + RouterUtils.getSearchHint(), chips(hotWords).get(2).getText().toString());
        // The car page's first word is looked up across the whole pager, without switching to that
        // page.
        assertTrue(TestApp.find(hotWords, "1 凯美瑞") != null);
        hotWords.setCurrentItem(1);
        assertTrue(TestApp.find(hotWords, "1 威兰达") != null);
        // Back on the first page before the tap, so chip 2 is again the hint chip.
        hotWords.setCurrentItem(0);

        TestApp.tap(chips(hotWords).get(2));
        // The tapped word becomes the field's text, and the results container shows it searched.
        assertEquals(RouterUtils.getSearchHint(), TestApp.text(screen, R.id.search_main_et));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_container_fl).getVisibility());
    }

    /**
     * The list follows the order in which TestApp.views walks the tree, which the index-based
     * checks above rely on.
     */
    private static List<CheckBox> chips(View root) {
        List<CheckBox> chips = new ArrayList<>();
        for (View view : TestApp.views(root)) {
            if (view instanceof CheckBox) {
                chips.add((CheckBox) view);
            }
        }
        return chips;
    }
}
