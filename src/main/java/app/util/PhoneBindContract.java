package app.util;

/**
 * Setting a new password after the forgot-password code check.
 */
public interface PhoneBindContract {

    interface PhoneBindView {
        boolean isActive();

        void setPresenter(PhoneBindPresenter presenter);

        void showLoading();

        void hideLoading();

        void closeView();

        void showResetError();

        void showMessage(String message);

        void showErrorMessage(String message);

        void showResetSuccess();
    }

    interface PhoneBindPresenter {
        void start();

        void resetPassword(String phone, String newPasswd, String confirmPasswd);
    }
}
