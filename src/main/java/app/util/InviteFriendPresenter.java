/*
 * Fetches invite-friend info from PersonalRepository and turns each outcome into one
 * InviteFriendView call. The constructor passes the view through ResourceUtils2.checkNotNull
 * before storing it. Both callbacks return early once the view is no longer alive.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.model.InviteFriendInfo;

/**
 * loadInviteInfo() requests the invite-user info and routes each outcome to the InviteFriendView callbacks.
 */
public class InviteFriendPresenter extends BasePresenter implements InviteFriendContract.InviteFriendActions {

    private PersonalRepository model;
    private InviteFriendContract.InviteFriendView view;

    public InviteFriendPresenter(InviteFriendContract.InviteFriendView view) {
        // The view goes through ResourceUtils2.checkNotNull, labelled "InviteFriendContract.View",
        // before it is stored.
        this.view = ResourceUtils2.checkNotNull(view, "InviteFriendContract.View");
        this.model = new PersonalRepository();
    }

    @Override
    public void loadInviteInfo() {
        model.getInviteUser()
                .subscribe(new ResponseObserver<HttpResult<InviteFriendInfo>>() {

                    @Override
                    public void onSuccess(HttpResult<InviteFriendInfo> result) {
                        if (!view.isAlive()) {
                            return;
                        }
                        if (result.isSuccess()) {
                            // Only the share text from the payload is passed on; a response that
                            // is not successful shows the failure state instead.
                            String shareText = result.data.getShareText();
                            view.setShareText(shareText);
                        } else {
                            view.showShareTextFailure();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!view.isAlive()) {
                            return;
                        }
                        // A NetworkErrorException goes to showNetworkError(). Any other error
                        // passes its message to showError().
                        if (e instanceof NetworkErrorException) {
                            view.showNetworkError();
                        } else {
                            view.showError(e.getMessage());
                        }
                    }
                });
    }
}
