/*
 * Loads the current user's base data for a UserInfoView through PersonalRepository.getBaseData().
 * A successful response goes to the view whole, and errors hide the loading indicator.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.personalcenter.tools.DebugTrace;
import com.drarono.viewmodel.user.model.User;

public class UserInfoPresenter implements UserInfoContract.UserInfoActions {
    private PersonalRepository model;
    private UserInfoContract.UserInfoView view;

    public UserInfoPresenter(UserInfoContract.UserInfoView view) {
        this.view = view;
        this.model = new PersonalRepository();
    }

    @Override
    public void loadBaseData() {
        io.reactivex.Observable<HttpResult<User>> observable = model.getBaseData();
        observable.subscribe(new ResponseObserver<HttpResult<User>>() {
            @Override
            public void onSuccess(HttpResult<User> data) {
                if (data.isSuccess()) {
                    // The whole HttpResult is handed over, not only its data; a response that is
                    // not successful leaves the view unchanged.
                    view.onBaseDataLoaded(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // NetworkErrorException hides the loading indicator. Other errors are
                // logged and also hide the loading indicator.
                if (e instanceof NetworkErrorException) {
                    view.hideLoading();
                } else {
                    DebugTrace.logException(e);
                    view.hideLoading();
                }
            }
        });
    }
}
