/*
 * Defines how the surname screen and its presenter talk. saveSurname carries the surname with an
 * int gender, and replies come through dialogs, error, failure and network callbacks. Unlike the
 * real-name contract, onSaveSuccess here carries a message string.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for setting the surname and gender title.
 */
public interface SetSurnameContract {

    interface SetSurnameView extends ActiveCheck {
        void showEmptyInputTip();
        void showSendingDialog();
        void onSaveSuccess(String message);
        void showConfirmSaveDialog();
        void dismissSendingDialog();
        void showError(String message);
        void showSaveFailed();
        void showNetworkError();
    }

    interface SetSurnameActions {
        /**
         * gender is a bare int, and this contract does not fix its allowed values.
         */
        void saveSurname(String surname, int gender);
    }
}
