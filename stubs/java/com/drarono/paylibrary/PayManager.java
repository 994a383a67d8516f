// Stand-in for the payment library (com.drarono.paylibrary), not the vendor's code: a billing
// service, so no payment is made here. pay() reports the order unpaid; only a result handed in
// through onEvent (as the WeChat result screen does) can report it paid.
package com.drarono.paylibrary;

import android.app.Activity;

import app.PayEvent;
import app.util.PayRequestWrapper;

public class PayManager {

    public static final String UNPAID = "unpaid";

    private static final PayManager INSTANCE = new PayManager();

    private int payType;
    private PayCallback callback;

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
        callback.onPayFail(payType, UNPAID);
    }

    /**
     * A payment result from the payment app: errCode 0 is paid, -2 cancelled, anything else failed.
     */
    public void onEvent(PayEvent event) {
        if (callback == null || event == null || event.result == null) {
            return;
        }
        if (event.result.errCode == 0) {
            callback.onPayResult(payType, event.content);
        } else if (event.result.errCode == -2) {
            callback.onPayCancel(payType);
        } else {
            callback.onPayFail(payType, event.result.errStr);
        }
    }
}
