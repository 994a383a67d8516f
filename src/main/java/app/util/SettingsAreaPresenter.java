/*
 * Reads and updates the user's area settings. loadLocationInfo shows a loading message and reports
 * whether the area is shown. changeArea submits a new city and notifies the view only on a
 * successful result; its subscription is handed to BasePresenter.add. changeLocationShow sends the
 * visibility flag and only logs the outcome. Results that arrive after the view is gone never
 * reach it.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.LocationAreaBean;

public class SettingsAreaPresenter extends BasePresenter implements SettingAreaContract.SettingAreaActions {

    private final PersonalRepository repository;
    private final SettingAreaContract.SettingAreaView view;

    public SettingsAreaPresenter(SettingAreaContract.SettingAreaView view) {
        this.repository = new PersonalRepository();
        this.view = view;
    }


    @Override
    public void loadLocationInfo() {
        view.showLoading(ResourceUtils2.getString(R.string.personcenter_comm_downloading));
        repository.getLocationInfo().subscribe(new ResponseObserver<HttpResult<LocationAreaBean>>() {
            @Override
            public void onSuccess(HttpResult<LocationAreaBean> result) {
                if (!view.isAlive()) return;
                view.hideLoading();
                // A missing data object or an unsuccessful result hides the loading message and
                // leaves the previous display unchanged.
                if (result.data == null || !result.isSuccess()) {
                    return;
                }
                view.showAreaShown(result.data.isShowArea());
            }

            @Override
            public void onFailure(Throwable cause) {
                // Failures only hide the loading message; no error is shown to the user.
                if (!view.isAlive()) return;
                view.hideLoading();
            }
        });
    }

    @Override
    public void changeArea(final String cityId, final String cityName) {
        // This is the only subscription in the class that is handed to BasePresenter.add.
        add(repository.changeArea(cityId, cityName).subscribe(new ResultCallback<HttpResult<Object>>() {
            @Override
            public void accept(HttpResult<Object> result) {
                if (!view.isAlive()) return;
                if (!result.isSuccess()) {
                    return;
                }
                view.onAreaChanged(cityId, cityName);
            }
        }, new ResultCallback<Throwable>() {
            // Errors leave the view untouched, so it keeps showing its current area with no
            // message.
            @Override
            public void accept(Throwable throwable) {
            }
        }));
    }

    @Override
    public void changeLocationShow(boolean showArea) {
        // The view is never called from these callbacks, so no alive check is needed; the log
        // lines are the only trace of the outcome.
        repository.changeLocationShow(showArea).subscribe(new ResponseObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                LogUtils.logWarning("SettingsAreaPresenter", "changeShowAreaState success");
            }

            @Override
            public void onFailure(Throwable cause) {
                LogUtils.logWarning("SettingsAreaPresenter", "changeShowAreaState error" + cause.getMessage());
            }
        });
    }
}
