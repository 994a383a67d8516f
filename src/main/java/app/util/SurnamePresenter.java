/*
 * Saves the user's surname and gender through PersonalRepository.changeUserTitle. On success, with
 * the view alive, both values are pushed to RouterBridge and the server message is passed to
 * onSaveSuccess. On failure the sending dialog closes and the error is shown either as a network
 * error or as its message.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.tools.RouterBridge;

public class SurnamePresenter implements SetSurnameContract.SetSurnameActions {

    private final SetSurnameContract.SetSurnameView view;
    private final PersonalRepository repository;

    public SurnamePresenter(SetSurnameContract.SetSurnameView view) {
        this.view = ResourceUtils2.checkNotNull(view, "SetSurnameContract.View");
        repository = new PersonalRepository();
    }


    @Override
    public void saveSurname(final String surname, final int gender) {
        view.showSendingDialog();
        // gender is sent and later stored as the same int; no mapping is done here.
        repository.changeUserTitle(surname, gender).subscribe(new ResponseObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                if (view.isAlive()) {
                    RouterBridge.setUserSurname(surname);
                    RouterBridge.setUserGender(gender);
                    view.dismissSendingDialog();
                    view.onSaveSuccess(result.message);
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                if (view.isAlive()) {
                    view.dismissSendingDialog();
                    // A network error is reported when the device is offline at failure time or
                    // when the cause is NetworkErrorException; any other cause shows its message.
                    if (!NetworkUtils.isNetworkAvailable() || cause instanceof NetworkErrorException) {
                        view.showNetworkError();
                    } else {
                        view.showError(cause.getMessage());
                    }
                }
            }
        });
    }

}
