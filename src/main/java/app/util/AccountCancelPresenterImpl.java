/*
 * Drives the account-cancellation screen. loadAgreement reads the "logoutAgreement" app config and
 * hands its agreement text to the view. checkAllowCancel asks PersonalRepository whether the
 * account may be cancelled and sends the answer to onCancelAllowed, onCancelDenied or an error
 * call. Both requests report through ResponseObserver callbacks that first check view.isAlive(),
 * so a view that has gone away receives no calls. Both sort errors the same way: a
 * non-NetworkErrorException raised while connectivity is up counts as a load or server failure,
 * and anything else counts as a network error. release calls the inherited clear().
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.AllowCancel;
import com.ralvadex.personalcenter.model.MaterialManagementBean;

public class AccountCancelPresenterImpl extends BasePresenter implements CancelAgreementContract.CancelAgreementPresenter {

    /**
     * Set once in the constructor, after passing ResourceUtils2.checkNotNull with a label, and
     * read by every callback below.
     */
    private CancelAgreementContract.CancelAgreementView view;
    private PersonalRepository repository;

    public AccountCancelPresenterImpl(CancelAgreementContract.CancelAgreementView view) {
        this.view = ResourceUtils2.checkNotNull(view, "CancelAgreementContract.CancelAgreementView");
        repository = new PersonalRepository();
    }

    /**
     * 加载注销协议地址
     */
    @Override
    public void loadAgreement() {
        // The config is fetched asynchronously and parsed into MaterialManagementBean; only its
        // logoutAgreement field reaches the view.
        AppConfigLoader.loadAppConfigAsync("logoutAgreement", MaterialManagementBean.class)
            .subscribe(new ResponseObserver<MaterialManagementBean>() {
                @Override
                public void onSuccess(MaterialManagementBean response) {
                    if (!view.isAlive()) return;
                    view.showAgreement(response.logoutAgreement);
                }

                @Override
                public void handleError(Throwable e) {
                    if (!view.isAlive()) return;
                    // Only an error that is not a NetworkErrorException, raised while the network
                    // is up, leads to showLoadFailure. Every other error just shows the network
                    // error.
                    if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException)))
                        view.showLoadFailure();
                    else
                        view.showNetworkError(false);
                }
            });
    }

    @Override
    public void checkAllowCancel() {
        repository.getAllowCancel().subscribe(new ResponseObserver<HttpResult<AllowCancel>>() {
            @Override
            public void onSuccess(HttpResult<AllowCancel> httpResult) {
                if (!view.isAlive()) return;
                // A result is usable only when isSuccess() holds and data is present, so a
                // successful response with null data goes to showError with the server message,
                // just as a failed one does.
                if (httpResult.isSuccess() && httpResult.data != null) {
                    // Status 1 passes the access token on. Any other status goes to onCancelDenied
                    // together with the server's title and content.
                    if (httpResult.data.getAllowStatus() == 1) {
                        view.onCancelAllowed(httpResult.data.getAccessToken());
                    } else {
                        view.onCancelDenied(httpResult.data.getAllowStatus(), httpResult.data.getTitle(), httpResult.data.getContent());
                    }
                } else {
                    view.showError(httpResult.message);
                }
            }

            @Override
            public void handleError(Throwable e) {
                if (!view.isAlive()) return;
                // Uses the same split as loadAgreement, but the failure branch passes the
                // exception message to showError, and the network branch calls
                // showNetworkError(true) where loadAgreement passes false.
                if (NetworkUtils.isNetworkAvailable() && (!(e instanceof NetworkErrorException)))
                    view.showError(e.getMessage());
                else
                    view.showNetworkError(true);
            }
        });
    }

    @Override
    public void release() {
        // Confirming only clears the presenter's subscriptions and sends no request.
        clear();
    }
}
