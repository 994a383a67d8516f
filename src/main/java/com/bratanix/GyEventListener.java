package com.bratanix;

import android.content.Context;

/**
 * Receives the SDK's outcomes by kind, as SdkCore.dispatchResponse sorts them by code.
 */
public interface GyEventListener {
    void onInit(Context context, boolean success);

    void onMessageReceived(Context context, String message);

    void onGyUidReceived(Context context, String gyUid);

    void onVerifyResult(Context context, GYResponse response);

    void onSmsVerifyResult(Context context, GYResponse response);

    void onLoginResult(Context context, GYResponse response);

    void onPushResult(Context context, GYResponse response);

    void notifyError(Context context, GYResponse response);
}
