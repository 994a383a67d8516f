/*
 * Defines how the real-name screen and its presenter talk. The view calls saveRealName, and the
 * presenter answers through the empty-input tip, the sending and confirm dialogs, and the failure,
 * network-error and success callbacks; the view also extends ActiveCheck.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for setting the real name.
 */
public interface SetRealNameContract {

    interface SetRealNameView extends ActiveCheck {
        void showEmptyInputTip();
        void showSendingDialog();
        void showError(String reason);
        void dismissSendingDialog();
        void showConfirmSaveDialog();
        void showSaveFailed();
        void onSaveSuccess();
        void showNetworkError();
    }

    interface SetRealNameActions {
        /**
         * The name is the only value this action saves.
         */
        void saveRealName(String name);
    }
}
