package app.util;

/**
 * The forgot-password phone and code step.
 */
public interface RegisterContract {

    interface RegisterView {
        boolean isActive();

        void setPresenter(RegisterPresenter presenter);

        void showRegisterProgress();

        void hideRegisterProgress();

        void clearRegisterInput();

        void showRegisterError(String errorMsg);

        void showRegisterToast(String phoneNumber);

        void setRegisterPhone(String uuid);

        void onRegisterStart();

        void onRegisterEnd();

        void onRegisterSuccess();
    }

    interface RegisterPresenter {
        void start();

        void requestRegisterCode(String phone);

        void submitRegister(String phone, String verifyCode);
    }
}
