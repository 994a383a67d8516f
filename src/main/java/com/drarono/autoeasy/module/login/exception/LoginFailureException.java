/*
 * Both constructors fill the same public final fields; the ApiErrorInfo one takes status and
 * message from the error and leaves data null.
 */
package com.drarono.autoeasy.module.login.exception;

import com.ralvadex.libcommon.net.retrofit2.ApiErrorInfo;
import com.drarono.autoeasy.module.login.data.UserModel;

/**
 * A login request the server refused: its status, its message for the user, and the user it sent
 * along, if any.
 */
public class LoginFailureException extends Exception {
    public final int status;
    public final String message;
    public final UserModel data;

    public LoginFailureException(int status, String message, UserModel data) {
        // Passing message to super as well makes getMessage() return the same text as the public
        // message field.
        super(message);
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public LoginFailureException(ApiErrorInfo errorInfo) {
        this(errorInfo.getStatus(), errorInfo.getMessage(), null);
    }
}
