package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.AllowCancel;

/**
 * MVP contract for user profile.
 */
public interface ProfileContract {

    /**
     * All three view types extend ActiveCheck, so a presenter receives that interface whichever
     * view it is given.
     */
    interface ProfileView extends ActiveCheck {
        void hideLoading();
        void showNetworkError();
        void showToast(String message);
        void startCountdown();
        void updateCountdown(Long seconds);
    }

    interface EditView extends ProfileView {
        void showPhone(String phone);
        void showEmail(String email);
        void showAddress(String address);
    }

    interface CancelAccountView extends ProfileView {
        void showCancelState(AllowCancel state);
        void showCancelDone();
    }

    /**
     * These actions take no view argument, and removeItem names its target by a string id rather
     * than a list position.
     */
    interface AccountActions {
        void syncAccount();
        void refresh();
        void openUrl(String url);
        void openPage(String page);
        void submitForm(String name, String phone, String remark);
        void clearCache();
        void shareContent(String content);
        void logout();
        void removeItem(String id);
    }
}
