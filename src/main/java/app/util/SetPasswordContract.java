/*
 * Pairs a view with a presenter for the new-password screen. The view receives its Presenter
 * through setPresenter, resetPassword takes the phone and both password entries as typed, and
 * results come back through loading, message, error, success and closeView calls.
 */
package app.util;

/**
 * Setting a new password after the forgot-password code check.
 */
public interface SetPasswordContract {

    interface SetPasswordView {
        boolean isActive();

        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void closeView();

        void showResetError();

        void showMessage(String message);

        void showErrorMessage(String message);

        void showResetSuccess();
    }

    interface Presenter {
        void start();

        void resetPassword(String phone, String newPasswd, String confirmPasswd);
    }
}
