/*
 * Declares the payment view callbacks, which extend ActiveCheck, and the single action that
 * submits a payment with order id, pay type, time and uid, all passed as strings.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for payment/cashier.
 */
public interface PaymentContract {

    interface PaymentView extends ActiveCheck {
        void showPayLoading();
        void hidePayDialog();
        void showPayDialog();
        void showPayError(String reason);
        void showPaySuccess();
        void showRechargeSuccess();
        void showPayResult();
        void retryPay();
    }

    interface PaymentActions {
        void submitPayment(String orderId, String payType, String time, String uid);
    }
}
