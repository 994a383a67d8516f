// Stand-in for the payment library (com.drarono.paylibrary), not the vendor's code: a billing
// service, so no payment is made here. Every payment reports unpaid, also when the payment app's
// screen hands in a result (a cancel or a failure it names is passed on as such); only a test's
// own call to setPaidForTest makes a payment report paid.
package com.drarono.paylibrary;

import android.app.Activity;

import app.PayEvent;
import app.util.PayRequestWrapper;

public class PayManager {

    public static final String UNPAID = "unpaid";

    private static final PayManager INSTANCE = new PayManager();

    private static String paidResult;

    private int payType;
    private PayCallback callback;

    /**
     * For tests: payments report paid with this result from now on; null makes them unpaid again.
     */
    public static void setPaidForTest(String result) {
        paidResult = result;
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }

    public void pay(int payType, PayRequestWrapper request) {
        this.payType = payType;
        if (callback == null) {
            return;
        }
        callback.onPayStart(payType);
        report();
    }

    /**
     * A payment result from the payment app: errCode -2 is cancelled, another non-zero one failed;
     * 0 reports as a payment here does.
     */
    public void onEvent(PayEvent event) {
        if (callback == null || event == null || event.result == null) {
            return;
        }
        if (event.result.errCode == -2) {
            callback.onPayCancel(payType);
        } else if (event.result.errCode != 0) {
            callback.onPayFail(payType, event.result.errStr);
        } else {
            report();
        }
    }

    private void report() {
        if (paidResult != null) {
            callback.onPayResult(payType, paidResult);
        } else {
            callback.onPayFail(payType, UNPAID);
        }
    }
}
