package com.ralvadex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.util.SearchHistory;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The search box opened through its route: typed text brings the stand-in's suggestions, and a
 * tapped suggestion is searched and kept first in the history.
 */
@RunWith(AppRunner.class)
public class SearchTabActivityTest {

    @Test
    public void typedTextShowsSuggestionsAndATappedOneIsSearched() {
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/application.search").go(from);
        SearchTabActivity screen = TestApp.openNext(from, SearchTabActivity.class);

        ((EditText) screen.findViewById(R.id.search_main_et)).setText("rav");
        RecyclerView suggestions = screen.findViewById(R.id.rv_search_think);
        assertTrue(TestApp.await(() -> suggestions.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        TestApp.layOut(suggestions);
        // The stand-in's series first, then the row that searches the text itself.
        assertEquals("RAV4荣放", text(suggestions, 0));
        assertEquals("搜索\" rav \"", text(suggestions, 1));

        TestApp.tap(suggestions.findViewHolderForAdapterPosition(0).itemView);

        assertEquals("RAV4荣放", TestApp.text(screen, R.id.search_main_et));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_container_fl).getVisibility());
        assertEquals(View.GONE, suggestions.getVisibility());
        // The history is written off the main thread.
        assertTrue(TestApp.await(() -> SearchHistory.getSearchHistory().length > 0
                && "RAV4荣放".equals(SearchHistory.getSearchHistory()[0])));
    }

    private static String text(RecyclerView list, int position) {
        return TestApp.text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.search_think_name));
    }
}
