package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.drarono.viewmodel.user.model.User;

public interface UserInfoContract {

    interface UserInfoActions {
        void loadBaseData();
    }

    /**
     * Receives the user's base data. Unlike the other views here, it does not extend ActiveCheck.
     */
    interface UserInfoView {
        void onLoginError(String message);

        void onBaseDataLoaded(HttpResult<User> httpResult);

        void showLoading();

        void hideLoading();
    }
}
