/*
 * Declares the two sides of the cancel-agreement screen. The presenter loads the agreement and
 * checks whether cancelling is allowed. The view receives the agreement, an allowed result
 * carrying an access token, or a denial with status, title and content.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.CancelAgreement;

public interface CancelAgreementContract {

    interface CancelAgreementView extends ActiveCheck {

        void onCancelDenied(int status, String title, String content);

        void showLoadFailure();

        void showNetworkError(boolean duringCancelCheck);

        void showAgreement(CancelAgreement cancelAgreement);

        void showError(String message);

        void onCancelAllowed(String accessToken);
    }

    interface CancelAgreementPresenter {

        void loadAgreement();

        void release();

        void checkAllowCancel();
    }
}
