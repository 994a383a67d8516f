/*
 * Checks the path from a WeChat message to the screen it names. The test builds a
 * ShowMessageFromWX request whose app-extend object carries a route URI. fromWeChat turns that
 * request into a bundle and sends it to WXEntryActivity through the SDK's MMessageActV2 sender.
 * The test then opens the intent that send started. The entry screen must start the login guide
 * that the route names, and then finish.
 */
package com.drarono.autoeasy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * What WeChat sends the app: a message opened from WeChat carries a page in its extInfo, which
 * the entry screen hands to the router.
 */
@RunWith(AppRunner.class)
public class WeChatEntriesTest {

    @Test
    public void aMessageFromWeChatOpensItsPage() {
        Activity splash = TestApp.launch();
        // Takes the splash's own started screen off first, so the intent fromWeChat later takes
        // from the splash is the one the SDK sent.
        TestApp.nextStarted(splash);
        ShowMessageFromWX.Req request = new ShowMessageFromWX.Req();
        // The cast picks the constructor whose second argument is a file path; the route travels
        // as the extInfo.
        request.message = new WXMediaMessage(new WXAppExtendObject("ralvadex.yicheapp://drarono.app/user.login", (String) null));

        // getType gives the command type, and toBundle writes the request's fields into the bundle
        // that fromWeChat hands it.
        WXEntryActivity entry = TestApp.open(fromWeChat(splash, WXEntryActivity.class, request.getType(), request::toBundle));

        assertTrue(entry.isFinishing());
        assertEquals(LoginGuideActivity.class.getName(), TestApp.nextStarted(entry).getComponent().getClassName());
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
        // The same token is put in the Args and under wx_token_key in the bundle.
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        message.accept(args.bundle);
        args.bundle.putInt("_wxapi_command_type", command);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // send starts an activity from app, so its intent is the next one app started.
        return TestApp.nextStarted(app);
    }
}
