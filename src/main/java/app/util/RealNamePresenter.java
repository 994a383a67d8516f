package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.PersonInfo;

public class RealNamePresenter implements SettingsContract.SettingsActions {

    private final SettingsContract.SettingsView view;
    private final PersonalRepository repository;

    public RealNamePresenter(SettingsContract.SettingsView view) {
        this.view = ResourceUtils2.checkNotNull(view, "SetRealNameContract.View");
        repository = new PersonalRepository();
    }


    @Override
    public void saveSettings(final String name) {
        view.hideSettingsLoading();
        repository.setRealName(name).subscribe(new ResponseObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                if (view.isAlive()) {
                    PersonInfo.getInstance().setRealName(name);
                    view.showSettingsEmpty();
                    view.resetSettings();
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                if (view.isAlive()) {
                    view.showSettingsEmpty();
                    if (cause instanceof NetworkErrorException) {
                        view.exitSettings();
                    } else {
                        view.showSettingsError(cause.getMessage());
                    }
                }
            }
        });
    }
}
