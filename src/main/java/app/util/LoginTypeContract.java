/*
 * Pairs the login view with its presenter through setPresenter. The presenter checks input and
 * logs in by phone code, password or a third-party account. It then steers the view to an input
 * error, a loading state, success, or a follow-up screen for binding a phone, registering, or
 * improving account info.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.UserModel;

/**
 * The login screen (SMS code or account and password, and third-party sign-in) and its presenter.
 */
public interface LoginTypeContract {

    interface LoginTypeView {
        void setPresenter(LoginTypePresenter presenter);

        boolean isActive();

        void showLoading();

        void showProgress();

        void showLoadingMessage(String message);

        void hideLoading();

        void showEmptyPhoneError();

        void showInvalidPhoneError();

        void showEmptyCodeError();

        void showEmptyAccountError();

        void showEmptyPasswordError();

        void onMsgCodeSent();

        void showMessage(String message);

        void showLoginError();

        void showAccountMismatch(UserModel.LoginType loginType);

        void onLoginSuccess();

        void showBindPhone(UserModel model, UserModel.LoginType loginType);

        /**
         * Overload of showBindPhone that takes a flag instead of a login type.
         */
        void showBindPhone(UserModel model, boolean bindToken);

        void showRegister(UserModel model, UserModel.LoginType loginType, String openId);

        /**
         * Takes the one-key login type together with an encrypted phone.
         */
        void openImproveInfoByELogin(EloginType type, String encryptedPhone);

        void openImproveInfoMobile();

        void showCheckError(String message);
    }

    interface LoginTypePresenter {
        void onDestroy();

        UserModel.LoginType getLoginType();

        void requestLoginMsgCode(String phone);

        void dispatchLogin(String phone, String password, UserModel.LoginType type);

        void checkWeiboAndLogin(String uid, String sinaUserName, String sinaAvatar, String token);

        void loginByThird(UserModel.LoginType type, String openId, String name, String avatar);
    }
}
