/*
 * Singleton facade that reads the logged-in user's state through Router method calls to login
 * services, each resolved by service path and method name. A static helper also opens a route from
 * a URI. Each getter issues a fresh call, and nothing is cached here.
 */
package app.util;

import android.net.Uri;

import com.ralvadex.libcommon.services.UserAccountService;
import com.drarono.router.Router;

public class LoginRouter {

    public static LoginRouter getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Opens the route of the uri from the application context.
     */
    public static void navigate(Uri uri) {
        Router.buildWithUri(uri).go(LoginConfig.getAppContext());
    }

    /**
     * The holder class delays creating the instance until getInstance is first called.
     */
    private static class InstanceHolder {
        private static LoginRouter instance = new LoginRouter();
    }

    public boolean isLoggedIn() {
        return Router.callMethod().setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("checkLogin")
                .execute();
    }

    public String getNickname() {
        return Router.callMethod().setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserNickname")
                .execute();
    }

    public String getAvatarUrl() {
        return Router.callMethod().setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserAvatar")
                .execute();
    }

    public int getUserId() {
        return Router.callMethod().setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserId")
                .execute();
    }

    public String getUserName() {
        return Router.callMethod().setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserName")
                .execute();
    }

    /**
     * Returns the type from the user's big-V record, or 0 when the service returns no record.
     */
    public int getBigVType() {
        UserAccountService.BigVip bigV = Router.callMethod().setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getBigV")
                .execute();
        if (bigV != null) {
            return bigV.getType();
        }
        return 0;
    }

    public boolean isCurrentUser(int userId) {
        // Login is checked first, so getUserId is queried only for a logged-in user. When logged
        // out, the result is false whatever the id.
        return isLoggedIn() && getUserId() == userId;
    }
}
