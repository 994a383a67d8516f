/*
 * Receives a route's result together with its Uri and message.
 */
package com.drarono.router;

import android.net.Uri;

public interface CustomCallBack {
    void callBack(RouteResult result, Uri uri, String message);
}
