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
    public void downloadApk(final String version, final int versionCode, final String log) {
        repository.getUpgradeInfo()
                .subscribe(new ResponseObserver<HttpResult<AppUpgradeInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<AppUpgradeInfo> result) {
                        if (!view.isAlive()) return;
                        if (result == null) {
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
                        if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                            view.showNoUpdate();
                        } else {
                            view.showUpgradeError(cause);
                        }
                    }
                });
    }

    @Override
    public void setInstallOnFinish(final boolean state) {
        AppConfigLoader.loadAppConfigAsync("customerServicePhone", MaterialManagementBean.class)
                .subscribe(new ResponseObserver<MaterialManagementBean>() {
                    @Override
                    public void onSuccess(MaterialManagementBean result) {
                        view.showForceUpdate(state);
                        if (!view.isAlive()) return;
                        CustomerServicePhone customerServicePhone = result.customerServicePhone;
                        if (null != customerServicePhone)
                            view.showUpdateDialog(customerServicePhone.telephone, state);
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                            view.showNoUpdate();
                        } else if (state) {
                            view.showCheckError(cause);
                        }
                        view.showForceUpdate(state);
                    }
                });
    }

    @Override
    public void cancelDownload() {
        clear();
    }
}
