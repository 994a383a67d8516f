/*
 * Read-only view of a failed server answer, implemented by error types such as APIRuntimeError.
 */
package com.ralvadex.libcommon.net.retrofit2;

/**
 * An error a server answered: its status, message and the whole answer as it came.
 */
public interface ApiErrorInfo {

    int getStatus();

    String getMessage();

    String getOriginJsonString();
}
