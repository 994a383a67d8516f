/*
 * Saves the user's real name. saveRealName shows a sending dialog and sends the name through
 * PersonalRepository. Only on success, with the view still alive, does it store the name in the
 * PersonInfo singleton and report success. Failures close the dialog and separate
 * NetworkErrorException from other errors.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.PersonInfo;

public class RealNamePresenter implements SetRealNameContract.SetRealNameActions {

    private final SetRealNameContract.SetRealNameView view;
    private final PersonalRepository repository;

    public RealNamePresenter(SetRealNameContract.SetRealNameView view) {
        this.view = ResourceUtils2.checkNotNull(view, "SetRealNameContract.View");
        repository = new PersonalRepository();
    }


    @Override
    public void saveRealName(final String name) {
        view.showSendingDialog();
        repository.setRealName(name).subscribe(new ResponseObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                // The result's own success flag is not inspected; any response that reaches
                // onSuccess updates PersonInfo.
                if (view.isAlive()) {
                    PersonInfo.getInstance().setRealName(name);
                    view.dismissSendingDialog();
                    view.onSaveSuccess();
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                if (view.isAlive()) {
                    view.dismissSendingDialog();
                    // Only the exception type chooses the network branch here; the device's
                    // network state is not checked.
                    if (cause instanceof NetworkErrorException) {
                        view.showNetworkError();
                    } else {
                        view.showError(cause.getMessage());
                    }
                }
            }
        });
    }
}
