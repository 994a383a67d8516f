/*
 * Builds a browsable VIEW intent for a route URI and resolves it through the package manager to
 * the app's link activity, then opens that activity. The tests check which screen it started and
 * that it finished itself. A known route reaches the trade detail, with the query parameter passed
 * along as an extra. An unknown route falls back to MainActivity.
 */
package com.drarono.usedcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import apptest.AppRunner;
import apptest.TestApp;

import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A link with one of the app's route URIs, opened from outside the app as the system delivers it:
 * the app's link activity routes it, or opens the main screen when the link has no route.
 */
@RunWith(AppRunner.class)
public class DeepLinkTest {

    @Test
    public void aDetailLinkOpensTheCarsDetailPage() {
        Activity transmit = TestApp.open(link("ralvadex.yicheapp://draronoApp/taoche/tradeDetail?tradeId=100001"));

        TaoCheTradeDetailActivity detail = TestApp.openNext(transmit, TaoCheTradeDetailActivity.class);

        // The tradeId from the URI's query arrives as a String extra.
        assertEquals("100001", detail.getIntent().getStringExtra("tradeId"));
        assertTrue(transmit.isFinishing());
    }

    @Test
    public void aLinkWithNoRouteOpensTheMainScreen() {
        Activity transmit = TestApp.open(link("ralvadex.yicheapp://drarono.app/no.such.page"));

        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(transmit).getComponent().getClassName());
        assertTrue(transmit.isFinishing());
    }

    /**
     * The VIEW intent for the URI, sent to the activity of the app that the system finds for it.
     */
    private static Intent link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        return intent.setClassName(target.packageName, target.name);
    }
}
