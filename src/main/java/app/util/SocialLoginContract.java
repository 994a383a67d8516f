package app.util;

import com.drarono.autoeasy.module.login.data.UserModel;

/**
 * Completing an account: avatar, surname and title.
 */
public interface SocialLoginContract {

    interface SocialLoginView {
        boolean isActive();

        void setPresenter(SocialLoginPresenter presenter);

        void showProgress();

        void hideProgress();

        void showToast(String text);

        void showError(String msg);

        void showDefaultError();

        void showUserInfo(UserModel userModel);

        void hideUploadProgress();

        void onSuccess();
    }

    interface SocialLoginPresenter {
        void start();

        void uploadAvatar(String path);

        void registerAccount(String avatar, String name, int gender);
    }
}
