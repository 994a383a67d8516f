/*
 * Hands the dialog's pending message to the page, at most once.
 */
package com.bratanix;

import android.text.TextUtils;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

final class VCodeHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    VCodeHandler(VerifyManager.VerifyDialog verifyDialog) {
        dialog = verifyDialog;
    }


    @Override
    public  final void handle(String s, BridgeResponse bridgeResponse) {
        try {
            // An empty or null message gets no reply at all. After a reply the message is set to
            // "", so a second request also gets none.
            if (!TextUtils.isEmpty(dialog.pendingMessage)) {
                bridgeResponse.reply(dialog.pendingMessage);
                dialog.pendingMessage = "";
            }
        } catch (Exception e) {
        }

    }
}
