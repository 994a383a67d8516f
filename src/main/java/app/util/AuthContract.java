/*
 * Declares only the contracts; implementations decide the flow. Each view pairs an isActive query
 * with progress, error and outcome methods, and ResetPresenter is the single presenter type
 * declared here, taking a mobile number for sendMsgCode and a typed check with a numeric code for
 * preCheckCode.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.UserModel;

/**
 * Third-party registration screens and the presenter behind them: the phone step (ResetView), the
 * code step (VerifyView) and the profile step (ProfileView).
 */
public interface AuthContract {

    interface ProfileView {
        boolean isActive();

        void onAvatarUploaded(UserModel userModel);

        void onAvatarUploadFailed();

        void showLoadingTip();

        void showProfileError(String message);

        void showSurnameError(String tip);

        void showTipDialog(String title, String message);

        void onRegisterSuccess();

        void showNetworkError();

        void hideLoadingTip();
    }

    interface ResetView {
        boolean isActive();

        void showResetProgress();

        void hideResetProgress();

        void showResetException(Throwable throwable);

        void onMobileTokenChecked();

        void onCodeSent();
    }

    interface VerifyView {
        boolean isActive();

        void showVerifyProgress();

        void hideVerifyProgress();

        void showVerifyException(Throwable error);

        void showLoadingTip(String message);

        void showTipDialog(String title, String message);

        void dismissRegisteredDialog();

        void hideLoadingTip();

        void openImproveInfo();

        void onPhoneRegistered();

        void onCodeSent();
    }

    interface ResetPresenter {
        void start();

        void sendMsgCode(String mobile);

        /**
         * The code is an int, so it cannot carry leading zeros.
         */
        void preCheckCode(int checkType, String checkContent, int checkCode);
    }
}
