package com.ralvadex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.util.LocationManager2;
import app.util.SearchHistory;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.ralvadex.taoche.adapter.TaoCheSearchCarAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The search box opened through its route: typed text brings the stand-in's suggestions, and a
 * tapped suggestion is searched as one and kept first in the history; a key handed in is searched, and
 * its results sorted.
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

        String[] suggested = {"type=search_request", "srh_keyword_type=4"};
        int suggestedBefore = TestApp.requests(suggested);
        TestApp.tap(suggestions.findViewHolderForAdapterPosition(0).itemView);

        assertEquals("RAV4荣放", TestApp.text(screen, R.id.search_main_et));
        // the results' search is reported as one of a suggestion, the way it was started
        assertTrue(TestApp.await(() -> TestApp.requests(suggested) == suggestedBefore + 1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_container_fl).getVisibility());
        assertEquals(View.GONE, suggestions.getVisibility());
        // The history is written off the main thread.
        assertTrue(TestApp.await(() -> SearchHistory.getSearchHistory().length > 0
                && "RAV4荣放".equals(SearchHistory.getSearchHistory()[0])));
    }

    @Test
    public void aKeyHandedInByTheRouteIsSearched() {
        LocationManager2.saveSelectedCity("北京", "201");
        SearchTabActivity screen = openWithKey("帕萨特");

        assertEquals("帕萨特", TestApp.text(screen, R.id.search_main_et));
        RecyclerView results = screen.findViewById(com.ralvadex.taoche.R.id.rv_used_car);
        assertTrue(TestApp.await(() -> cars(results).size() == 1));
        assertEquals("100002", cars(results).get(0).uCarId);
    }

    /**
     * The results' sort popup: lowest price first, then lowest mileage first, each a new search
     * whose list comes in its own order.
     */
    @Test
    public void twoSortsOrderTheResultsDifferently() {
        LocationManager2.saveSelectedCity("上海", "2401");
        SearchTabActivity screen = openWithKey("卡罗拉");
        RecyclerView results = screen.findViewById(com.ralvadex.taoche.R.id.rv_used_car);
        assertTrue(TestApp.await(() -> cars(results).size() > 2));

        List<String> byPrice = sort(results, 1);
        List<String> byMileage = sort(results, 2);

        assertEquals("100003", byPrice.get(0));
        assertEquals("100101", byMileage.get(0));
        assertNotEquals(byPrice, byMileage);
    }

    /**
     * Opens the sort popup from the results' header and taps the sort at this row; the ids of
     * the cars listed after.
     */
    private static List<String> sort(RecyclerView results, int row) {
        TestApp.layOut(results);
        TestApp.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ralvadex.taoche.R.id.iv_filter));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView sorts = popup.getContentView().findViewById(com.ralvadex.taoche.R.id.rv_sort);
        TestApp.layOut(sorts);
        List<String> before = ids(results);
        TestApp.tap(sorts.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(TestApp.await(() -> !ids(results).equals(before)));
        return ids(results);
    }

    private static SearchTabActivity openWithKey(String key) {
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/application.search?key=" + key).go(from);
        return TestApp.openNext(from, SearchTabActivity.class);
    }

    private static List<TaoCheUsedCarListBean> cars(RecyclerView results) {
        return ((TaoCheSearchCarAdapter) results.getAdapter()).getItems();
    }

    private static List<String> ids(RecyclerView results) {
        List<String> ids = new ArrayList<>();
        for (TaoCheUsedCarListBean car : cars(results)) {
            ids.add(car.uCarId);
        }
        return ids;
    }

    private static String text(RecyclerView list, int position) {
        return TestApp.text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.search_think_name));
    }
}
