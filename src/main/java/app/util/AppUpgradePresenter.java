/*
 * Fetches upgrade information and the customer-service phone number and passes each outcome to an
 * UpgradeController.UpgradeView. checkUpgrade turns a null or unsuccessful HttpResult into a
 * YCCallAdapter.APIRuntimeError that carries the message, the status and the result serialised
 * back to JSON. This way the view receives server rejections and transport errors through the same
 * showUpgradeError path. loadCustomerServicePhone reads the configuration entry keyed
 * customerServicePhone and passes callDirectly to the view unchanged. release() delegates to
 * BasePresenter.clear().
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.personalcenter.model.AppUpgradeInfo;
import com.ralvadex.personalcenter.model.CustomerServicePhone;
import com.ralvadex.personalcenter.model.MaterialManagementBean;
import com.google.gson.Gson;

public class AppUpgradePresenter extends BasePresenter implements UpgradeController.DownloadActions {

    private final PersonalRepository repository;
    private final UpgradeController.UpgradeView view;

    public AppUpgradePresenter(UpgradeController.UpgradeView view) {
        repository = new PersonalRepository();
        this.view = view;
    }

    @Override
    public void checkUpgrade(final String versionCode, final int flag, final String deviceId) {
        repository.getUpgradeInfo()
                .subscribe(new ResponseObserver<HttpResult<AppUpgradeInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<AppUpgradeInfo> result) {
                        if (!view.isAlive()) return;
                        if (result == null) {
                            // For a null result the status is -1 and the JSON payload is Gson's
                            // serialisation of null, so the view still gets a non-empty error
                            // object.
                            view.showUpgradeError(new YCCallAdapter.APIRuntimeError("result is null", -1, new Gson().toJson(result)));
                            return;
                        }
                        if (result.isSuccess()) {
                            view.showUpgradeInfo(result.data);
                        } else {
                            view.showUpgradeError(new YCCallAdapter.APIRuntimeError(result.message, result.status, new Gson().toJson(result)));
                        }
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        // The network state is read when the failure arrives, so any error while
                        // the device is offline is reported as a network error, whatever the
                        // cause.
                        if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                            view.showNetworkError();
                        } else {
                            view.showUpgradeError(cause);
                        }
                    }
                });
    }

    @Override
    public void loadCustomerServicePhone(final boolean callDirectly) {
        AppConfigLoader.loadAppConfigAsync("customerServicePhone", MaterialManagementBean.class)
                .subscribe(new ResponseObserver<MaterialManagementBean>() {
                    @Override
                    public void onSuccess(MaterialManagementBean result) {
                        // The wait dialog is dismissed before the alive check, so it is closed
                        // even when the view is no longer alive.
                        view.dismissWaitDialog(callDirectly);
                        if (!view.isAlive()) return;
                        CustomerServicePhone customerServicePhone = result.customerServicePhone;
                        // A config without a customerServicePhone block finishes silently once the
                        // dialog has been dismissed.
                        if (null != customerServicePhone)
                            view.onCustomerPhoneLoaded(customerServicePhone.telephone, callDirectly);
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                            view.showNetworkError();
                        } else if (callDirectly) {
                            view.showCheckError(cause);
                        }
                        view.dismissWaitDialog(callDirectly);
                    }
                });
    }

    @Override
    public void release() {
        clear();
    }
}
