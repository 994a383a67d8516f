/*
 * When the page reports ready, tells the callback through onVerified with code 10016, then shows
 * the hidden verify dialog and cancels the timeout timer.
 */
package com.bratanix;

import com.g.bratanix.jsbridge.BridgeHandler;
import com.g.bratanix.jsbridge.BridgeResponse;

final class ReadyHandler implements BridgeHandler {
    final VerifyManager.VerifyDialog dialog;

    ReadyHandler(VerifyManager.VerifyDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void handle(String s, BridgeResponse bridgeResponse) {
        try {
            if (dialog.callback != null) {
                dialog.callback.onVerified(GYResponse.obtain(true, 10016, "动画验证码准备工作完成"));
            }
            // If the dialog or timer is null, the exception is swallowed and any later step is
            // skipped.
            dialog.outer.verifyDialog.show();
            dialog.outer.timeoutTimer.cancel();
        } catch (Exception e) {
        }
    }
}
