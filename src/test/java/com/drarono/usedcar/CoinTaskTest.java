/*
 * Signs in user 10002, launches to the main screen and routes to a car's trade detail. The coin
 * task comes back with that screen's request and pops up over it. The test waits for the popup's
 * text, taps its button and expects the toast that confirms the coins. The NewInstall runner gives
 * the test a fresh install.
 */
package com.drarono.usedcar;

import static org.junit.Assert.assertTrue;

import android.view.View;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.drarono.usedcar.activity.MainActivity;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A coin task: the request that does it brings the task, the app pops it up over the screen on top,
 * and the signed-in user takes its coins from the popup. An app process of its own, as the
 * application listens for tasks once per process.
 */
@RunWith(AppRunner.NewInstall.class)
public class CoinTaskTest {

    @Test
    public void viewingACarsDetailPopsUpItsTaskAndTheCoinsAreTaken() {
        // Signed in before launch, so the start goes on to the main screen.
        TestApp.signIn(10002);
        MainActivity main = TestApp.openNext(TestApp.launch(), MainActivity.class);
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/taoche/tradeDetail?tradeId=100001").go(main);
        TaoCheTradeDetailActivity detail = TestApp.openNext(main, TaoCheTradeDetailActivity.class);
        // The popup is looked for in the detail's window, the screen on top.
        View screen = detail.getWindow().getDecorView();

        // User 10002 has 35 coins; the task gives 10.
        assertTrue(TestApp.await(() -> TestApp.find(screen, "浏览二手车详情完成，领取后共45车币") != null));
        // The button is found by its label inside the popup on the detail screen.
        TestApp.tap(screen, "领取");

        assertTrue(TestApp.await(() -> "领取成功，10车币到账，共45车币".equals(TestApp.lastToast())));
    }
}
