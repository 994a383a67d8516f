package app.util;

/**
 *  Jsbridge回调
 */

public interface WebCallback {

    void onResult(String result);

    void onCancel();

    void onError(String msg);

    void onLoginStateChanged(boolean loggedIn);
}
