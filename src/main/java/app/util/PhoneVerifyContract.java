/*
 * Declares the view and action interfaces that connect phone-verification screens to the code that
 * drives them. CommonView carries loading, error, toast and countdown callbacks; ChangeMobileView
 * and CancellationView add the results of their own flow. PhoneVerifyActions lists the requests a
 * driver accepts, from sending SMS codes to cancelling the account.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.AllowCancel;

/**
 * MVP contract for phone verification: account cancellation and mobile change.
 */
public interface PhoneVerifyContract {

    /**
     * All three view types extend ActiveCheck, so a presenter receives that interface whichever
     * view it is given.
     */
    interface CommonView extends ActiveCheck {
        void hideLoading();
        void showNetworkError();
        void showToast(String message);
        void startCountdown();
        /**
         * Takes a boxed Long, so null can be passed, and an implementation that unboxes it throws
         * NullPointerException.
         */
        void updateCountdown(Long seconds);
    }

    interface ChangeMobileView extends CommonView {
        void onVerifySuccess(String verifyToken);
        void onChangeMobileSuccess(String mobile);
        void showTipsDialog(String message);
    }

    interface CancellationView extends CommonView {
        void showCancelState(AllowCancel state);
        void showCancelDone();
    }

    /**
     * These actions take no view argument.
     */
    interface PhoneVerifyActions {
        void stopCountdown();
        void logout();
        void cancelAccount(String code);
        void sendCancelMsg(String token);
        void changeMobile(String mobile, String verifyToken, String bindCode);
        void sendChangeMobileSms();
        void sendBindMobileSms(String mobile);
        void startCountdownTimer();
        void verifyChangeMobileSms(String verifyCode);
    }
}
