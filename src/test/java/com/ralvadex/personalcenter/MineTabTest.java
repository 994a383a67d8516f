package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.services.ModuleServices;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The main screen's "mine" tab for a logged-in user: the header shows the user's name and the
 * number of used cars the backend keeps as the user's favourites.
 */
@RunWith(AppRunner.class)
public class MineTabTest {

    /**
     * Holds the tab as the main screen does: the fragment the personal centre's service gives.
     */
    public static class Host extends BPBaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(android.R.id.custom);
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom,
                    (Fragment) ModuleServices.getPersonalCenterService().getCommonService()).commitNow();
        }
    }

    @Test
    public void theMineTabShowsTheUsersNameAndFavouriteCount() {
        String count = String.valueOf(FavoritesTest.addFavorites("10002", "100001", "100002"));
        TestApp.signIn(10002);

        Host main = TestApp.open(Host.class);

        TextView name = main.findViewById(R.id.tv_name);
        TextView favorites = main.findViewById(R.id.tv_coll_num);
        assertTrue(TestApp.await(() -> count.contentEquals(favorites.getText())));
        assertEquals("上海车友", name.getText().toString());
    }
}
