package com.ralvadex.search.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.search.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The "all" result tab: a keyword is searched through SearchRequester, and the stand-in's answer
 * becomes the tab's series card and article rows.
 */
@RunWith(AppRunner.class)
public class SearchAllFragmentTest {

    @Test
    public void aKeywordShowsItsSeriesAndTheArticlesOnIt() {
        LocationManager2.saveSelectedCity("北京", "201");
        Host host = TestApp.open(Host.class);
        SearchAllFragment tab = SearchAllFragment.newInstance("朗逸", 1, "");
        host.getSupportFragmentManager().beginTransaction().add(1, tab).commitNow();

        RecyclerView list = host.findViewById(R.id.newssearch_type);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() > 7));
        TestApp.layOut(list);

        // Seven card views head the list; the article rows follow.
        assertEquals(8, list.getAdapter().getItemCount());
        View article = list.findViewHolderForAdapterPosition(7).itemView;
        assertEquals("朗逸用车一年的真实感受", TestApp.text(article.findViewById(R.id.search_article_title)));
        // The series card names the series and, on its only tab, lists its two used cars and the
        // "see all" row.
        View serialCard = host.findViewById(R.id.view_car_serial);
        assertEquals("朗逸", TestApp.text(serialCard.findViewById(R.id.tv_car_name)));
        RecyclerView cardList = host.findViewById(R.id.rc_car_model);
        assertEquals(3, cardList.getAdapter().getItemCount());
    }

    /**
     * The tab's host: the result page that switches tabs.
     */
    public static class Host extends AppCompatActivity implements SearchAllFragment.OnFragmentInteractionListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(1);
            setContentView(content);
        }

        @Override
        public void switchTab(int index) {
        }
    }
}
