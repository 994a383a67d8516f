/*
 * Two single-method callback types, so a caller can take a success handler or a failure handler
 * alone; ELoginContract joins them.
 */
package app.util;

import com.drarono.autoeasy.module.login.data.ELoginResponse;

/**
 * The two outcomes of a one-key login, for the flows that need only one of them.
 */
public interface LoginResultListener {

    interface Listener {
        void onLoginSucceeded(ELoginResponse response);
    }

    interface Callback {
        void onLoginFailed(ELoginResponse response);
    }
}
