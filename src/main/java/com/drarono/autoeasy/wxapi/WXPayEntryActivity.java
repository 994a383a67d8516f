/*
 * Receives WeChat payment results. The SDK API object, built from WxConfig.appId, reads the
 * launching intent and each new intent and calls onResp. onResp turns a type 5 response into a
 * PayEvent for PayManager and then finishes the activity.
 */
package com.drarono.autoeasy.wxapi;

import app.PayEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.paylibrary.PayManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	
    	api = WXAPIFactory.createWXAPI(this, WxConfig.appId);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent, the same one passed to
		// handleIntent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("wxpay", "微信支付resp" + " [" + resp.errCode + "]");

		// Only responses of type 5 are forwarded; any other type is logged, and then the activity
		// just finishes.
		if( resp.getType() == 5 ) {
			Log.d("wxpay", "微信支付resp" + " [" + resp.errCode + "]");

			PayEvent event = new PayEvent();
			PayEvent.PayResult result = new PayEvent.PayResult();
			result.errCode = resp.errCode;
			result.errStr = resp.errStr;
			result.openId = resp.openId;
			result.transaction = resp.transaction;

			event.result = result;
			// content carries the result's string form alongside the structured result.
			event.content = result.toString();
			PayManager.getInstance().onEvent(event);
		}
		finish();
	}
	
}
