/*
 * Follows one user's path and draws screens along the way. It launches to the login guide, signs
 * in and routes to main. It checks the new-car tab's page and web view, then opens the first
 * offered car and keeps it. Next it opens the footprints from the mine tab, and finally the
 * favourites route, where the used-car tab must list that car. route sends a router URI and opens
 * the screen it started. shown settles, lays out and draws a screen to PNG.
 */
package com.drarono.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.router.Router;
import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.personalcenter.view.activity.UsedCarFootActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens that no other test opens, reached as a user reaches them (the launcher, taps, the
 * app's own routes), each laid out and drawn on a phone's screen and written to
 * target/screens/&lt;name&gt;.png: the main screen's new-car tab, the footprints the mine tab opens
 * and the favourites page its route opens, with the car the user viewed and kept.
 */
@RunWith(AppRunner.NewInstall.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * The title of the car that is viewed and kept, as the footprints and favourites lists show
     * it.
     */
    private static final String CAR = "帕萨特 2018款 330TSI 豪华版";

    @Test
    public void theScreensNoOtherTestOpensShowTheirContent() throws Exception {
        // Launching without a user ends on the login guide; signing in afterwards lets the main
        // route open the main screen.
        LoginGuideActivity guide = TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);
        TestApp.signIn(10002);
        MainActivity main = (MainActivity) route(guide, "drarono.app/main");
        TestApp.tap(main, R.id.cb_newcar);
        shown(main, "newcar");
        // The new-car tab is page 1 of the main pager.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.app_main_vp)).getCurrentItem());
        WebView page = main.findViewById(com.ralvadex.taoche.R.id.carmdoel_usedcar_webview);
        assertTrue(page.isShown());
        // The last loaded URL shows the tab's web view began loading its site.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://car.m.autosite.example"));

        // The user views the first car the home offers, and keeps it.
        TestApp.tap(main, R.id.cb_usedcar);
        RecyclerView offered = main.findViewById(com.ralvadex.taoche.R.id.rlv_guess_like);
        // The holder at adapter position 0 is the first car the home offers.
        TestApp.tap(offered.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.ralvadex.taoche.R.id.taoche_guess_like_content));
        Activity detail = TestApp.awaitNext(main, TaoCheTradeDetailActivity.class);
        TestApp.settle();
        TestApp.tap(detail, com.ralvadex.taoche.R.id.taoche_favorite_image);
        // Counts backend requests to favorite/add carrying bizId=100002; exactly one means the tap
        // sent the favourite once.
        assertTrue(TestApp.await(() -> TestApp.requests("favorite/add", "bizId=100002") == 1));

        TestApp.tap(main, R.id.cb_user);
        // The footprints must list the car just viewed, with its price.
        TestApp.tap(main, com.ralvadex.personalcenter.R.id.tv_foot_tips);
        Activity footprints = shown(TestApp.openNext(main, UsedCarFootActivity.class), "footprints");
        assertTrue(TestApp.shownTexts(footprints).containsAll(Arrays.asList("我的足迹", CAR, "14.80万")));

        Activity favorites = route(main, "user/myfavorites");
        assertTrue(TestApp.shownTexts(favorites).containsAll(Arrays.asList("车型", "文章", "社区", "二手车")));
        // The list fills only after this tab is tapped, so it is polled for the car instead of
        // read once.
        TestApp.tap(favorites.getWindow().getDecorView(), "二手车");
        assertTrue(TestApp.await(() -> TestApp.showsText(favorites.findViewById(com.ralvadex.taoche.R.id.rv_favorite_list), CAR)));
        shown(favorites, "favorites");
    }

    /**
     * Prefixes the app's route scheme and sends the route from the given screen. It idles so the
     * start is recorded, then opens the started intent. The test fails when nothing was started.
     */
    private static Activity route(Activity from, String route) {
        Router.buildWithUri("ralvadex.yicheapp://" + route).go(from);
        TestApp.idle();
        Intent next = TestApp.nextStarted(from);
        if (next == null) {
            throw new AssertionError("nothing opened " + route);
        }
        return TestApp.open(next);
    }

    /**
     * Lays the screen out on a phone's screen once its answers have come and its rows have
     * faded in, and draws it into target/screens/name.png.
     */
    private static <T extends Activity> T shown(T screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Settles and lays out twice, since a layout can post work (rows binding, fades) that only
        // the second settle runs.
        for (int pass = 0; pass < 2; pass++) {
            TestApp.settle();
            // 720×1280 pixels is a 360×640 dp phone at xhdpi.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        new File("target/screens").mkdirs();
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }
}
