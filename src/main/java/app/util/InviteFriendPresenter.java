package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.InviteFriendInfo;

/**
 * unbind() requests the invite-user info and routes each outcome to the BindView2 callbacks.
 */
public class InviteFriendPresenter extends BasePresenter implements BindContract.BindModel {

    private PersonalRepository model;
    private BindContract.BindView2 view;

    public InviteFriendPresenter(BindContract.BindView2 view) {
        // The view is checked at construction because every callback below calls it.
        this.view = ResourceUtils2.checkNotNull(view, "InviteFriendContract.View");
        this.model = new PersonalRepository();
    }

    @Override
    public void unbind() {
        model.getInviteUser()
                .subscribe(new ResponseObserver<HttpResult<InviteFriendInfo>>() {

                    @Override
                    public void onSuccess(HttpResult<InviteFriendInfo> result) {
                        if (!view.isAlive()) {
                            return;
                        }
                        if (result.isSuccess()) {
                            // This assumes result.data is non-null whenever isSuccess() is true.
                            String quotaText = result.data.getShareText();
                            view.showBindError(quotaText);
                        } else {
                            view.loadAddresses();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!view.isAlive()) {
                            return;
                        }
                        // A NetworkErrorException goes to onUnbindSuccess(). Any other error
                        // passes its message to showUnbindError().
                        if (e instanceof NetworkErrorException) {
                            view.onUnbindSuccess();
                        } else {
                            view.showUnbindError(e.getMessage());
                        }
                    }
                });
    }
}
