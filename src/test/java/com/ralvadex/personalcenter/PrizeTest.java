/*
 * Walks both kinds of prize claim through TakePrizeActivity, which is opened by a route carrying
 * prizeClass, taskId and source. The thing prize needs an address seeded in the backend for user
 * 10002 before sign-in; that address is then picked on the address list and returned to the claim
 * screen. The virtual prize needs a mobile and the code issued for it. Each test ends by waiting
 * for ReceiveAwardTipActivity, then checks what the backend received or which toast was shown.
 */
package com.ralvadex.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import apptest.AppRunner;
import apptest.TestApp;

import com.google.gson.JsonObject;
import com.ralvadex.personalcenter.activity.ReceiveAwardTipActivity;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.activity.TakePrizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Prizes claimed on the route the welfare tasks open (user/takeprize): a thing sent to an address
 * picked from the user's addresses, and a virtual prize sent to a mobile that a voice code
 * confirms; each claim ends on the award tip.
 */
@RunWith(AppRunner.class)
public class PrizeTest {

    @Test
    public void aPrizeIsSentToAPickedAddress() {
        // A backend address record for user 10002; it is added before sign-in and before the list
        // opens, so the list has a row to pick.
        JsonObject address = new JsonObject();
        address.addProperty("id", 901);
        address.addProperty("userId", "10002");
        for (String[] field : new String[][]{{"receiverName", "张先生"}, {"receiverMobile", "13800000002"}, {"provinceName", "上海"},
                {"cityName", "上海"}, {"districtName", "浦东新区"}, {"streetName", ""}, {"address", "世纪大道1号"}}) {
            address.addProperty(field[0], field[1]);
        }
        address.addProperty("defaultAddress", 0);
        TestApp.backend().data().list("addresses").add(address);
        TestApp.signIn(10002);
        TakePrizeActivity prize = CentreServicesTest.route("ralvadex.yicheapp://user/takeprize?prizeClass=3&taskId=1&source=1", TakePrizeActivity.class);
        TextView name = prize.findViewById(R.id.tv_prize_name);
        assertTrue(TestApp.await(() -> "车载香薰".contentEquals(name.getText())));

        TestApp.tap(prize, R.id.ll_address);
        SettingReceiveAddressActivity addresses = TestApp.openNext(prize, SettingReceiveAddressActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recycler);
        // Polled until the list has at least one row, because row 0 is tapped next.
        assertTrue(TestApp.await(() -> rows.getAdapter().getItemCount() > 0));
        TestApp.layOut(rows);
        TestApp.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Hands the address list's result back to the claim screen, whose receiver name must then
        // match the seeded record.
        TestApp.returnResult(prize, addresses);
        assertEquals("张先生", TestApp.text(prize, R.id.tv_name));

        TestApp.tap(prize, R.id.tv_commit);
        TestApp.awaitNext(prize, ReceiveAwardTipActivity.class);
        // Exactly one takeReward request containing this encoded string must have reached the
        // backend after the submit.
        assertEquals(1, TestApp.requests("/task-svc/prize/takeReward", "%E4%B8%96%E7%BA%AA%E5%A4%A7%E9%81%931%E5%8F%B7"));
    }

    @Test
    public void aVirtualPrizeIsSentToAMobileAVoiceCodeConfirms() {
        TestApp.signIn(10001);
        TakePrizeActivity prize = CentreServicesTest.route("ralvadex.yicheapp://user/takeprize?prizeClass=4&taskId=2&source=1", TakePrizeActivity.class);
        TextView name = prize.findViewById(R.id.tv_name);
        // On this screen tv_name holds the prize's title, as the expected text shows.
        assertTrue(TestApp.await(() -> "10元话费".contentEquals(name.getText())));

        TestApp.type(prize, R.id.et_phone_num, "13800000001");
        TestApp.tap(prize, R.id.tv_get_msg_code);
        // The code is read for this mobile on the voice channel, after tv_get_msg_code has asked
        // for it.
        TestApp.type(prize, R.id.et_msg_code, TestApp.smsCode("voice", "13800000001"));
        TestApp.tap(prize, R.id.tv_commit);
        TestApp.awaitNext(prize, ReceiveAwardTipActivity.class);
        // The toast names the prize, followed by 已领取.
        assertEquals("10元话费已领取", TestApp.lastToast());
    }
}
