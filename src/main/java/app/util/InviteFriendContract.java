/*
 * Declares the invite-friend actions and view. The view adds its calls to ActiveCheck, and
 * setShareText is the one success path among its four calls.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

public interface InviteFriendContract {

    /**
     * Only loading the invite info is modelled; the view gets its share text or one of three failures.
     */
    interface InviteFriendActions {
        void loadInviteInfo();
    }

    interface InviteFriendView extends ActiveCheck {
        void showShareTextFailure();

        void showNetworkError();

        void setShareText(String shareText);

        void showError(String message);
    }
}
