package com.ralvadex.search.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.LocationManager2;
import app.util.LoginConfig;
import app.util.StandInNetwork;

import com.drarono.root.image.ImageLoader;
import com.drarono.root.image.ImageOptions;
import com.ralvadex.search.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "all" result tab: a keyword is searched through SearchRequester, and the stand-in's answer
 * becomes the tab's series card and article rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchAllFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandInNetwork.start();
        LoginConfig.init(RuntimeEnvironment.getApplication(), false);
        ImageLoader.init(RuntimeEnvironment.getApplication(), new ImageOptions.Builder().build());
        LocationManager2.saveSelectedCity("北京", "201");
    }

    @Test
    public void aKeywordShowsItsSeriesAndTheArticlesOnIt() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SearchAllFragment tab = SearchAllFragment.newInstance("朗逸", 1, "");
        host.getSupportFragmentManager().beginTransaction().add(1, tab).commitNow();

        RecyclerView list = host.findViewById(R.id.newssearch_type);
        assertTrue(StandInNetwork.idleUntil(() -> list.getAdapter().getItemCount() > 7, 5000));
        layOut(list);

        // Seven card views head the list; the article rows follow.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("朗逸用车一年的真实感受", text(list.findViewHolderForAdapterPosition(7).itemView, R.id.search_article_title));
        // The series card names the series and, on its only tab, lists its two used cars and the
        // "see all" row.
        View serialCard = host.findViewById(R.id.view_car_serial);
        assertEquals("朗逸", text(serialCard, R.id.tv_car_name));
        RecyclerView cardList = host.findViewById(R.id.rc_car_model);
        assertEquals(3, cardList.getAdapter().getItemCount());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 6000);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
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
