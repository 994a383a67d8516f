package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util.PayRequestWrapper;

import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.wxapi.WXEntryActivity;
import com.drarono.autoeasy.wxapi.WXPayEntryActivity;
import com.drarono.paylibrary.PayCallback;
import com.drarono.paylibrary.PayManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * What WeChat sends the app: a message opened from WeChat carries a page in its extInfo, which
 * the entry screen hands to the router; a payment's result goes to the payment library.
 */
@RunWith(FreshAppRunner.class)
public class WeChatEntriesTest {

    @Test
    public void aMessageFromWeChatOpensItsPage() {
        Activity splash = Journey.launch();
        Journey.nextStarted(splash);
        ShowMessageFromWX.Req request = new ShowMessageFromWX.Req();
        request.message = new WXMediaMessage(new WXAppExtendObject("ralvadex.yicheapp://drarono.app/user.login", (String) null));

        WXEntryActivity entry = Journey.open(fromWeChat(splash, WXEntryActivity.class, request.getType(), request::toBundle));

        assertTrue(entry.isFinishing());
        assertEquals(LoginGuideActivity.class.getName(), Journey.nextStarted(entry).getComponent().getClassName());
    }

    @Test
    public void aPaymentResultReachesThePaymentLibrary() {
        Activity splash = Journey.launch();
        Journey.nextStarted(splash);
        List<String> results = new ArrayList<>();
        PayManager.getInstance().setCallback(new PayCallback() {
            @Override
            public void onPayStart(int payType) {
            }

            @Override
            public void onPayProgress(int progress, String msg) {
            }

            @Override
            public void onPayResult(int resultCode, String result) {
                results.add("paid");
            }

            @Override
            public void onPayCancel(int code) {
                results.add("cancelled");
            }

            @Override
            public void onPayFail(int code, String error) {
                results.add("failed " + error);
            }
        });
        PayManager.getInstance().pay(2, new PayRequestWrapper());

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        WXPayEntryActivity entry = Journey.open(fromWeChat(splash, WXPayEntryActivity.class, cancelled.getType(), cancelled::toBundle));
        assertTrue(entry.isFinishing());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        paid.prepayId = "wx-prepay-1";
        Journey.open(fromWeChat(splash, WXPayEntryActivity.class, paid.getType(), paid::toBundle));

        assertEquals("failed " + PayManager.UNPAID, results.get(0));
        assertEquals("cancelled", results.get(1));
        assertEquals("paid", results.get(2));
    }

    /**
     * The intent WeChat sends the app's entry screen, made by the WeChat SDK's own sender with the
     * token WeChat adds.
     */
    private static Intent fromWeChat(Activity app, Class<? extends Activity> entry, int command,
                                     java.util.function.Consumer<Bundle> message) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        message.accept(args.bundle);
        args.bundle.putInt("_wxapi_command_type", command);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        return Journey.nextStarted(app);
    }
}
