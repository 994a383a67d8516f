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
 * The home's search bar opens the search box with its hot words under the empty field; the first
 * is kept as the hint the home's search bar gives next, and a tapped one is searched. An app
 * process of its own, as the main screen's mine tab is one per process.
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
        assertEquals(5, hotWords.getAdapter().getCount());
        assertEquals("热搜", hotWords.getAdapter().getPageTitle(0));
        CheckBox first = chips(hotWords).get(0);
        String word = first.getText().toString().substring(2);
        assertEquals("1 " + word, first.getText().toString());
        assertEquals(word, RouterUtils.getSearchHint());

        TestApp.tap(first);
        assertEquals(word, TestApp.text(screen, R.id.search_main_et));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_container_fl).getVisibility());
    }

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
