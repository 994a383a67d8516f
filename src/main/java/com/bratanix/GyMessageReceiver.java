/*
 * Base broadcast receiver that handles only SDK result broadcasts addressed to this app and hands
 * the serialized response, together with itself as listener, to SdkCore.dispatchResponse. All
 * listener methods are empty, so a subclass overrides just the results it needs.
 */
package com.bratanix;

import app.util.SdkCore;
import app.util.GyConfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 
 * 接收SDK结果广播的抽象接收器
 * 
 */
public abstract class GyMessageReceiver extends BroadcastReceiver implements DialogListener {

	@Override
	public void onReceive(Context context, Intent intent) {
		SdkCore.getInstance();

		try {

			String pkg = intent.getPackage();

			// Broadcasts without an explicit package, or for another package, are ignored.
			if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
				// The action carries the configured app id, so a broadcast sent for a different
				// app id is ignored even within this package.
				String expectedAction = "com.getui.gy.action." + GyConfig.getAppId();
				String receivedAction = intent.getAction();
				if (expectedAction.equals(receivedAction)) {
					GYResponse r = (GYResponse) intent.getSerializableExtra("response");
					SdkCore.dispatchResponse(context, r, this);
				}
			}
		} catch (Exception e) {
			// Any Exception, such as a response extra of the wrong type, is reported through
			// notifyError as 10013 "未知错误".
			GYResponse response = GYResponse.obtain(false, 10013, "未知错误");
			this.notifyError(context, response);
		}
	}

	@Override
	public void onVerifyResult(Context context, GYResponse response) {}

	@Override
	public void onGyUidReceived(Context context, String gyUid) {}

	@Override
	public void onInit(Context context, boolean success) {}

	@Override
	public void onSmsVerifyResult(Context context, GYResponse response) {}

	@Override
	public void onMessageReceived(Context context, String message) {}

	@Override
	public void notifyError(Context context, GYResponse response) {}

	@Override
	public void onLoginResult(Context context, GYResponse response) {}

	@Override
	public void onPushResult(Context context, GYResponse response) {}
}
