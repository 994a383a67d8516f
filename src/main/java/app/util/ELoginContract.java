/*
 * Joins the success and failure callbacks of LoginResultListener into one listener type.
 */
package app.util;

/**
 * One-key login results handed back to the login presenter.
 */
public interface ELoginContract {

    interface LoginResultListener extends app.util.LoginResultListener.Listener, app.util.LoginResultListener.Callback {
    }
}
