package app.util;

import com.drarono.autoeasy.module.login.data.Account;
import com.drarono.autoeasy.module.login.data.UserModel;

import java.util.List;

/**
 * Binding a phone to a third-party account, and merging when the phone already has accounts.
 */
public interface LoginContract {

    interface LoginView {
        boolean isActive();

        void setPresenter(LoginPresenter presenter);

        void showProgress();

        void hideProgress();

        void showError(String msg);

        void showErrorWithCode(String errorMessage, String verifyCode);

        void showToast(String msg);

        void setPhone(String phone);

        void setPhoneAndCode(String phoneNumber, String msgCode);

        void showAccounts(List<Account> accounts);

        void showMerging();

        void onLoginSuccess();
    }

    interface LoginPresenter {
        void start();

        void loginWithCode(String phone, int nextStep, String verifyToken);

        void loginWithPassword(int verifyCode, String phone, String verifyToken, String pwd, UserModel.LoginType loginType);

        void loginWithType(UserModel.LoginType loginType, int userId, int sourceType, int targetType);
    }
}
