package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.drarono.viewmodel.user.model.User;

public interface UserInfoContract {

    interface UserInfoCallback {
        void onComplete();
    }

    /**
     * Login result view. Unlike the other views here, it does not extend ActiveCheck.
     */
    interface UserInfoView {
        void onLoginError(String message);

        void onLoginSuccess(HttpResult<User> httpResult);

        void showLoading();

        void hideLoading();
    }
}
