/*
 * Answers the page's base-info request with a JSON object holding the gyuid, the device token
 * (under the key businessId) and the app id, all read from GyConfig.
 */
package com.bratanix;

import app.util.GyConfig;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

import org.json.JSONObject;

final class BaseInfoHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    BaseInfoHandler(VerifyManager.VerifyDialog verifyDialog) {
        dialog = verifyDialog;
    }

    @Override
    public final void handle(String data, BridgeResponse response) {
        try {
            JSONObject entries = new JSONObject();
            entries.put("gyuid", GyConfig.getGyUid());
            entries.put("businessId", GyConfig.getDeviceToken());
            entries.put("appid", GyConfig.getAppId());
            // If building the JSON throws, the empty catch drops it and the page gets no reply.
            response.reply(entries.toString());
        } catch (Exception e) {
        }

    }
}
