/*
 * Handles the page's cancel call: it dismisses the manager's verify dialog, sends feedback 10015
 * and reports error 10015 to the dialog's callback.
 */
package com.bratanix;

import app.util.FeedbackSender;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

final class CancelHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    CancelHandler(VerifyManager.VerifyDialog verifyDialog) {
        dialog = verifyDialog;
    }


    @Override
    public final void handle(String s, BridgeResponse bridgeResponse) {
        try {
            // With no verify dialog on the manager, nothing is sent or reported.
            if (dialog.outer.verifyDialog == null) {
                return;
            }
            dialog.outer.verifyDialog.dismiss();
            FeedbackSender.submitFeedback("10015");
            if (dialog.callback != null) {
                dialog.callback.errorWith(10015, "");
            }
        } catch (Exception exception) {
        }
    }
}
