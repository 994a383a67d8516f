/*
 * Pairs the improve-account view with its presenter through setPresenter. The presenter uploads an
 * avatar from a local path and registers the account with an avatar, a name and an int gender,
 * while the view shows progress, messages and the outcome.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.UserModel;

/**
 * Completing an account: avatar, surname and title.
 */
public interface ImproveAccountContract {

    interface ImproveAccountView {
        boolean isActive();

        void setPresenter(Presenter presenter);

        void showProgress();

        void hideProgress();

        void showToast(String text);

        void showError(String msg);

        void showDefaultError();

        void onAvatarUploaded(UserModel userModel);

        void onAvatarUploadFailed();

        void onSuccess();
    }

    interface Presenter {
        void start();

        void uploadAvatar(String path);

        void registerAccount(String avatar, String name, int gender);
    }
}
