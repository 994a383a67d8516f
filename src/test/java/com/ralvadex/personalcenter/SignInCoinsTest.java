package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonElement;
import com.drarono.router.Router;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.config.finals.MaterialPrefetcher;
import com.ralvadex.libcommon.webview.BPWebViewActivity;
import com.ralvadex.personalcenter.activity.CarCoinActivity;
import com.ralvadex.personalcenter.activity.RobCoinActivity;
import com.ralvadex.personalcenter.view.CoinNumView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The daily sign-in of the welfare centre: signing in adds the day's coins, which the coin detail
 * page counts and lists (both opened by their routes). The centre's cover opens its page in the
 * web view.
 */
@RunWith(AppRunner.class)
public class SignInCoinsTest {

    @Test
    public void signingInAddsCoinsToTheCoinDetail() {
        TestApp.signIn(10001);
        JsonObject user = TestApp.backend().data().list("users").get(0).getAsJsonObject();
        String coinsBefore = user.get("coin").getAsString();
        int records = 0;
        for (JsonElement record : TestApp.backend().data().list("coinRecords")) {
            records += "10001".equals(record.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }

        Activity welfare = CentreServicesTest.route("ralvadex.yicheapp://draronoApp/user/carcoin", RobCoinActivity.class);
        View sign = welfare.findViewById(R.id.btn_sign);
        TextView coins = welfare.findViewById(R.id.tv_coin_num);
        assertTrue(TestApp.await(() -> sign.getVisibility() == View.VISIBLE && coinsBefore.contentEquals(coins.getText())));
        TestApp.tap(sign);
        String coinsAfter = String.valueOf(Integer.parseInt(coinsBefore) + 5);
        assertTrue(TestApp.await(() -> coinsAfter.contentEquals(coins.getText())));
        assertEquals(View.GONE, sign.getVisibility());

        Activity detail = CentreServicesTest.route("ralvadex.yicheapp://user/coinsdetail", CarCoinActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        int rows = records + 2;
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == rows));
        TestApp.layOut(list);
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        View record = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(coinsAfter, TestApp.text(head.findViewById(R.id.tv_coin_num)));
        assertEquals("签到", TestApp.text(record.findViewById(R.id.tv_title)));
        assertEquals("+5", TestApp.text(record.findViewById(R.id.tv_coin)));
    }

    @Test
    public void aCoinViewMadeInCodeOpensTheCoinDetail() {
        TestApp.signIn(10001);
        Activity screen = TestApp.open(Activity.class);
        CoinNumView coins = new CoinNumView(screen);
        screen.setContentView(coins);
        TestApp.tap(coins.findViewById(R.id.car_coin));
        TestApp.openNext(screen, CarCoinActivity.class);
    }

    @Test
    public void theWelfareCoverOpensItsPage() {
        TestApp.launch();
        assertTrue(TestApp.await(() -> MaterialPrefetcher.loadCached("bannerImage2", Object.class) != null));
        TestApp.signIn(10001);
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/user/carcoin").go(from);
        Activity welfare = TestApp.openNext(from, RobCoinActivity.class);

        View cover = welfare.findViewById(R.id.iv_cover);
        assertTrue(TestApp.await(cover::hasOnClickListeners));
        TestApp.tap(cover);

        Intent page = TestApp.nextStarted(welfare);
        assertEquals(BPWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://activity.example/welfare", page.getStringExtra("url"));
    }
}
