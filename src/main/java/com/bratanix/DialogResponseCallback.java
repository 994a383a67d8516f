/*
 * Ties verification outcomes to dialog cleanup on a VerifyManager. Cancel and error first dismiss
 * the loading dialog when dismissOnFinish is set. They then dismiss and clear the manager's verify
 * dialog, loading dialog and timeout timer, and only then forward through BaseCallback. A verified
 * outcome dismisses only the loading dialog, so the verify dialog that ReadyHandler shows next
 * stays up.
 */
package com.bratanix;

import app.util.GyResponseDispatcher;
import app.util.GyConfig;

public final class DialogResponseCallback extends BaseCallback implements SuccessCallback {
    private SuccessCallback successDelegate;
    /**
     * Also read by VerifyManager.showVerify, which refuses to start when this is set and no
     * loading dialog is showing.
     */
    boolean dismissOnFinish;
    /**
     * dismissAll sets this to null, so a second cancel or error still forwards but no longer
     * touches the manager.
     */
    public VerifyManager verifier;

    public DialogResponseCallback(SuccessCallback callback, boolean dismiss, VerifyManager verifyManager) {
        super(callback);
        this.successDelegate = callback;
        this.dismissOnFinish = dismiss;
        this.verifier = verifyManager;
    }

    @Override
    public final void onCancel(GYResponse response) {
        dismissIfNeeded();
        dismissAll();
        super.onCancel(response);
    }

    @Override
    public final void onError(GYResponse response) {
        dismissIfNeeded();
        dismissAll();
        super.onError(response);
    }

    @Override
    public final void onVerified(GYResponse response) {
        dismissIfNeeded();
        // The null-delegate and gyuid steps mirror BaseCallback's, applied here to onVerified.
        if (successDelegate == null) {
            GyResponseDispatcher.getInstance().postResponse(response);
            return;
        }
        if (response != null && GyConfig.isSdkReady()) {
            response.setGyuid(GyConfig.getGyUid());
        }
        try {
            successDelegate.onVerified(response);
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    private void dismissIfNeeded() {
        try {
            if (dismissOnFinish) {
                VerifyManager verifyManager = verifier;
                if (verifyManager != null) {
                    try {
                        if (verifyManager.loadingDialog != null && verifyManager.loadingDialog.isShowing()) {
                            verifyManager.loadingDialog.dismiss();
                        }
                    } catch (Throwable throwable) {
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    private void dismissAll() {
        if (this.verifier != null) {
            VerifyManager verifyManager = verifier;
            if (verifyManager != null) {
                if (verifyManager.verifyDialog != null) {
                    verifyManager.verifyDialog.dismiss();
                    // Nulling each field after dismissing it lets VerifyCompleteHandler see, after
                    // its onCancel call, that the dialog is gone, and skip its own dismiss.
                    verifyManager.verifyDialog = null;
                }
                if (verifyManager.loadingDialog != null) {
                    verifyManager.loadingDialog.dismiss();
                    verifyManager.loadingDialog = null;
                }
                if (verifyManager.timeoutTimer != null) {
                    verifyManager.timeoutTimer.cancel();
                    verifyManager.timeoutTimer = null;
                }
            }
            this.verifier = null;
        }
    }
}
