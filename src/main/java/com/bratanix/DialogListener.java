/*
 * Extends GyEventListener with hooks, each given a Context, to show a verification URL, toggle
 * loading and show a message. Each kind of outcome is reported through its own notify method.
 */
package com.bratanix;

import android.content.Context;

public interface DialogListener extends GyEventListener {
    void showVerify(Context context,String url);
    void setLoading(Context context,boolean isShow);
    void notifyResult(Context context,GYResponse response);
    void notifyCancel(Context context,GYResponse response);
    void notifyError(Context context,GYResponse response);
    void notifyFailure(Context context,GYResponse response);
    void notifyTimeout(Context context,GYResponse response);
    void showMessage(Context context,String message);
}
