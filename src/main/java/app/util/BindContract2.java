package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for account binding.
 */
public interface BindContract2 {

    /**
     * showBindError puts up the dialog and loadAddresses takes it down again.
     */
    interface BindView2 extends ActiveCheck {
        void showBindState(boolean isBound);
        void showBindSuccess(String target, String code);
        void showBindError(String reason);
        void loadAddresses();
    }

    interface BindActions {
        /**
         * The password is passed as a plain String.
         */
        void bindAccount(String account, String password);
        void unbindAccount();
        void setBindResult(boolean success);
    }
}
