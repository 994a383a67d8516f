/*
 * Defines the calls between the nickname screen and its presenter. The view calls saveNickname,
 * and the presenter answers through the view's submitting, progress, error, network-error and
 * success methods; the view also extends ActiveCheck.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for setting the nickname.
 */
public interface SetNicknameContract {

    /**
     * Loading has its own show and hide calls, separate from the success and error callbacks.
     */
    interface SetNicknameView extends ActiveCheck {
        void showSubmitting();
        void hideSubmitting();
        void showSubmitError(String reason);
        void showSubmitProgress();
        void showNetworkError();
        void onSubmitSuccess();
    }

    interface SetNicknameActions {
        void saveNickname(String nickname);
    }
}
