package com.ralvadex.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.LoginConfig;
import app.util.SearchHistory;
import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.root.image.ImageLoader;
import com.drarono.root.image.ImageOptions;
import com.drarono.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search box opened through its route: typed text brings the stand-in's suggestions, and a
 * tapped suggestion is searched and kept first in the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTabActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInNetwork.start();
        LoginConfig.init(RuntimeEnvironment.getApplication(), false);
        ImageLoader.init(RuntimeEnvironment.getApplication(), new ImageOptions.Builder().build());
        Router.addModules("search");
        SearchHistory.clearSearchHistory();
    }

    @Test
    public void typedTextShowsSuggestionsAndATappedOneIsSearched() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/application.search").go(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SearchTabActivity.class.getName(), started.getComponent().getClassName());
        SearchTabActivity screen = Robolectric.buildActivity(SearchTabActivity.class, started).setup().get();

        long before = suggestRequests();
        ((EditText) screen.findViewById(R.id.search_main_et)).setText("rav");
        RecyclerView suggestions = screen.findViewById(R.id.rv_search_think);
        assertTrue(StandInNetwork.idleUntil(() -> suggestions.getAdapter().getItemCount() == 2, 5000));
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        layOut(suggestions);
        // The stand-in's series first, then the row that searches the text itself.
        assertEquals("RAV4荣放", text(suggestions.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("搜索\" rav \"", text(suggestions.findViewHolderForAdapterPosition(1).itemView));

        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandInNetwork.idleUntil(() -> false, 200);

        assertEquals("RAV4荣放", ((EditText) screen.findViewById(R.id.search_main_et)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_container_fl).getVisibility());
        assertEquals(View.GONE, suggestions.getVisibility());
        assertArrayEquals(new String[]{"RAV4荣放"}, SearchHistory.getSearchHistory());
        // One suggestion request for the typed text; putting the chosen word in the box asks for
        // none.
        assertEquals(1, suggestRequests() - before);
    }

    private long suggestRequests() {
        return backend.log().stream().filter(line -> line.contains("/car/get_suggest?")).count();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.search_think_name)).getText().toString();
    }
}
