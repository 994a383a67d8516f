package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.CancelAgreement;

/**
 * Contract for cancelling an agreement. The view extends ActiveCheck so callers can skip a view
 * that is no longer alive.
 */
public interface CancelAgreementContract {

    interface CancelAgreementView extends ActiveCheck {

        void onCancelError(int code, String message, String detail);

        void loadAddresses();

        void setLoadingVisible(boolean visible);

        void showAgreement(CancelAgreement cancelAgreement);

        void showError(String message);

        void showMessage(String message);
    }

    interface CancelAgreementPresenter {

        void cancelAgreement();

        void confirmCancel();

        void dismiss();
    }
}
