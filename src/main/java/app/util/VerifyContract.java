package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for verification.
 */
public interface VerifyContract {

    interface VerifyView extends ActiveCheck {
        void loadAddresses();
        void hideVerifyLoading();
        void showVerifyError(String reason);
        void showVerifySuccess();
        void showResend();
        void showVerifyCode(String code);
        void resetVerify();
        void showVerifyTimeout();
    }

    interface VerifyActions {
        /**
         * type is a bare int, and this contract does not fix its allowed values.
         */
        void requestVerifyCode(String phone, int type);
    }
}
