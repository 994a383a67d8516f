// Stand-in for the payment library's callback (com.drarono.paylibrary), not the vendor's code.
package com.drarono.paylibrary;

public interface PayCallback {

    void onPayStart(int payType);

    void onPayProgress(int progress, String msg);

    void onPayResult(int resultCode, String result);

    void onPayCancel(int code);

    void onPayFail(int code, String error);
}
