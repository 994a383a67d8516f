/*
 * Tests three personal-centre screens, reached either by a route through route or by the coupon
 * screen's own start method. The invite test taps the SMS share until a started intent carries a
 * body. The coupon test asks for the same coupon for car 3001 twice and expects the second attempt
 * to fail. The orders test reads the title and count of each of the three rows. route is
 * package-visible, starts from a bare activity and returns the screen it opened.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.ralvadex.personalcenter.activity.CouponObtainActivity;
import com.ralvadex.personalcenter.activity.PersonalMyOrderActivity;
import com.ralvadex.personalcenter.activity.SettingInviteFriendActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The centre's smaller services: inviting friends by SMS with the user's invite text, a coupon
 * obtained once for a car with the shown 领取, and the orders page with the unfinished orders of each kind.
 */
@RunWith(AppRunner.class)
public class CentreServicesTest {

    @Test
    public void theInviteSmsCarriesTheUsersInviteText() {
        TestApp.signIn(10001);
        SettingInviteFriendActivity invite = route("ralvadex.yicheapp://drarono.app/user.invitefriend", SettingInviteFriendActivity.class);
        // The text arrives from the server after the screen opens; until then the SMS has none.
        Intent[] sms = new Intent[1];
        // Each pass taps again and takes the next started intent, so intents started without a
        // body are dropped; the wait ends at the first one that carries sms_body.
        assertTrue(TestApp.await(() -> {
            TestApp.tap(invite, R.id.share_sms);
            sms[0] = TestApp.nextStarted(invite);
            return sms[0].getStringExtra("sms_body") != null;
        }));
        assertEquals(Intent.ACTION_VIEW, sms[0].getAction());
        assertTrue(sms[0].getStringExtra("sms_body").contains("北京车友"));
    }

    @Test
    public void aCouponIsObtainedOnceForACar() {
        TestApp.signIn(10002);
        Activity from = TestApp.open(Activity.class);
        CouponObtainActivity.start(from, 3001);
        CouponObtainActivity coupon = TestApp.openNext(from, CouponObtainActivity.class);
        View page = coupon.getWindow().getDecorView();
        // The save-clue box is checked as laid out and visible with its text. 领取 is then tapped
        // through the same shown, so a hidden button fails there rather than passing silently.
        assertEquals(coupon.findViewById(R.id.cb_grant2), AccountSettingsTest.shown(page, coupon.getString(R.string.personcenter_coupon_save_clue)));

        TestApp.tap(AccountSettingsTest.shown(page, coupon.getString(R.string.personcenter_obtain)));
        // The success dialog is awaited. 知道了 closes it and the coupon screen with it.
        assertTrue(TestApp.await(() -> TestApp.find(TestApp.dialog(), "领取成功") != null));
        TestApp.tapInDialog("知道了");
        assertTrue(coupon.isFinishing());

        // A second start for the same car, again from the same bare activity, must end in the
        // error string as a toast.
        CouponObtainActivity.start(from, 3001);
        CouponObtainActivity again = TestApp.openNext(from, CouponObtainActivity.class);
        TestApp.tap(again, R.id.tv_obtain);
        String failed = again.getString(R.string.personcenter_obtain_error);
        assertTrue(TestApp.await(() -> failed.equals(TestApp.lastToast())));
    }

    @Test
    public void theOrdersPageCountsTheUnfinishedOrdersOfEachKind() {
        TestApp.signIn(10001);
        PersonalMyOrderActivity orders = route("ralvadex.yicheapp://user/myorder", PersonalMyOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_orders);
        // Three rows, each giving a title and a count. shown keeps them in pairs, with the title
        // at 2*i and the count at 2*i+1; row 1 fills indexes 2 and 3.
        assertTrue(TestApp.await(() -> rows.getAdapter().getItemCount() == 3));
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is laid out before the loop.
        TestApp.layOut(rows);
        String[] shown = new String[6];
        for (int i = 0; i < 3; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            shown[2 * i] = TestApp.text(row.findViewById(R.id.tv_title));
            shown[2 * i + 1] = TestApp.text(row.findViewById(R.id.tv_num));
        }
        assertEquals(Arrays.asList("全部订单", "2", "二手车订单", "1", "商城订单", "1"), Arrays.asList(shown));
    }

    /**
     * The screen a route of the app opens.
     */
    static <T extends Activity> T route(String uri, Class<T> screen) {
        Activity from = TestApp.open(Activity.class);
        // The router resolves the uri and starts the screen from the bare activity; awaitNext
        // waits for that start and returns the screen as the given class.
        Router.buildWithUri(uri).go(from);
        return TestApp.awaitNext(from, screen);
    }
}
