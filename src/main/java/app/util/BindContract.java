package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

public interface BindContract {

    /**
     * Only unbinding is modelled, yet the view keeps a separate bind error.
     */
    interface BindModel {
        void unbind();
    }

    interface BindView2 extends ActiveCheck {
        void loadAddresses();

        void onUnbindSuccess();

        void showBindError(String message);

        void showUnbindError(String message);
    }
}
