package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

/**
 * MVP contract for submitting feedback.
 */
public interface SubmitContract {

    /**
     * Loading has its own show and hide calls, separate from the success and error callbacks.
     */
    interface SubmitView2 extends ActiveCheck {
        void showSubmitting();
        void hideSubmitting();
        void showSubmitError(String reason);
        void showSubmitSuccess();
        void clearInput();
        void showRetry();
    }

    interface SubmitActions {
        void submitRequest(String text);
    }
}
