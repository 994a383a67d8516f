package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.tools.RouterBridge;

public class SurnamePresenter implements VerifyContract.VerifyActions {

    private final VerifyContract.VerifyView view;
    private final PersonalRepository repository;

    public SurnamePresenter(VerifyContract.VerifyView view) {
        this.view = ResourceUtils2.checkNotNull(view, "SetSurnameContract.View");
        repository = new PersonalRepository();
    }


    @Override
    public void requestVerifyCode(final String surname, final int gender) {
        view.hideVerifyLoading();
        repository.changeUserTitle(surname, gender).subscribe(new ResponseObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                if (view.isAlive()) {
                    RouterBridge.setUserSurname(surname);
                    RouterBridge.setUserGender(gender);
                    view.showResend();
                    view.showVerifyError(result.message);
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                if (view.isAlive()) {
                    view.showResend();
                    if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                        view.showVerifyTimeout();
                    } else {
                        view.showVerifyCode(cause.getMessage());
                    }
                }
            }
        });
    }

}
