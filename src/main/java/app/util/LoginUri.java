package app.util;

import android.net.Uri;

public class LoginUri {

    private static final String SCHEME = "ycmsg://";
    private static final String HOST = "login";
    private static final String PATH_LOGIN_SUCCESS = "/lginsucc";
    private static final String PATH_LOGOUT_SUCCESS = "/lgoutsucc";
    private static final String PATH_LOGIN_FAIL = "/lginfail";
    private static final String PATH_LOGOUT_FAIL = "/lgoutfail";
    private static final String PATH_SYNC_DATA = "/syncdata";

    public static final Uri LOGIN_SUCCESS_URI = Uri.parse(SCHEME + HOST + PATH_LOGIN_SUCCESS);
    public static final Uri LOGIN_FAIL_URI = Uri.parse(SCHEME + HOST + PATH_LOGIN_FAIL);
    public static final Uri LOGOUT_SUCCESS_URI = Uri.parse(SCHEME + HOST + PATH_LOGOUT_SUCCESS);
    public static final Uri LOGOUT_FAIL_URI = Uri.parse(SCHEME + HOST + PATH_LOGOUT_FAIL);
    /**
     * Unlike the four above it is not final, so any code can reassign it at runtime.
     */
    public static Uri SYNC_DATA_URI = Uri.parse(SCHEME + HOST + PATH_SYNC_DATA);

}
