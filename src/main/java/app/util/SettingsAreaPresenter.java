package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.LocationAreaBean;

public class SettingsAreaPresenter extends BasePresenter implements BindContract2.BindActions {

    private final PersonalRepository repository;
    private final BindContract2.BindView2 view;

    public SettingsAreaPresenter(BindContract2.BindView2 view) {
        this.repository = new PersonalRepository();
        this.view = view;
    }


    @Override
    public void unbindAccount() {
        view.showBindError(ResourceUtils2.getString(R.string.personcenter_comm_downloading));
        repository.getLocationInfo().subscribe(new ResponseObserver<HttpResult<LocationAreaBean>>() {
            @Override
            public void onSuccess(HttpResult<LocationAreaBean> result) {
                if (!view.isAlive()) return;
                view.loadAddresses();
                if (result.data == null || !result.isSuccess()) {
                    return;
                }
                view.showBindState(result.data.isShowArea());
            }

            @Override
            public void onFailure(Throwable cause) {
                if (!view.isAlive()) return;
                view.loadAddresses();
            }
        });
    }

    @Override
    public void bindAccount(final String code, final String area) {
        add(repository.changeArea(code, area).subscribe(new ResultCallback<HttpResult<Object>>() {
            @Override
            public void accept(HttpResult<Object> result) {
                if (!view.isAlive()) return;
                if (!result.isSuccess()) {
                    return;
                }
                view.showBindSuccess(code, area);
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        }));
    }

    @Override
    public void setBindResult(boolean showAreaState) {
        repository.changeLocationShow(showAreaState).subscribe(new ResponseObserver<HttpResult<Object>>() {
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
