package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.LoginHelper;
import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.data.UserModel;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.services.ModuleServices;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen's "mine" tab for a logged-in user: the header shows the user's name and the
 * number of used cars the backend keeps as the user's favourites. Native graphics give the test a
 * Robolectric sandbox apart from the tests with a plain Application: the started app takes the
 * bundles' one host event listener, which those tests register for themselves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void theMineTabShowsTheUsersNameAndFavouriteCount() throws Exception {
        BackendServer backend = BackendServer.shared();
        for (String car : new String[]{"100001", "100002"}) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("userId", "10002");
            favorite.addProperty("bizId", car);
            backend.data().object("taoche").getAsJsonArray("favorites").add(favorite);
        }
        UserModel user = new UserModel();
        user.UserId = 10002;
        user.UserName = "user10002";
        user.NickName = "上海车友";
        user.Mobile = "13800000002";
        LoginHelper.handleLoginResult(user, UserModel.LoginType.DYNAMIC_LOGIN);

        Host main = Robolectric.buildActivity(Host.class).setup().get();

        TextView name = main.findViewById(R.id.tv_name);
        TextView favorites = main.findViewById(R.id.tv_coll_num);
        assertTrue(StandInNetwork.idleUntil(() -> "2".contentEquals(favorites.getText()), 5000));
        assertEquals("上海车友", name.getText().toString());
    }
}
