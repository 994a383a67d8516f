/*
 * Pairs the forgot-password view with its presenter, linked by setPresenter. The presenter asks
 * for a code and a phone token, and drives the view's tips, countdown, errors and the hand-off of
 * an access token.
 */
package app.util;

/**
 * The forgot-password phone and code step.
 */
public interface ForgetPwdContract {

    interface ForgetPwdView {
        boolean isActive();

        void setPresenter(Presenter presenter);

        void showSendingTip();

        void showSendCodeFailed();

        void startCodeCountdown();

        void showMessage(String message);

        void showNotRegisteredDialog(String phone);

        void openSetPassword(String accessToken);

        void showWaitingTip();

        void hideLoading();

        void showNetworkError();
    }

    interface Presenter {
        void start();

        void requestMsgCode(String phone);

        void requestPhoneToken(String phone, String verifyCode);
    }
}
