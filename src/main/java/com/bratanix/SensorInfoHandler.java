/*
 * Replies to the page with the events JSON built by AuthManager's singleton. If building or
 * replying throws, the page gets no reply.
 */
package com.bratanix;

import app.util.AuthManager;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

final class SensorInfoHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    SensorInfoHandler(VerifyManager.VerifyDialog verifyDialog) {
        dialog = verifyDialog;
    }


    @Override
    public final void handle(String s, BridgeResponse bridgeResponse) {
        try {
            bridgeResponse.reply(AuthManager.getInstance().buildEventsJson());
        } catch (Exception e) {
        }

    }
}
