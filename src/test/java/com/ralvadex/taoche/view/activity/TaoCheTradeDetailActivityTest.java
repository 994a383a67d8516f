package com.ralvadex.taoche.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util.LocationManager2;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvadex.lib.player.detail.BpVideoView;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.taoche.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A car's detail page, opened by its route: the car the list passes by id comes from the backend
 * with its price, archive, description and seller, cars near its price are recommended below; its
 * price is asked on a form or by a call, as the car's source says, its loan row opens the loan
 * worked out for its price, its video plays, pauses and resumes, and a tap on a photo of its
 * gallery toggles the gallery's overlay.
 */
@RunWith(AppRunner.class)
public class TaoCheTradeDetailActivityTest {

    @Test
    public void theDetailPageShowsTheCarAndCarsNearItsPrice() {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheTradeDetailActivity screen = openDetail("100002");

        List<String> texts = TestApp.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains("帕萨特 2018款 330TSI 豪华版"));
        assertTrue(texts.toString(), texts.contains("14.80万"));
        assertTrue(texts.toString(), texts.contains("新车价 24.99"));
        assertTrue(texts.toString(), texts.contains("2018-09"));
        assertTrue(texts.toString(), texts.contains("6.5万公里"));
        assertTrue(texts.toString(), texts.contains("帕萨特 2018款 330TSI 豪华版，黑色，6.5万公里。"));
        assertTrue(texts.toString(), texts.contains("上海车友"));
        assertTrue(texts.toString(), texts.contains("RAV4荣放 2019款 2.0L CVT 两驱风尚版"));
    }

    @Test
    public void askingThePriceKeepsAClueOrCallsTheSeller() {
        LocationManager2.saveSelectedCity("北京", "201");
        JsonArray clues = TestApp.backend().data().object("taoche").getAsJsonArray("clues");
        int cluesBefore = clues.size();
        TaoCheTradeDetailActivity screen = openDetail("100002");

        TestApp.tap(screen, R.id.taoche_ask_price);
        View form = TestApp.dialog().getWindow().getDecorView();
        TextView phone = form.findViewById(R.id.taoche_edit_phone);
        // a number kept from an earlier form is cleared
        phone.requestFocus();
        phone.setText("");
        TestApp.tap(form.findViewById(R.id.taoche_subscription));
        assertEquals("请填写手机号", TestApp.lastToast());
        phone.setText("13800000009");
        ((CheckBox) form.findViewById(R.id.taoche_confrim_tip)).setChecked(true);
        TestApp.tap(form.findViewById(R.id.taoche_subscription));
        assertTrue(TestApp.await(() -> clues.size() == cluesBefore + 1));
        JsonObject clue = clues.get(cluesBefore).getAsJsonObject();
        assertEquals("100002", clue.get("ucarid").getAsString());
        assertEquals("13800000009", Crypto.decryptAesUrlSafe(clue.get("mobile").getAsString(), "YOUR_ENCRYPT_KEY"));
        assertNull(TestApp.nextStarted(screen));

        TaoCheTradeDetailActivity dealerCar = openDetail("100004");
        TestApp.tap(dealerCar, R.id.taoche_ask_price);
        assertTrue(TestApp.await(() -> shadowOf(dealerCar).peekNextStartedActivity() != null));
        Intent call = TestApp.nextStarted(dealerCar);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(1, TestApp.requests("get_tel_num", "ucarId=100004"));
    }

    @Test
    public void theLoanRowOpensTheLoanOfTheCarsPrice() {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheTradeDetailActivity screen = openDetail("100002");

        TestApp.tap(screen, R.id.taoche_loan_content);
        TaoCheLoanActivity loan = TestApp.openNext(screen, TaoCheLoanActivity.class);

        assertTrue(TestApp.await(() -> TestApp.shownTexts(loan).contains("购车总价")));
        List<String> texts = TestApp.shownTexts(loan);
        assertTrue(texts.toString(), texts.contains("148,000元"));
        assertTrue(texts.toString(), texts.contains("首付30%"));
        assertTrue(texts.toString(), texts.contains("帕萨特 2018款 330TSI 豪华版"));
        assertFalse(texts.toString(), texts.contains("加载失败"));
    }

    @Test
    public void theCarsVideoPlaysPausesAndResumes() {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheTradeDetailActivity screen = openDetail("100002");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.taoche_top_play_icon).getVisibility());

        ViewPager photos = screen.findViewById(R.id.taoche_view_pager);
        TestApp.layOut(screen.getWindow().getDecorView());
        TestApp.tap(photos.getChildAt(0));
        TaoCheImageVideoActivity gallery = TestApp.openNext(screen, TaoCheImageVideoActivity.class);
        if (TestApp.dialog() != null) {
            // no Wi-Fi here: the player asks before it plays over mobile data
            TestApp.tapInDialog("是");
        }
        BpVideoView player = gallery.findViewById(R.id.bp_video_view);
        View pause = player.findViewById(com.ralvadex.lib.player.R.id.iv_pause);
        assertTrue(TestApp.await(() -> player.getPlayState() == BpVideoView.STATE_PLAYING));

        // a tap pauses the video the player plays, the next plays it again
        TestApp.tap(pause);
        assertEquals(BpVideoView.STATE_IDLE, player.getPlayState());
        assertFalse(pause.isSelected());
        TestApp.tap(pause);
        assertEquals(BpVideoView.STATE_PLAYING, player.getPlayState());
        assertTrue(pause.isSelected());
    }

    @Test
    public void aTapOnAPhotoOfTheGalleryHidesItsOverlayAndTheNextShowsIt() {
        LocationManager2.saveSelectedCity("上海", "2401");
        TaoCheTradeDetailActivity screen = openDetail("100003");
        ViewPager photos = screen.findViewById(R.id.taoche_view_pager);
        TestApp.layOut(screen.getWindow().getDecorView());
        TestApp.tap(photos.getChildAt(0));
        TaoCheImageVideoActivity gallery = TestApp.openNext(screen, TaoCheImageVideoActivity.class);
        TestApp.layOut(gallery.getWindow().getDecorView());
        View download = gallery.findViewById(R.id.download_icon);
        assertEquals(View.VISIBLE, download.getVisibility());

        ViewPager pages = gallery.findViewById(R.id.car_view_pager);
        TestApp.tap(pages.getChildAt(0).findViewById(R.id.image));
        assertEquals(View.GONE, download.getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.index_layout).getVisibility());
        TestApp.tap(pages.getChildAt(0).findViewById(R.id.image));
        assertEquals(View.VISIBLE, download.getVisibility());
    }

    @Test
    public void aTabForCarsOfTheSerialListedSinceTheLastVisitIsAdded() {
        LocationManager2.saveSelectedCity("北京", "201");
        TaoCheTradeDetailActivity first = openDetail("100005");
        View tabs = first.findViewById(R.id.taoche_tablayout);
        assertTrue(TestApp.await(() -> TestApp.showsText(tabs, "同价车")));
        assertFalse(TestApp.showsText(tabs, "同车系"));
        first.finish();

        // another car of its serial comes on sale; the next visit shows the kept answer first
        JsonArray cars = TestApp.backend().data().list("cars");
        JsonObject sameSerial = TestApp.backend().data().find("cars", "uCarId", "100005").deepCopy();
        sameSerial.addProperty("uCarId", 100901);
        cars.add(sameSerial);
        try {
            TaoCheTradeDetailActivity again = openDetail("100005");
            View newTabs = again.findViewById(R.id.taoche_tablayout);
            assertTrue(TestApp.await(() -> TestApp.showsText(newTabs, "同车系")));
            assertTrue(TestApp.showsText(newTabs, "同价车"));
            ViewPager pages = again.findViewById(R.id.taoche_viewpager);
            TestApp.layOut(again.getWindow().getDecorView());
            assertEquals(2, pages.getChildCount());
        } finally {
            cars.remove(sameSerial);
        }
    }

    /**
     * The detail page of the car, opened by its route as the app's links open it, once the car
     * has come.
     */
    private static TaoCheTradeDetailActivity openDetail(String tradeId) {
        Activity from = TestApp.open(Activity.class);
        Router.buildWithUri("ralvadex.yicheapp://draronoApp/taoche/tradeDetail?tradeId=" + tradeId).go(from);
        TaoCheTradeDetailActivity screen = TestApp.openNext(from, TaoCheTradeDetailActivity.class);
        assertTrue(TestApp.await(() -> {
            TextView name = screen.findViewById(R.id.taoche_car_name);
            return name != null && name.length() > 0;
        }));
        TestApp.idle();
        return screen;
    }
}
