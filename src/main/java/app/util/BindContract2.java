package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for account binding.
 */
public interface BindContract2 {

    /**
     * Loading, success and error each have their own callback, and there is no hide call.
     */
    interface BindView2 extends ActiveCheck {
        void showBindState(boolean isBound);
        void showBindSuccess(String target, String code);
        void showBindError(String reason);
        void showBindLoading();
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
